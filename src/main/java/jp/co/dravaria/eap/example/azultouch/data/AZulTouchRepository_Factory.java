/*
 * Supplies AZulTouchRepository objects to Dagger: get pulls an AzulTouchApi from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get call builds a
 * new repository.
 */
package jp.co.dravaria.eap.example.azultouch.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.AzulTouchApi;

public final class AZulTouchRepository_Factory implements Factory<AZulTouchRepository> {
  private final Provider<AzulTouchApi> apiProvider;

  public AZulTouchRepository_Factory(Provider<AzulTouchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AZulTouchRepository get() {
    // The provider is read on every call, so whether the api object is shared depends on how that
    // provider was built.
    return newInstance(apiProvider.get());
  }

  public static AZulTouchRepository_Factory create(Provider<AzulTouchApi> apiProvider) {
    return new AZulTouchRepository_Factory(apiProvider);
  }

  public static AZulTouchRepository newInstance(AzulTouchApi api) {
    return new AZulTouchRepository(api);
  }
}
