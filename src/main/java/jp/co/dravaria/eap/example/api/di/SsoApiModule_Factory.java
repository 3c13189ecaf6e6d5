/*
 * Builds SsoApiModule objects for injection: get() takes a fresh Retrofit from the provider on
 * every call and passes it to newInstance, so each call returns a new module.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SsoApiModule_Factory implements Factory<SsoApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public SsoApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SsoApiModule get() {
    return newInstance(retrofitProvider.get());
  }

  public static SsoApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SsoApiModule_Factory(retrofitProvider);
  }

  public static SsoApiModule newInstance(Retrofit retrofit) {
    return new SsoApiModule(retrofit);
  }
}
