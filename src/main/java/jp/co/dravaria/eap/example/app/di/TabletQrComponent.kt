/*
 * Dagger component for the tablet QR screens, built on the shared graph from AppDiComponent plus
 * four API modules, and annotated with the four matching scopes. Its two inject methods fill the
 * injected fields of the QR fragment and its detail fragment, so each fragment calls inject before
 * using those fields.
 */
package jp.co.dravaria.eap.example.app.di

import dagger.Component
import jp.co.dravaria.eap.example.api.di.BrandApiModule
import jp.co.dravaria.eap.example.api.di.BrandScope
import jp.co.dravaria.eap.example.api.di.MeApiModule
import jp.co.dravaria.eap.example.api.di.MeScope
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule
import jp.co.dravaria.eap.example.api.di.SwsAuthScope
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule
import jp.co.dravaria.eap.example.api.di.WebStoreScope
import jp.co.dravaria.eap.example.app.ui.tablet.qr.TabletQrFragment
import jp.co.dravaria.eap.example.app.ui.tablet.qr.detail.TabletQrDetailFragment
import jp.prisatia.core.di.AppDiComponent
import jp.prisatia.core.di.BaseDiComponent

@Component(
    dependencies = [AppDiComponent::class],
    modules = [
        SwsAuthApiModule::class,
        MeApiModule::class,
        BrandApiModule::class,
        WebStoreApiModule::class
    ]
)
@BrandScope
@MeScope
@SwsAuthScope
@WebStoreScope
interface TabletQrComponent : BaseDiComponent {
    fun inject(fragment: TabletQrFragment)
    fun inject(fragment: TabletQrDetailFragment)
}
