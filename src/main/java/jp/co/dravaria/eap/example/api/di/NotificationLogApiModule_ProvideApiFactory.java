/*
 * Supplies NotificationLogApi from the NotificationLogApiModule given at construction; get()
 * forwards to the static provideApi, which calls the module's package-private provideApi.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.NotificationLogApi;

public final class NotificationLogApiModule_ProvideApiFactory implements Factory<NotificationLogApi> {
  private final NotificationLogApiModule module;

  public NotificationLogApiModule_ProvideApiFactory(NotificationLogApiModule module) {
    this.module = module;
  }

  @Override
  public NotificationLogApi get() {
    return provideApi(module);
  }

  public static NotificationLogApiModule_ProvideApiFactory create(
      NotificationLogApiModule module) {
    return new NotificationLogApiModule_ProvideApiFactory(module);
  }

  public static NotificationLogApi provideApi(NotificationLogApiModule instance) {
    // A null from the module throws NullPointerException, and since nothing is cached every call
    // reaches the module.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
