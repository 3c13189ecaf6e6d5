/*
 * Dagger factory that builds WebStoreLoginRepository instances from a provider of MailCheckApi.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.webstore.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.MailCheckApi;

public final class WebStoreLoginRepository_Factory implements Factory<WebStoreLoginRepository> {
  private final Provider<MailCheckApi> mailCheckApiProvider;

  public WebStoreLoginRepository_Factory(Provider<MailCheckApi> mailCheckApiProvider) {
    this.mailCheckApiProvider = mailCheckApiProvider;
  }

  @Override
  public WebStoreLoginRepository get() {
    // Asks the provider for an API on every call, so each get returns a new repository.
    return newInstance(mailCheckApiProvider.get());
  }

  public static WebStoreLoginRepository_Factory create(Provider<MailCheckApi> mailCheckApiProvider) {
    return new WebStoreLoginRepository_Factory(mailCheckApiProvider);
  }

  /**
   * Static path for callers that already hold an API, bypassing the provider.
   */
  public static WebStoreLoginRepository newInstance(MailCheckApi mailCheckApi) {
    return new WebStoreLoginRepository(mailCheckApi);
  }
}
