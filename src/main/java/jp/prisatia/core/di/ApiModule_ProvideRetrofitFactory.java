/*
 * Adapts ApiModule.provideRetrofit to the Factory interface, resolving its three inputs from
 * providers when get() is called rather than at construction. Holding providers lets the component
 * create this factory before any Gson, client or URL exists.
 */
package jp.prisatia.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Gson> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module,
      Provider<Gson> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Each call pulls all three dependencies again; whether the same instances come back depends
    // on the providers passed in, which the component wraps in caching holders, so a second get()
    // here reuses the same Gson, client and URL.
    return provideRetrofit(module, objectMapperProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<Gson> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, objectMapperProvider, okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, Gson objectMapper,
      OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(objectMapper, okHttpClient, baseUrl));
  }
}
