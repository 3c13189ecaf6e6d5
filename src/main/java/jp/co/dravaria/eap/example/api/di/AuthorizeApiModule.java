/*
 * A Dagger module that keeps the injected Retrofit and creates the AuthorizeApi implementation
 * from it, which the component reuses within one AuthorizeScope.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.AuthorizeApi;

import retrofit2.Retrofit;

/**
 * 会員系 API モジュール
 */
@dagger.Module
public class AuthorizeApiModule {

    private Retrofit mRetrofit;

    @Inject
    public AuthorizeApiModule(Retrofit mRetrofit) {
        this.mRetrofit = mRetrofit;
    }

    @AuthorizeScope
    @Provides
    AuthorizeApi provideApi() {
        return mRetrofit.create(AuthorizeApi.class);
    }

}
