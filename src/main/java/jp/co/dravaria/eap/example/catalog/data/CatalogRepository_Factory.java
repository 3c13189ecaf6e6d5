/*
 * Creates CatalogRepository instances for injection. On each call, get takes a BrandApi from the
 * held provider and passes it to newInstance, which calls the repository constructor. The static
 * create method wraps a provider in a new factory.
 */
package jp.co.dravaria.eap.example.catalog.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;

public final class CatalogRepository_Factory implements Factory<CatalogRepository> {
  private final Provider<BrandApi> brandApiProvider;

  public CatalogRepository_Factory(Provider<BrandApi> brandApiProvider) {
    this.brandApiProvider = brandApiProvider;
  }

  @Override
  public CatalogRepository get() {
    return newInstance(brandApiProvider.get());
  }

  public static CatalogRepository_Factory create(Provider<BrandApi> brandApiProvider) {
    return new CatalogRepository_Factory(brandApiProvider);
  }

  public static CatalogRepository newInstance(BrandApi brandApi) {
    return new CatalogRepository(brandApi);
  }
}
