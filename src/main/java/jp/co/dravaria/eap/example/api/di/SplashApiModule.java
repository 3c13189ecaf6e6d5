/*
 * Binds SplashApi under SplashScope, creating it from the Retrofit handed to the injected
 * constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.SplashApi;

import retrofit2.Retrofit;

@dagger.Module
public class SplashApiModule {

    private Retrofit mRetrofit;

    @Inject
    public SplashApiModule(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Provides
    @SplashScope
    SplashApi provideApi() {
        // Retrofit.create returns a fresh proxy per call.
        return mRetrofit.create(SplashApi.class);
    }
}
