/*
 * Supplies DeviceApi from one fixed DeviceApiModule: get() forwards to the static provideApi,
 * which calls the module's own provideApi and rejects a null result.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.DeviceApi;

public final class DeviceApiModule_ProvideApiFactory implements Factory<DeviceApi> {
  private final DeviceApiModule module;

  public DeviceApiModule_ProvideApiFactory(DeviceApiModule module) {
    this.module = module;
  }

  @Override
  public DeviceApi get() {
    return provideApi(module);
  }

  public static DeviceApiModule_ProvideApiFactory create(DeviceApiModule module) {
    return new DeviceApiModule_ProvideApiFactory(module);
  }

  public static DeviceApi provideApi(DeviceApiModule instance) {
    // checkNotNullFromProvides throws NullPointerException on null, so a returned DeviceApi is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
