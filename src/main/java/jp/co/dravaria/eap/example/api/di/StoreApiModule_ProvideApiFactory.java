package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.StoreApi;

/**
 * Exposes StoreApi from the single StoreApiModule given at creation; get() forwards to the static
 * provideApi.
 */
public final class StoreApiModule_ProvideApiFactory implements Factory<StoreApi> {
  private final StoreApiModule module;

  public StoreApiModule_ProvideApiFactory(StoreApiModule module) {
    this.module = module;
  }

  @Override
  public StoreApi get() {
    return provideApi(module);
  }

  public static StoreApiModule_ProvideApiFactory create(StoreApiModule module) {
    return new StoreApiModule_ProvideApiFactory(module);
  }

  public static StoreApi provideApi(StoreApiModule instance) {
    // The module's result is checked for null and fails at once if missing; each call asks the
    // module again, with no caching here.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
