/*
 * Binds NotificationLogApi under NotificationLogScope, creating it from the Retrofit passed to the
 * injected constructor.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.NotificationLogApi;

import retrofit2.Retrofit;

@dagger.Module
public class NotificationLogApiModule {

    private Retrofit mRetrofit;

    @Inject
    public NotificationLogApiModule(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Provides
    @NotificationLogScope
    NotificationLogApi provideApi() {
        // Retrofit.create makes a new proxy per call, so any reuse has to come from the scope
        // annotation rather than this method.
        return mRetrofit.create(NotificationLogApi.class);
    }
}
