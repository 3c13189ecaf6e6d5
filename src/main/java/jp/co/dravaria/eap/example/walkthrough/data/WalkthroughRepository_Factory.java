/*
 * Creates WalkthroughRepository instances for dependency injection from five Providers, one per
 * API interface. create only stores the providers, so nothing is resolved at that point. Each get
 * asks all five providers for a value in constructor order: brand, authorize, user, device, mail
 * check. It then passes them to newInstance, which calls the public constructor, so every get
 * builds a new repository object.
 */
package jp.co.dravaria.eap.example.walkthrough.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.AuthorizeApi;
import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.DeviceApi;
import jp.co.dravaria.eap.example.api.definitions.MailCheckApi;
import jp.co.dravaria.eap.example.api.definitions.UserApi;

public final class WalkthroughRepository_Factory implements Factory<WalkthroughRepository> {
  private final Provider<BrandApi> brandApiProvider;

  private final Provider<AuthorizeApi> authorizeApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<MailCheckApi> mailCheckApiProvider;

  public WalkthroughRepository_Factory(
      Provider<BrandApi> brandApiProvider,
      Provider<AuthorizeApi> authorizeApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<DeviceApi> deviceApiProvider,
      Provider<MailCheckApi> mailCheckApiProvider) {
    this.brandApiProvider = brandApiProvider;
    this.authorizeApiProvider = authorizeApiProvider;
    this.userApiProvider = userApiProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.mailCheckApiProvider = mailCheckApiProvider;
  }

  @Override
  public WalkthroughRepository get() {
    // Each provider decides whether the API object it returns is shared or new; this factory only
    // forwards what it gets.
    return newInstance(
        brandApiProvider.get(),
        authorizeApiProvider.get(),
        userApiProvider.get(),
        deviceApiProvider.get(),
        mailCheckApiProvider.get());
  }

  public static WalkthroughRepository_Factory create(
      Provider<BrandApi> brandApiProvider,
      Provider<AuthorizeApi> authorizeApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<DeviceApi> deviceApiProvider,
      Provider<MailCheckApi> mailCheckApiProvider) {
    return new WalkthroughRepository_Factory(
        brandApiProvider,
        authorizeApiProvider,
        userApiProvider,
        deviceApiProvider,
        mailCheckApiProvider);
  }

  /**
   * Proxies {@link WalkthroughRepository#WalkthroughRepository(BrandApi, AuthorizeApi, UserApi, DeviceApi,
   * MailCheckApi)}.
   */
  public static WalkthroughRepository newInstance(
      BrandApi brandApi,
      AuthorizeApi authorizeApi,
      UserApi userApi,
      DeviceApi deviceApi,
      MailCheckApi mailCheckApi) {
    // Lets code build a repository from ready objects without going through any Provider.
    return new WalkthroughRepository(brandApi, authorizeApi, userApi, deviceApi, mailCheckApi);
  }
}
