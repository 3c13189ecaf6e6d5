/*
 * Module that exposes StoreApi as a Retrofit implementation built from the injected Retrofit,
 * tagged @StoreScope so a component can keep one per scope.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.StoreApi;

import retrofit2.Retrofit;

/** 店舗API用のモジュール */
@dagger.Module
public class StoreApiModule {

    private Retrofit mRetrofit;

    @Inject
    public StoreApiModule(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Provides
    @StoreScope
    StoreApi provideApi() {
        return mRetrofit.create(StoreApi.class);
    }
}
