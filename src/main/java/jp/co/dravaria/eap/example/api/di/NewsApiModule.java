/*
 * Provides NewsApi under NewsScope from the Retrofit given to the injected constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.NewsApi;

import retrofit2.Retrofit;

@dagger.Module
public class NewsApiModule {

    private Retrofit mRetrofit;

    @Inject
    public NewsApiModule(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Provides
    @NewsScope
    NewsApi provideApi() {
        // Retrofit.create gives a new proxy on every call.
        return mRetrofit.create(NewsApi.class);
    }
}
