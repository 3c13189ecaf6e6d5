/*
 * A Dagger factory that builds a new ArticleApiModule on each get, reading the Retrofit from the
 * provider at that moment. The create method wraps a provider, and newInstance skips the provider
 * when a Retrofit is already at hand.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArticleApiModule_Factory implements Factory<ArticleApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public ArticleApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleApiModule get() {
    return newInstance(retrofitProvider.get());
  }

  public static ArticleApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ArticleApiModule_Factory(retrofitProvider);
  }

  public static ArticleApiModule newInstance(Retrofit retrofit) {
    return new ArticleApiModule(retrofit);
  }
}
