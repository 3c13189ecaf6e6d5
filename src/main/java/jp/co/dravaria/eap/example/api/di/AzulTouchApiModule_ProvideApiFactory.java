/*
 * A Dagger factory that forwards each get to provideApi on the held AzulTouchApiModule and checks
 * the result with checkNotNullFromProvides, which throws rather than letting a null API object
 * reach the caller. This class does no caching of its own.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.AzulTouchApi;

public final class AzulTouchApiModule_ProvideApiFactory implements Factory<AzulTouchApi> {
  private final AzulTouchApiModule module;

  public AzulTouchApiModule_ProvideApiFactory(AzulTouchApiModule module) {
    this.module = module;
  }

  @Override
  public AzulTouchApi get() {
    return provideApi(module);
  }

  public static AzulTouchApiModule_ProvideApiFactory create(AzulTouchApiModule module) {
    return new AzulTouchApiModule_ProvideApiFactory(module);
  }

  public static AzulTouchApi provideApi(AzulTouchApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApi());
  }
}
