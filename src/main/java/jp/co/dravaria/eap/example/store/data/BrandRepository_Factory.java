/*
 * Builds BrandRepository instances by taking a BrandApi from its provider on each get() call.
 */
package jp.co.dravaria.eap.example.store.data;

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
    // A fresh BrandRepository is made on each call, but the BrandApi it wraps may be shared,
    // depending on the provider.
    return newInstance(brandApiProvider.get());
  }

  public static BrandRepository_Factory create(Provider<BrandApi> brandApiProvider) {
    return new BrandRepository_Factory(brandApiProvider);
  }

  public static BrandRepository newInstance(BrandApi brandApi) {
    return new BrandRepository(brandApi);
  }
}
