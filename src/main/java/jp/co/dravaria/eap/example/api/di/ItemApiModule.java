/*
 * Provides an ItemApi built by the injected Retrofit, tagged with ItemScope.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.ItemApi;

import retrofit2.Retrofit;

@dagger.Module
public class ItemApiModule {

    private Retrofit mRetrofit;

    @Inject
    public ItemApiModule(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Provides
    @ItemScope
    ItemApi provideApi() {
        // Each call creates a new Retrofit proxy; instance reuse is not handled here.
        return mRetrofit.create(ItemApi.class);
    }
}
