/*
 * Binds MailCheckApi under MailCheckScope, creating it from the Retrofit handed in through the
 * injected constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.MailCheckApi;

import retrofit2.Retrofit;

@dagger.Module
public class MailCheckApiModule {

    private Retrofit mRetrofit;

    @Inject
    public MailCheckApiModule(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Provides
    @MailCheckScope
    MailCheckApi provideApi() {
        // Retrofit.create returns a fresh proxy per call.
        return mRetrofit.create(MailCheckApi.class);
    }
}
