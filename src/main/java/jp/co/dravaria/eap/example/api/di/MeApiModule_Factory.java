/*
 * Creates MeApiModule objects: get() fetches a Retrofit from the held provider and passes it to
 * newInstance, which calls the constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeApiModule_Factory implements Factory<MeApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public MeApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeApiModule get() {
    // Each call fetches Retrofit afresh and returns a separate module.
    return newInstance(retrofitProvider.get());
  }

  public static MeApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MeApiModule_Factory(retrofitProvider);
  }

  public static MeApiModule newInstance(Retrofit retrofit) {
    return new MeApiModule(retrofit);
  }
}
