/*
 * A Dagger module that keeps the injected Retrofit and turns the ArticleApi interface into a
 * working implementation, which the component reuses within one ArticleScope.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.ArticleApi;

import retrofit2.Retrofit;

/**
 *　記事系 API モジュール
 */
@dagger.Module
public class ArticleApiModule {

    private Retrofit mRetrofit;

    @Inject
    public ArticleApiModule(Retrofit mRetrofit) {
        this.mRetrofit = mRetrofit;
    }

    @ArticleScope
    @Provides
    ArticleApi provideApi() {
        return mRetrofit.create(ArticleApi.class);
    }

}
