/*
 * Dagger Factory for NewsRepository. get pulls a NewsApi from the provider and builds a new
 * repository each time; create wraps a provider, and newInstance builds directly from an api.
 */
package jp.co.dravaria.eap.example.contents.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.NewsApi;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<NewsApi> newsApiProvider;

  public NewsRepository_Factory(Provider<NewsApi> newsApiProvider) {
    this.newsApiProvider = newsApiProvider;
  }

  @Override
  public NewsRepository get() {
    // No caching: every get returns a separate repository.
    return newInstance(newsApiProvider.get());
  }

  public static NewsRepository_Factory create(Provider<NewsApi> newsApiProvider) {
    return new NewsRepository_Factory(newsApiProvider);
  }

  public static NewsRepository newInstance(NewsApi api) {
    return new NewsRepository(api);
  }
}
