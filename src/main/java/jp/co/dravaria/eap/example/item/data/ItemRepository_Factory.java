/*
 * Builds ItemRepository instances from a BrandApi provider and an ItemApi provider. create and the
 * constructor store the providers, and get reads one value from each. The static newInstance
 * passes them to the ItemRepository constructor, brand API first.
 */
package jp.co.dravaria.eap.example.item.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.ItemApi;

public final class ItemRepository_Factory implements Factory<ItemRepository> {
  private final Provider<BrandApi> brandApiProvider;

  private final Provider<ItemApi> itemApiProvider;

  public ItemRepository_Factory(Provider<BrandApi> brandApiProvider,
      Provider<ItemApi> itemApiProvider) {
    this.brandApiProvider = brandApiProvider;
    this.itemApiProvider = itemApiProvider;
  }

  @Override
  public ItemRepository get() {
    // Each get constructs a new repository, reading both providers again on every call.
    return newInstance(brandApiProvider.get(), itemApiProvider.get());
  }

  public static ItemRepository_Factory create(Provider<BrandApi> brandApiProvider,
      Provider<ItemApi> itemApiProvider) {
    return new ItemRepository_Factory(brandApiProvider, itemApiProvider);
  }

  public static ItemRepository newInstance(BrandApi brandApi, ItemApi itemApi) {
    return new ItemRepository(brandApi, itemApi);
  }
}
