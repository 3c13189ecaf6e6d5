/*
 * Dagger Factory for ArticleRepository. get asks the ArticleApi provider for an api and builds a
 * new repository on every call; create wraps a provider, and newInstance builds straight from a
 * ready api.
 */
package jp.co.dravaria.eap.example.contents.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.ArticleApi;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider<ArticleApi> apiProvider;

  public ArticleRepository_Factory(Provider<ArticleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ArticleRepository get() {
    // No caching: two get calls give two repositories.
    return newInstance(apiProvider.get());
  }

  public static ArticleRepository_Factory create(Provider<ArticleApi> apiProvider) {
    return new ArticleRepository_Factory(apiProvider);
  }

  public static ArticleRepository newInstance(ArticleApi api) {
    return new ArticleRepository(api);
  }
}
