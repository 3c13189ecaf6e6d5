/*
 * A Dagger factory that builds a WebStoreRepository from providers of its two APIs. get asks each
 * provider again on every call, so whether the APIs are shared depends on the providers passed in.
 */
package jp.co.dravaria.eap.example.webstore.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;

public final class WebStoreRepository_Factory implements Factory<WebStoreRepository> {
  private final Provider<BrandApi> brandApiProvider;

  private final Provider<WebStoreApi> webStoreApiProvider;

  public WebStoreRepository_Factory(
      Provider<BrandApi> brandApiProvider,
      Provider<WebStoreApi> webStoreApiProvider) {
    this.brandApiProvider = brandApiProvider;
    this.webStoreApiProvider = webStoreApiProvider;
  }

  @Override
  public WebStoreRepository get() {
    // Each get call creates a new repository; the brand API provider is queried first, then the
    // web-store one.
    return newInstance(brandApiProvider.get(), webStoreApiProvider.get());
  }

  public static WebStoreRepository_Factory create(
      Provider<BrandApi> brandApiProvider,
      Provider<WebStoreApi> webStoreApiProvider) {
    return new WebStoreRepository_Factory(brandApiProvider, webStoreApiProvider);
  }

  /**
   * Constructs directly from ready instances, with no providers involved.
   */
  public static WebStoreRepository newInstance(BrandApi brandApi, WebStoreApi webStoreApi) {
    return new WebStoreRepository(brandApi, webStoreApi);
  }
}
