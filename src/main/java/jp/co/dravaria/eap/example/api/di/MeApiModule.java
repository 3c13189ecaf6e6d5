/*
 * Binds UserApi under MeScope, building it from the Retrofit supplied to the injected constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.UserApi;

import retrofit2.Retrofit;

@dagger.Module
public class MeApiModule {

    private Retrofit mRetrofit;

    @Inject
    public MeApiModule(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Provides
    @MeScope
    UserApi provideApi() {
        // A new proxy is created per call.
        return mRetrofit.create(UserApi.class);
    }
}
