/*
 * Creates DeviceApiModule instances on request: get() takes a Retrofit from the stored provider
 * and passes it to newInstance, which runs the module's constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeviceApiModule_Factory implements Factory<DeviceApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public DeviceApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApiModule get() {
    // Nothing is cached here, so each get() queries the provider again and yields a new module.
    return newInstance(retrofitProvider.get());
  }

  public static DeviceApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DeviceApiModule_Factory(retrofitProvider);
  }

  public static DeviceApiModule newInstance(Retrofit retrofit) {
    return new DeviceApiModule(retrofit);
  }
}
