/*
 * A Dagger factory that makes a fresh AuthorizeApiModule each time get is called, taking the
 * Retrofit the provider supplies at that moment. The create method wraps a provider, and
 * newInstance builds directly from a Retrofit already in hand.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthorizeApiModule_Factory implements Factory<AuthorizeApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthorizeApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizeApiModule get() {
    return newInstance(retrofitProvider.get());
  }

  public static AuthorizeApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AuthorizeApiModule_Factory(retrofitProvider);
  }

  public static AuthorizeApiModule newInstance(Retrofit retrofit) {
    return new AuthorizeApiModule(retrofit);
  }
}
