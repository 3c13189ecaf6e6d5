package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates SwsAuthApiModule instances: each get() pulls a Retrofit from the provider and passes it
 * to newInstance, so repeated calls build separate modules.
 */
public final class SwsAuthApiModule_Factory implements Factory<SwsAuthApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public SwsAuthApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SwsAuthApiModule get() {
    return newInstance(retrofitProvider.get());
  }

  public static SwsAuthApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SwsAuthApiModule_Factory(retrofitProvider);
  }

  public static SwsAuthApiModule newInstance(Retrofit retrofit) {
    return new SwsAuthApiModule(retrofit);
  }
}
