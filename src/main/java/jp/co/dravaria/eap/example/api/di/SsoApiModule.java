/*
 * Provides SsoApi under SsoScope, built from the Retrofit given to the injected constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.SsoApi;

import retrofit2.Retrofit;

@dagger.Module
public class SsoApiModule {

    private Retrofit mRetrofit;

    @Inject
    public SsoApiModule(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Provides
    @SsoScope
    SsoApi provideApi() {
        // Retrofit.create builds a new proxy on each call.
        return mRetrofit.create(SsoApi.class);
    }
}
