package jp.co.dravaria.eap.example.api.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * AzulTouchApiのScope
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AzulTouchScope
