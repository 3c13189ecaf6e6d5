/*
 * Adapts ApiModule.provideOkhttpClient to the Factory interface; each get() builds a fresh client
 * through the module, so one shared client depends on the component wrapping this factory in a
 * caching provider.
 */
package jp.prisatia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideOkhttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkhttpClient(module);
  }

  public static ApiModule_ProvideOkhttpClientFactory create(ApiModule module) {
    return new ApiModule_ProvideOkhttpClientFactory(module);
  }

  public static OkHttpClient provideOkhttpClient(ApiModule instance) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpClient());
  }
}
