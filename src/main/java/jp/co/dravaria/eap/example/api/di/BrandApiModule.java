/*
 * A Dagger module that keeps the injected Retrofit and creates the BrandApi implementation, which
 * the component reuses within one BrandScope.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;

import retrofit2.Retrofit;

/**
 * ブランド系 API モジュール
 */
@dagger.Module
public class BrandApiModule {

    private Retrofit mRetrofit;

    @Inject
    public BrandApiModule(Retrofit mRetrofit) {
        this.mRetrofit = mRetrofit;
    }

    @BrandScope
    @Provides
    BrandApi provideApi() {
        return mRetrofit.create(BrandApi.class);
    }

}
