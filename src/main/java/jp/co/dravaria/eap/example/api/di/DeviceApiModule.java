/*
 * A Dagger module that keeps the injected Retrofit and creates the DeviceApi implementation from
 * it, which the component reuses within one DeviceScope.
 */
package jp.co.dravaria.eap.example.api.di;

import dagger.Provides;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.DeviceApi;

import retrofit2.Retrofit;

/**
 * デバイス系 API モジュール
 */
@dagger.Module
public class DeviceApiModule {

    private Retrofit mRetrofit;

    @Inject
    public DeviceApiModule(Retrofit mRetrofit) {
        this.mRetrofit = mRetrofit;
    }

    @DeviceScope
    @Provides
    DeviceApi provideApi() {
        return mRetrofit.create(DeviceApi.class);
    }

}
