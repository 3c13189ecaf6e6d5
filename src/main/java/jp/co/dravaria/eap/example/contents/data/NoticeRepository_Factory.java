/*
 * Dagger Factory for NoticeRepository. get pulls an InformationApi from the provider and builds a
 * new repository on every call; create wraps a provider, and newInstance builds directly from a
 * ready api.
 */
package jp.co.dravaria.eap.example.contents.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.InformationApi;

public final class NoticeRepository_Factory implements Factory<NoticeRepository> {
  private final Provider<InformationApi> informationApiProvider;

  public NoticeRepository_Factory(Provider<InformationApi> informationApiProvider) {
    this.informationApiProvider = informationApiProvider;
  }

  @Override
  public NoticeRepository get() {
    // No caching here: each get gives its own repository, though the provider may hand back a
    // shared api.
    return newInstance(informationApiProvider.get());
  }

  public static NoticeRepository_Factory create(
      Provider<InformationApi> informationApiProvider) {
    return new NoticeRepository_Factory(informationApiProvider);
  }

  public static NoticeRepository newInstance(InformationApi api) {
    return new NoticeRepository(api);
  }
}
