/*
 * A Dagger factory that turns each get into a call to the module's provideApi. The result goes
 * through checkNotNullFromProvides, so a null implementation raises an exception instead of being
 * injected. Nothing is cached here, and any reuse comes from the BeforehandScope binding in the
 * component.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.BeforehandApi;

public final class BeforehandApiModule_ProvideApiFactory implements Factory<BeforehandApi> {
  private final BeforehandApiModule module;

  public BeforehandApiModule_ProvideApiFactory(BeforehandApiModule module) {
    this.module = module;
  }

  @Override
  public BeforehandApi get() {
    return provideApi(module);
  }

  public static BeforehandApiModule_ProvideApiFactory create(BeforehandApiModule module) {
    return new BeforehandApiModule_ProvideApiFactory(module);
  }

  public static BeforehandApi provideApi(BeforehandApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApi());
  }
}
