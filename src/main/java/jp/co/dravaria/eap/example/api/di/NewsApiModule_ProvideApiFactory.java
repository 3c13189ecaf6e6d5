/*
 * Hands out NewsApi by calling provideApi on the one NewsApiModule kept from construction, via the
 * static provideApi.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.NewsApi;

public final class NewsApiModule_ProvideApiFactory implements Factory<NewsApi> {
  private final NewsApiModule module;

  public NewsApiModule_ProvideApiFactory(NewsApiModule module) {
    this.module = module;
  }

  @Override
  public NewsApi get() {
    return provideApi(module);
  }

  public static NewsApiModule_ProvideApiFactory create(NewsApiModule module) {
    return new NewsApiModule_ProvideApiFactory(module);
  }

  public static NewsApi provideApi(NewsApiModule instance) {
    // Null from the module triggers NullPointerException; each call reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
