/*
 * Dagger component for the web store screens, scoped to WebStoreScope and BrandScope. It builds
 * its graph from BrandApiModule and WebStoreApiModule plus whatever AppDiComponent exposes. Each
 * inject method fills the @Inject fields of one activity or fragment. BaseWebViewFragment obtains
 * this component from the application through getDiComponent(DaggerWebStoreComponent::class.java).
 */
package jp.co.dravaria.eap.example.webstore.di

import dagger.Component

import jp.co.dravaria.eap.example.api.di.BrandApiModule
import jp.co.dravaria.eap.example.api.di.BrandScope
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule
import jp.co.dravaria.eap.example.api.di.WebStoreScope
import jp.co.dravaria.eap.example.webstore.ui.base.BaseWebViewFragment
import jp.co.dravaria.eap.example.webstore.ui.main.WebStoreMainFragment
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainActivity
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainFragment
import jp.prisatia.core.di.AppDiComponent
import jp.prisatia.core.di.BaseDiComponent

/**
 * [WebStoreComponent] WebStoreDIコンポーネント
 * ウェブストアAPI利用部分のDIクラス登録用
 */
@WebStoreScope
@BrandScope
@Component(
    modules = [
        BrandApiModule::class,
        WebStoreApiModule::class
    ],
    dependencies = [
        AppDiComponent::class
    ]
)
interface WebStoreComponent : BaseDiComponent {
    fun inject(activity: WebSsoMainActivity)
    fun inject(webStoreMainFragment: WebStoreMainFragment)
    fun inject(webSsoMainFragment: WebSsoMainFragment)
    fun inject(webStoreBaseFragment: BaseWebViewFragment)
}
