/*
 * Builds SnapRepository instances for Dagger from a BrandApi provider and a WebStoreApi provider.
 * get() asks each provider for a value and passes both to newInstance, which calls the repository
 * constructor.
 */
package jp.co.dravaria.eap.example.snap.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;

public final class SnapRepository_Factory implements Factory<SnapRepository> {
  private final Provider<BrandApi> brandApiProvider;

  private final Provider<WebStoreApi> webStoreApiProvider;

  public SnapRepository_Factory(Provider<BrandApi> brandApiProvider,
      Provider<WebStoreApi> webStoreApiProvider) {
    this.brandApiProvider = brandApiProvider;
    this.webStoreApiProvider = webStoreApiProvider;
  }

  @Override
  public SnapRepository get() {
    // A new SnapRepository is constructed on every get(). Only the API objects can be shared, and
    // only if their providers return the same instance.
    return newInstance(brandApiProvider.get(), webStoreApiProvider.get());
  }

  public static SnapRepository_Factory create(Provider<BrandApi> brandApiProvider,
      Provider<WebStoreApi> webStoreApiProvider) {
    return new SnapRepository_Factory(brandApiProvider, webStoreApiProvider);
  }

  /**
   * Parameter order follows the SnapRepository constructor, brand API first and web-store API
   * second.
   */
  public static SnapRepository newInstance(BrandApi brandApi, WebStoreApi webStoreApi) {
    return new SnapRepository(brandApi, webStoreApi);
  }
}
