/*
 * Dagger module that creates the AzulTouchApi service from an injected Retrofit, kept once per
 * AzulTouchScope component.
 */
package jp.co.dravaria.eap.example.api.di

import dagger.Module
import dagger.Provides
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.definitions.AzulTouchApi
import retrofit2.Retrofit

@Module
class AzulTouchApiModule @Inject constructor(private val retrofit: Retrofit) {

    @AzulTouchScope
    @Provides
    fun provideApi(): AzulTouchApi = retrofit.create(AzulTouchApi::class.java)
}
