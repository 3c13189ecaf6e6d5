package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;

/**
 * Serves WebStoreApi from the WebStoreApiModule given at creation; get() and the static provideApi
 * share the same path.
 */
public final class WebStoreApiModule_ProvideApiFactory implements Factory<WebStoreApi> {
  private final WebStoreApiModule module;

  public WebStoreApiModule_ProvideApiFactory(WebStoreApiModule module) {
    this.module = module;
  }

  @Override
  public WebStoreApi get() {
    return provideApi(module);
  }

  public static WebStoreApiModule_ProvideApiFactory create(WebStoreApiModule module) {
    return new WebStoreApiModule_ProvideApiFactory(module);
  }

  public static WebStoreApi provideApi(WebStoreApiModule instance) {
    // A null from the module stops here with a NullPointerException instead of reaching the
    // injection site; no instance is kept, so each call repeats the module call.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
