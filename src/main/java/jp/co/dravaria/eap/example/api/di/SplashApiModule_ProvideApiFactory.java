/*
 * Supplies SplashApi from the one SplashApiModule kept from construction; get() and the static
 * provideApi both end in the module's provideApi.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.SplashApi;

public final class SplashApiModule_ProvideApiFactory implements Factory<SplashApi> {
  private final SplashApiModule module;

  public SplashApiModule_ProvideApiFactory(SplashApiModule module) {
    this.module = module;
  }

  @Override
  public SplashApi get() {
    return provideApi(module);
  }

  public static SplashApiModule_ProvideApiFactory create(SplashApiModule module) {
    return new SplashApiModule_ProvideApiFactory(module);
  }

  public static SplashApi provideApi(SplashApiModule instance) {
    // A null result throws NullPointerException; every call reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
