/*
 * Supplies UserApi by calling provideApi on the stored MeApiModule through the static provideApi,
 * which get() forwards to.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.UserApi;

public final class MeApiModule_ProvideApiFactory implements Factory<UserApi> {
  private final MeApiModule module;

  public MeApiModule_ProvideApiFactory(MeApiModule module) {
    this.module = module;
  }

  @Override
  public UserApi get() {
    return provideApi(module);
  }

  public static MeApiModule_ProvideApiFactory create(MeApiModule module) {
    return new MeApiModule_ProvideApiFactory(module);
  }

  public static UserApi provideApi(MeApiModule instance) {
    // Throws NullPointerException if the module returns null; nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
