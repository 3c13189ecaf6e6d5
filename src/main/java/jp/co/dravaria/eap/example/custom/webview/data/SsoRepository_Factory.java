/*
 * Creates SsoRepository instances for Dagger from four providers, one for each API definition. get
 * asks every provider for a value on each call and passes the values to newInstance, so each call
 * builds a new repository. create wraps the providers in a factory, and newInstance calls the
 * constructor directly when the values are already in hand.
 */
package jp.co.dravaria.eap.example.custom.webview.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.MailCheckApi;
import jp.co.dravaria.eap.example.api.definitions.SsoApi;
import jp.co.dravaria.eap.example.api.definitions.SwsAuthApi;
import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoRepository_Factory implements Factory<SsoRepository> {
  private final Provider<SsoApi> ssoApiProvider;

  private final Provider<WebStoreApi> webStoreApiProvider;

  private final Provider<SwsAuthApi> swsAuthApiProvider;

  private final Provider<MailCheckApi> mailCheckApiProvider;

  public SsoRepository_Factory(Provider<SsoApi> ssoApiProvider,
      Provider<WebStoreApi> webStoreApiProvider, Provider<SwsAuthApi> swsAuthApiProvider,
      Provider<MailCheckApi> mailCheckApiProvider) {
    this.ssoApiProvider = ssoApiProvider;
    this.webStoreApiProvider = webStoreApiProvider;
    this.swsAuthApiProvider = swsAuthApiProvider;
    this.mailCheckApiProvider = mailCheckApiProvider;
  }

  @Override
  public SsoRepository get() {
    // The providers are queried in the order ssoApi, webStoreApi, swsAuthApi, mailCheckApi, which
    // matches the SsoRepository constructor parameters.
    return newInstance(ssoApiProvider.get(), webStoreApiProvider.get(), swsAuthApiProvider.get(), mailCheckApiProvider.get());
  }

  public static SsoRepository_Factory create(Provider<SsoApi> ssoApiProvider,
      Provider<WebStoreApi> webStoreApiProvider, Provider<SwsAuthApi> swsAuthApiProvider,
      Provider<MailCheckApi> mailCheckApiProvider) {
    return new SsoRepository_Factory(ssoApiProvider, webStoreApiProvider, swsAuthApiProvider, mailCheckApiProvider);
  }

  public static SsoRepository newInstance(SsoApi ssoApi, WebStoreApi mWebStoreApi,
      SwsAuthApi mSwsAuthApi, MailCheckApi mCheckApi) {
    return new SsoRepository(ssoApi, mWebStoreApi, mSwsAuthApi, mCheckApi);
  }
}
