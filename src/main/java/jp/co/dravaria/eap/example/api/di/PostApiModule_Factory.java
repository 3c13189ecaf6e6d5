/*
 * Builds PostApiModule objects: get() takes a Retrofit from the held provider and passes it to
 * newInstance, which invokes the constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PostApiModule_Factory implements Factory<PostApiModule> {
  private final Provider<Retrofit> retrofitProvider;

  public PostApiModule_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostApiModule get() {
    // Fetches Retrofit again on every call and returns a separate module.
    return newInstance(retrofitProvider.get());
  }

  public static PostApiModule_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PostApiModule_Factory(retrofitProvider);
  }

  public static PostApiModule newInstance(Retrofit retrofit) {
    return new PostApiModule(retrofit);
  }
}
