/*
 * A Dagger factory that creates a new AzulTouchApiModule on every get, passing in whatever
 * Retrofit the provider yields at that moment. The create method wraps a provider, and newInstance
 * constructs directly from a given Retrofit with no provider involved.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AzulTouchApiModule_Factory implements Factory<AzulTouchApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public AzulTouchApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AzulTouchApiModule get() {
    return newInstance(retrofitProvider.get());
  }

  public static AzulTouchApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AzulTouchApiModule_Factory(retrofitProvider);
  }

  public static AzulTouchApiModule newInstance(Retrofit retrofit) {
    return new AzulTouchApiModule(retrofit);
  }
}
