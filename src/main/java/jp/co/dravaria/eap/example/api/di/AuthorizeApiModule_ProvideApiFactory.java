/*
 * A Dagger factory whose get calls the module's provideApi and passes the result through
 * checkNotNullFromProvides, so a null implementation fails at once with an exception. This class
 * caches nothing, so reuse follows the AuthorizeScope binding in the component.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.AuthorizeApi;

public final class AuthorizeApiModule_ProvideApiFactory implements Factory<AuthorizeApi> {
  private final AuthorizeApiModule module;

  public AuthorizeApiModule_ProvideApiFactory(AuthorizeApiModule module) {
    this.module = module;
  }

  @Override
  public AuthorizeApi get() {
    return provideApi(module);
  }

  public static AuthorizeApiModule_ProvideApiFactory create(AuthorizeApiModule module) {
    return new AuthorizeApiModule_ProvideApiFactory(module);
  }

  public static AuthorizeApi provideApi(AuthorizeApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApi());
  }
}
