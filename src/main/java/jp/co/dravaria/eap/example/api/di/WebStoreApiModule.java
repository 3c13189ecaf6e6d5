/*
 * Module that builds a WebStoreApi implementation from the injected Retrofit; @WebStoreScope lets
 * a component reuse one client within that scope.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;

import retrofit2.Retrofit;

/** WEBストアAPI用のモジュール */
@dagger.Module
public class WebStoreApiModule {

    private Retrofit mRetrofit;

    @Inject
    public WebStoreApiModule(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Provides
    @WebStoreScope
    WebStoreApi provideApi() {
        return mRetrofit.create(WebStoreApi.class);
    }
}
