/*
 * Dagger factory that creates SwsAuthRepository from a SwsAuthApi provider. The provider is
 * resolved each time get() is called.
 */
package jp.co.dravaria.eap.example.app.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.SwsAuthApi;

public final class SwsAuthRepository_Factory implements Factory<SwsAuthRepository> {
  private final Provider<SwsAuthApi> mSwsAuthApiProvider;

  public SwsAuthRepository_Factory(Provider<SwsAuthApi> mSwsAuthApiProvider) {
    this.mSwsAuthApiProvider = mSwsAuthApiProvider;
  }

  @Override
  public SwsAuthRepository get() {
    // A new repository is constructed on every get().
    return newInstance(mSwsAuthApiProvider.get());
  }

  /**
   * Static creation path, equivalent to calling the constructor.
   */
  public static SwsAuthRepository_Factory create(Provider<SwsAuthApi> swsAuthApiProvider) {
    return new SwsAuthRepository_Factory(swsAuthApiProvider);
  }

  /**
   * Builds the repository directly from a SwsAuthApi instance.
   */
  public static SwsAuthRepository newInstance(SwsAuthApi swsAuthApi) {
    return new SwsAuthRepository(swsAuthApi);
  }
}
