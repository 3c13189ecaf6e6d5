/*
 * Provides PostApi under PostScope, built from the Retrofit supplied to the injected constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.PostApi;

import retrofit2.Retrofit;

@dagger.Module
public class PostApiModule {

    private Retrofit mRetrofit;

    @Inject
    public PostApiModule(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Provides
    @PostScope
    PostApi provideApi() {
        // Each call creates a new Retrofit proxy.
        return mRetrofit.create(PostApi.class);
    }
}
