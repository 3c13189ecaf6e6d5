/*
 * Creates NotificationLogApiModule objects: get() resolves a Retrofit through the stored provider
 * and passes it to newInstance, which calls the constructor; create builds the factory from a
 * provider.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationLogApiModule_Factory implements Factory<NotificationLogApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationLogApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationLogApiModule get() {
    // No caching, so each call yields a separate module.
    return newInstance(retrofitProvider.get());
  }

  public static NotificationLogApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NotificationLogApiModule_Factory(retrofitProvider);
  }

  public static NotificationLogApiModule newInstance(Retrofit retrofit) {
    return new NotificationLogApiModule(retrofit);
  }
}
