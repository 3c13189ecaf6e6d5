/*
 * Gives out ItemApi by calling provideApi on the one ItemApiModule stored at construction, with
 * get() forwarding to the static provideApi.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.ItemApi;

public final class ItemApiModule_ProvideApiFactory implements Factory<ItemApi> {
  private final ItemApiModule module;

  public ItemApiModule_ProvideApiFactory(ItemApiModule module) {
    this.module = module;
  }

  @Override
  public ItemApi get() {
    return provideApi(module);
  }

  public static ItemApiModule_ProvideApiFactory create(ItemApiModule module) {
    return new ItemApiModule_ProvideApiFactory(module);
  }

  public static ItemApi provideApi(ItemApiModule instance) {
    // Throws NullPointerException if the module returns null; no result is cached, so every call
    // reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
