/*
 * Returns MailCheckApi from the MailCheckApiModule passed to the constructor; get() delegates to
 * the static provideApi, which reaches the module's package-private provideApi.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.MailCheckApi;

public final class MailCheckApiModule_ProvideApiFactory implements Factory<MailCheckApi> {
  private final MailCheckApiModule module;

  public MailCheckApiModule_ProvideApiFactory(MailCheckApiModule module) {
    this.module = module;
  }

  @Override
  public MailCheckApi get() {
    return provideApi(module);
  }

  public static MailCheckApiModule_ProvideApiFactory create(MailCheckApiModule module) {
    return new MailCheckApiModule_ProvideApiFactory(module);
  }

  public static MailCheckApi provideApi(MailCheckApiModule instance) {
    // A null from the module raises NullPointerException here instead of reaching a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
