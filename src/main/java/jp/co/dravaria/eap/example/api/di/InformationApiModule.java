/*
 * Turns the injected Retrofit into an InformationApi implementation, bound under InformationScope.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.InformationApi;

import retrofit2.Retrofit;

@dagger.Module
public class InformationApiModule {

    private Retrofit mRetrofit;

    @Inject
    public InformationApiModule(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Provides
    @InformationScope
    InformationApi provideApi() {
        // Retrofit.create builds a new proxy on each call, so this method by itself does not reuse
        // instances.
        return mRetrofit.create(InformationApi.class);
    }
}
