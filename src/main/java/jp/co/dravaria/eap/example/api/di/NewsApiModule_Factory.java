/*
 * Builds NewsApiModule objects: get() resolves a Retrofit from the held provider and hands it to
 * newInstance, which runs the constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsApiModule_Factory implements Factory<NewsApiModule> {
  /**
   * Resolved only when get() runs, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NewsApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsApiModule get() {
    return newInstance(retrofitProvider.get());
  }

  public static NewsApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NewsApiModule_Factory(retrofitProvider);
  }

  public static NewsApiModule newInstance(Retrofit retrofit) {
    return new NewsApiModule(retrofit);
  }
}
