package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates WebStoreApiModule instances: every get() takes a Retrofit from the provider and passes
 * it to newInstance, so the result is never shared between calls.
 */
public final class WebStoreApiModule_Factory implements Factory<WebStoreApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public WebStoreApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebStoreApiModule get() {
    return newInstance(retrofitProvider.get());
  }

  public static WebStoreApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new WebStoreApiModule_Factory(retrofitProvider);
  }

  public static WebStoreApiModule newInstance(Retrofit retrofit) {
    return new WebStoreApiModule(retrofit);
  }
}
