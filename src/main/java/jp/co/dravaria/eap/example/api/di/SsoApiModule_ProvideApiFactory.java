/*
 * Supplies SsoApi from one fixed SsoApiModule; get() and the static provideApi both end in the
 * module's own provideApi method.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.SsoApi;

public final class SsoApiModule_ProvideApiFactory implements Factory<SsoApi> {
  private final SsoApiModule module;

  public SsoApiModule_ProvideApiFactory(SsoApiModule module) {
    this.module = module;
  }

  @Override
  public SsoApi get() {
    return provideApi(module);
  }

  public static SsoApiModule_ProvideApiFactory create(SsoApiModule module) {
    return new SsoApiModule_ProvideApiFactory(module);
  }

  public static SsoApi provideApi(SsoApiModule instance) {
    // A null client fails here with a NullPointerException instead of being injected; nothing is
    // cached at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
