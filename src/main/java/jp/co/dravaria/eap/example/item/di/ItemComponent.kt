/*
 * Declares the Dagger component for the item feature. It combines the brand, item and auth API
 * modules with bindings exposed by AppDiComponent. It fills the injected fields of the listed
 * fragments through one inject overload per fragment type. When building it, an AppDiComponent
 * instance must be supplied. A fragment must call its inject overload before using any injected
 * field.
 */
package jp.co.dravaria.eap.example.item.di

import dagger.Component

import jp.co.dravaria.eap.example.api.di.BrandApiModule
import jp.co.dravaria.eap.example.api.di.BrandScope
import jp.co.dravaria.eap.example.api.di.ItemApiModule
import jp.co.dravaria.eap.example.api.di.ItemScope
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule
import jp.co.dravaria.eap.example.api.di.SwsAuthScope
import jp.co.dravaria.eap.example.brand.ui.search.BrandSearchFragment
import jp.co.dravaria.eap.example.image.ui.camera.SearchCameraFragment
import jp.co.dravaria.eap.example.image.ui.main.ImageSelectFragment
import jp.co.dravaria.eap.example.item.ui.barcode.scan.ScanFragment
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailFragment
import jp.co.dravaria.eap.example.item.ui.detail.stock.ItemDetailStockFragment
import jp.co.dravaria.eap.example.item.ui.filter.ItemFilterFragment
import jp.co.dravaria.eap.example.item.ui.filter.common.SearchCommonFragment
import jp.co.dravaria.eap.example.item.ui.history.ItemHistoryFragment
import jp.co.dravaria.eap.example.item.ui.list.ItemListFragment
import jp.co.dravaria.eap.example.item.ui.list.image.ItemListImageFragment
import jp.co.dravaria.eap.example.item.ui.qr.ItemQRFragment
import jp.co.dravaria.eap.example.item.ui.ranking.RankingListFragment
import jp.co.dravaria.eap.example.item.ui.ranking.filter.ItemRankingFilterFragment
import jp.co.dravaria.eap.example.item.ui.search.ItemSearchFragment
import jp.co.dravaria.eap.example.item.ui.search.common.ItemSearchCommonFragment
import jp.co.dravaria.eap.example.item.ui.select.list.ItemSelectListFragment
import jp.co.dravaria.eap.example.search.ui.category.search.CategorySearchFragment
import jp.co.dravaria.eap.example.search.ui.code.category.SearchCodeCommonFragment
import jp.prisatia.core.di.AppDiComponent
import jp.prisatia.core.di.BaseDiComponent

/**
 * The component carries all three scopes. Bindings annotated with any of them are therefore
 * created once per component instance and shared among the fragments it injects.
 */
@ItemScope
@SwsAuthScope
@BrandScope
@Component(modules = [BrandApiModule::class, ItemApiModule::class, SwsAuthApiModule::class],
        dependencies = [AppDiComponent::class])
interface ItemComponent : BaseDiComponent {

    /**
     * Dagger picks the overload by the argument's static type. A subclass passed as one of these
     * types gets only that type's fields injected. A fragment without an overload cannot be
     * injected by this component.
     */
    fun inject(cls: BrandSearchFragment)
    fun inject(cls: SearchCameraFragment)
    fun inject(cls: ImageSelectFragment)
    fun inject(cls: ScanFragment)
    fun inject(cls: ItemDetailFragment)
    fun inject(cls: ItemDetailStockFragment)
    fun inject(cls: ItemFilterFragment)
    fun inject(cls: SearchCommonFragment)
    fun inject(cls: ItemHistoryFragment)
    fun inject(cls: ItemListFragment)
    fun inject(cls: ItemListImageFragment)
    fun inject(cls: ItemQRFragment)
    fun inject(cls: RankingListFragment)
    fun inject(cls: ItemRankingFilterFragment)
    fun inject(cls: ItemSearchFragment)
    fun inject(cls: ItemSearchCommonFragment)
    fun inject(cls: ItemSelectListFragment)
    fun inject(cls: CategorySearchFragment)
    fun inject(cls: SearchCodeCommonFragment)
}
