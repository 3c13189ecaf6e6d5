/*
 * Makes MailCheckApiModule objects on demand: get() resolves a Retrofit from the stored provider
 * and passes it to newInstance, which calls the constructor; create wraps a provider in a new
 * factory.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MailCheckApiModule_Factory implements Factory<MailCheckApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public MailCheckApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MailCheckApiModule get() {
    // Resolves Retrofit anew on each call.
    return newInstance(retrofitProvider.get());
  }

  public static MailCheckApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MailCheckApiModule_Factory(retrofitProvider);
  }

  public static MailCheckApiModule newInstance(Retrofit retrofit) {
    return new MailCheckApiModule(retrofit);
  }
}
