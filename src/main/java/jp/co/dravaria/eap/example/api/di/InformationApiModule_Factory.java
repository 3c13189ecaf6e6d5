/*
 * Builds InformationApiModule objects: get() resolves a Retrofit through the held provider and
 * hands it to newInstance, which calls the constructor; create is the static entry for building
 * the factory.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InformationApiModule_Factory implements Factory<InformationApiModule> {
  /**
   * Kept as a provider so Retrofit is resolved lazily, at each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public InformationApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InformationApiModule get() {
    return newInstance(retrofitProvider.get());
  }

  public static InformationApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new InformationApiModule_Factory(retrofitProvider);
  }

  public static InformationApiModule newInstance(Retrofit retrofit) {
    return new InformationApiModule(retrofit);
  }
}
