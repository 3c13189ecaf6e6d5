/*
 * Dagger component that combines the AzulTouch API module with bindings exposed by the app-wide
 * component under one scope, and injects the start screen.
 */
package jp.co.dravaria.eap.example.azultouch.di

import dagger.Component
import jp.co.dravaria.eap.example.api.di.AzulTouchApiModule
import jp.co.dravaria.eap.example.api.di.AzulTouchScope
import jp.co.dravaria.eap.example.azultouch.ui.start.AzulTouchStartActivity
import jp.prisatia.core.di.AppDiComponent
import jp.prisatia.core.di.BaseDiComponent

@AzulTouchScope
@Component(
    dependencies = arrayOf(AppDiComponent::class),
    modules = arrayOf(
        AzulTouchApiModule::class
    )
)
interface AzulTouchComponent: BaseDiComponent {
    fun inject(activity: AzulTouchStartActivity)

}
