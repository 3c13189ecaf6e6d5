/*
 * Produces ItemApiModule objects by taking a Retrofit from the held provider in get() and passing
 * it to newInstance, which invokes the constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ItemApiModule_Factory implements Factory<ItemApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public ItemApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ItemApiModule get() {
    // Without caching, repeated get() calls give separate modules.
    return newInstance(retrofitProvider.get());
  }

  public static ItemApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ItemApiModule_Factory(retrofitProvider);
  }

  public static ItemApiModule newInstance(Retrofit retrofit) {
    return new ItemApiModule(retrofit);
  }
}
