/*
 * A Dagger factory that hands each get to the module's provideApi. It throws through
 * checkNotNullFromProvides if that returns null. It caches nothing itself, so reuse depends on how
 * the component treats the ArticleScope binding.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.ArticleApi;

public final class ArticleApiModule_ProvideApiFactory implements Factory<ArticleApi> {
  private final ArticleApiModule module;

  public ArticleApiModule_ProvideApiFactory(ArticleApiModule module) {
    this.module = module;
  }

  @Override
  public ArticleApi get() {
    return provideApi(module);
  }

  public static ArticleApiModule_ProvideApiFactory create(ArticleApiModule module) {
    return new ArticleApiModule_ProvideApiFactory(module);
  }

  public static ArticleApi provideApi(ArticleApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApi());
  }
}
