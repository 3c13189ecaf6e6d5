/*
 * A Dagger factory that forwards get to the module's provideApi and runs the result through
 * checkNotNullFromProvides, which throws if the module returned null. This class caches nothing,
 * so repeat requests reuse an instance only through the component's BrandScope binding.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;

public final class BrandApiModule_ProvideApiFactory implements Factory<BrandApi> {
  private final BrandApiModule module;

  public BrandApiModule_ProvideApiFactory(BrandApiModule module) {
    this.module = module;
  }

  @Override
  public BrandApi get() {
    return provideApi(module);
  }

  public static BrandApiModule_ProvideApiFactory create(BrandApiModule module) {
    return new BrandApiModule_ProvideApiFactory(module);
  }

  public static BrandApi provideApi(BrandApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApi());
  }
}
