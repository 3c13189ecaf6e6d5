/*
 * Declares the view and presenter contract for the item detail screen. The presenter loads and
 * reloads the item and handles cart and variation state, and it drives the view to fill in the
 * main images, the content and the cart view.
 */
package jp.co.dravaria.eap.example.item.ui.detail

import jp.co.dravaria.eap.example.contents.model.ItemImageModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class ItemDetailContract {
    interface View : BaseView {
        /** メイン画像の初期化 */
        fun initMainImage(itemImages: List<ItemImageModel>)
        /** カートビューのイベント設定EVENT時 */
        fun setCartView(): Boolean
        /** 基本情報EVENT時 */
        fun setContent(itemSummary: ItemSummaryModel)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        /** カート情報の更新 */
        fun cartUpdate()
        fun onDestroy()
        fun reload()
        fun requestViewModel(targetId: Long)
        fun selectDefVariation(): String

        /**
         * The view is handed over through this call, alongside the type parameter T from
         * BasePresenter.
         */
        fun setView(view: ItemDetailContract.View)
        /** 店舗情報表示 */
        fun showTask(storeModel: StoreModel)
        fun setCheckCartEvent()
        fun selectVariation(code: String)
    }
}
