package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates StoreApiModule instances: each get() reads a Retrofit from the provider and hands it to
 * newInstance, so two calls give two separate modules.
 */
public final class StoreApiModule_Factory implements Factory<StoreApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public StoreApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreApiModule get() {
    return newInstance(retrofitProvider.get());
  }

  public static StoreApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new StoreApiModule_Factory(retrofitProvider);
  }

  public static StoreApiModule newInstance(Retrofit retrofit) {
    return new StoreApiModule(retrofit);
  }
}
