/*
 * Exposes InformationApi from a single InformationApiModule given at construction; get() and the
 * static provideApi both end in the module's provideApi, guarded against null.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.InformationApi;

public final class InformationApiModule_ProvideApiFactory implements Factory<InformationApi> {
  private final InformationApiModule module;

  public InformationApiModule_ProvideApiFactory(InformationApiModule module) {
    this.module = module;
  }

  @Override
  public InformationApi get() {
    return provideApi(module);
  }

  public static InformationApiModule_ProvideApiFactory create(InformationApiModule module) {
    return new InformationApiModule_ProvideApiFactory(module);
  }

  public static InformationApi provideApi(InformationApiModule instance) {
    // The module's provideApi is package-private, so this call works only because both classes
    // share this package; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
