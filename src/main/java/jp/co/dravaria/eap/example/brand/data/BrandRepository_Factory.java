/*
 * Supplies BrandRepository objects to Dagger: get reads a BrandApi from the stored provider and
 * passes it to newInstance, which calls the constructor, so each get call returns a new
 * repository.
 */
package jp.co.dravaria.eap.example.brand.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;

public final class BrandRepository_Factory implements Factory<BrandRepository> {
  private final Provider<BrandApi> brandApiProvider;

  public BrandRepository_Factory(Provider<BrandApi> brandApiProvider) {
    this.brandApiProvider = brandApiProvider;
  }

  @Override
  public BrandRepository get() {
    // The provider is read again on every call.
    return newInstance(brandApiProvider.get());
  }

  public static BrandRepository_Factory create(Provider<BrandApi> brandApiProvider) {
    return new BrandRepository_Factory(brandApiProvider);
  }

  public static BrandRepository newInstance(BrandApi brandApi) {
    return new BrandRepository(brandApi);
  }
}
