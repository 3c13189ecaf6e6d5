/*
 * Builds StoreRepository instances by taking a StoreApi from its provider on each get() call.
 */
package jp.co.dravaria.eap.example.store.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.StoreApi;

public final class StoreRepository_Factory implements Factory<StoreRepository> {
  private final Provider<StoreApi> storeApiProvider;

  public StoreRepository_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public StoreRepository get() {
    // A new StoreRepository is made on every call, and whether the StoreApi is shared depends on
    // the provider's binding.
    return newInstance(storeApiProvider.get());
  }

  public static StoreRepository_Factory create(Provider<StoreApi> storeApiProvider) {
    return new StoreRepository_Factory(storeApiProvider);
  }

  public static StoreRepository newInstance(StoreApi storeApi) {
    return new StoreRepository(storeApi);
  }
}
