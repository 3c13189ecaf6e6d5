/*
 * Adapts ApiModule.provideAppBaseUrl to the Factory interface; get() asks the module each time,
 * and the static helper throws a NullPointerException if the module returns null. Any caching is
 * left to the component.
 */
package jp.prisatia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideAppBaseUrlFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideAppBaseUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppBaseUrl(module);
  }

  public static ApiModule_ProvideAppBaseUrlFactory create(ApiModule module) {
    return new ApiModule_ProvideAppBaseUrlFactory(module);
  }

  public static String provideAppBaseUrl(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppBaseUrl());
  }
}
