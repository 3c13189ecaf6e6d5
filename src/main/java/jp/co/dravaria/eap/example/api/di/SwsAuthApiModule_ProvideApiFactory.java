package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.SwsAuthApi;

/**
 * Hands out SwsAuthApi from the SwsAuthApiModule fixed at construction; get() goes through the
 * static provideApi.
 */
public final class SwsAuthApiModule_ProvideApiFactory implements Factory<SwsAuthApi> {
  private final SwsAuthApiModule module;

  public SwsAuthApiModule_ProvideApiFactory(SwsAuthApiModule module) {
    this.module = module;
  }

  @Override
  public SwsAuthApi get() {
    return provideApi(module);
  }

  public static SwsAuthApiModule_ProvideApiFactory create(SwsAuthApiModule module) {
    return new SwsAuthApiModule_ProvideApiFactory(module);
  }

  public static SwsAuthApi provideApi(SwsAuthApiModule instance) {
    // If the module returns null, a NullPointerException is thrown here rather than injecting
    // null; every call reaches the module again, nothing is stored.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
