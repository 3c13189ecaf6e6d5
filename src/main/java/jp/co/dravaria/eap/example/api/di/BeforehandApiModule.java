/*
 * A Dagger module that keeps the injected Retrofit and builds the BeforehandApi implementation,
 * which the component reuses within one BeforehandScope.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.BeforehandApi;

import retrofit2.Retrofit;

/**
 * バックグランドコンテンツ系 API モジュール
 */
@dagger.Module
public class BeforehandApiModule {
    private Retrofit mRetrofit;

    @Inject
    public BeforehandApiModule(Retrofit mRetrofit) {
        this.mRetrofit = mRetrofit;
    }

    @BeforehandScope
    @Provides
    BeforehandApi provideApi() {
        return mRetrofit.create(BeforehandApi.class);
    }
}
