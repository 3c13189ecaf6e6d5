package jp.prisatia.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls the module again and yields a new Gson. Sharing depends on the component.
 */
public final class ApiModule_ProvideJacksonFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_ProvideJacksonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideJackson(module);
  }

  public static ApiModule_ProvideJacksonFactory create(ApiModule module) {
    return new ApiModule_ProvideJacksonFactory(module);
  }

  public static Gson provideJackson(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJackson());
  }
}
