/*
 * Returns PostApi by calling provideApi on the single PostApiModule stored at construction,
 * through the static provideApi.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravaria.eap.example.api.definitions.PostApi;

public final class PostApiModule_ProvideApiFactory implements Factory<PostApi> {
  private final PostApiModule module;

  public PostApiModule_ProvideApiFactory(PostApiModule module) {
    this.module = module;
  }

  @Override
  public PostApi get() {
    return provideApi(module);
  }

  public static PostApiModule_ProvideApiFactory create(PostApiModule module) {
    return new PostApiModule_ProvideApiFactory(module);
  }

  public static PostApi provideApi(PostApiModule instance) {
    // Throws NullPointerException if the module returns null; results are not cached.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
