/*
 * Defines how the brand detail screen and its presenter work together. The presenter loads a brand
 * or nearby stores and pushes each part to the View through its show, init and set callbacks. The
 * View receives data that is already fetched. The Presenter methods are the calls the screen makes
 * on lifecycle and user events.
 */
package jp.co.dravaria.eap.example.brand.ui.detail

import jp.co.dravaria.eap.example.app.model.BannerModel
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.app.model.CatalogModel
import jp.co.dravaria.eap.example.app.model.VideoModel
import jp.co.dravaria.eap.example.contents.model.MediaModel
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.co.dravaria.eap.example.store.model.StoreSearchModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

interface BrandDetailContract {
    interface View : BaseView {
        fun showBrand(brand: BrandModel?)
        fun initBannerRecyclerView(bannerList: List<BannerModel>)
        fun initCatalogRecyclerView(catalogList: List<CatalogModel>)
        fun setFavoriteBtnView(isMyBrand: Boolean)
        fun initYoutubePlayer(videoModel: VideoModel?)
        fun initStoreRecyclerView(storeList: List<StoreModel>)
        fun initWallpaper(wallPaperList: List<MediaModel>?)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun loadBrand(id: Int)
        fun setBrandUpdate(brandModel: BrandModel)
        fun initBottomEvent()
        fun onResume()
        fun onStandByRestart()
        fun searchStore(model: StoreSearchModel)
        fun clearTasks()
        /**
         * Holds the brand the presenter currently has. It is null until one is set or loaded.
         */
        val brand: BrandModel?
        fun clickFavoriteButton()
    }
}
