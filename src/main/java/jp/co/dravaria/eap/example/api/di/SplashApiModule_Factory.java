/*
 * Produces SplashApiModule objects: get() resolves a Retrofit from the held provider and passes it
 * to newInstance, which calls the constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashApiModule_Factory implements Factory<SplashApiModule> {
  /**
   * Held as a provider so Retrofit is resolved at each get(), not at factory creation.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SplashApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashApiModule get() {
    return newInstance(retrofitProvider.get());
  }

  public static SplashApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SplashApiModule_Factory(retrofitProvider);
  }

  public static SplashApiModule newInstance(Retrofit retrofit) {
    return new SplashApiModule(retrofit);
  }
}
