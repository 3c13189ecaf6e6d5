/*
 * Module that turns the injected Retrofit into a SwsAuthApi implementation; @SwsAuthScope lets the
 * component hold one client for that scope.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.SwsAuthApi;

import retrofit2.Retrofit;

/** SWS認証API用のモジュール */
@dagger.Module
public class SwsAuthApiModule {

    private Retrofit mRetrofit;

    @Inject
    public SwsAuthApiModule(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Provides
    @SwsAuthScope
    SwsAuthApi provideApi() {
        return mRetrofit.create(SwsAuthApi.class);
    }
}
