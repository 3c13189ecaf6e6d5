/*
 * A Dagger factory that produces a new BeforehandApiModule on each get, reading the Retrofit from
 * the provider at that point. The create method wraps a provider, and newInstance builds the
 * module directly from a Retrofit the caller already has.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BeforehandApiModule_Factory implements Factory<BeforehandApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public BeforehandApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BeforehandApiModule get() {
    return newInstance(retrofitProvider.get());
  }

  public static BeforehandApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new BeforehandApiModule_Factory(retrofitProvider);
  }

  public static BeforehandApiModule newInstance(Retrofit retrofit) {
    return new BeforehandApiModule(retrofit);
  }
}
