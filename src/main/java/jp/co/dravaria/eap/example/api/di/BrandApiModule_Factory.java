/*
 * A Dagger factory that builds a new BrandApiModule on each get from the Retrofit the provider
 * returns at that moment. The create method wraps a provider, and newInstance constructs the
 * module from a Retrofit already at hand.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BrandApiModule_Factory implements Factory<BrandApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public BrandApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrandApiModule get() {
    return newInstance(retrofitProvider.get());
  }

  public static BrandApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new BrandApiModule_Factory(retrofitProvider);
  }

  public static BrandApiModule newInstance(Retrofit retrofit) {
    return new BrandApiModule(retrofit);
  }
}
