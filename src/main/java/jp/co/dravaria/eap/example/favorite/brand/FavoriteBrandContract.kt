/*
 * Declares the presenter and view pair for the favorite brand screen. The presenter loads the
 * brand list and holds it in brandListModel. It also sends the reordered favorite list to
 * applyFavoriteBrand, cancels requests and, on resume, receives a model that may be null. The view
 * shows the brand list or a login error.
 */
package jp.co.dravaria.eap.example.favorite.brand

import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * お気に入りブランドのコントラクトインターフェース
 */
interface FavoriteBrandContract {

    /**
     * Generic over the View below, so each presenter is tied to a view of this contract through
     * BasePresenter.
     */
    interface Presenter<T : View> : BasePresenter<T> {

        /**
         * ブランドリスト情報取得 <br/>
         */
        fun loadBrands()

        /**
         * ブランドリスト情報設定
         */
        var brandListModel: BrandListModel


        /**
         * お気に入りブランドの並び順変更 <br/>
         *
         * @param selectMyBrandList 選択しているお気に入りブランドリスト
         */
        fun applyFavoriteBrand(selectMyBrandList: List<BrandModel>)

        /**
         * リクエストのキャンセル処理 <br/>
         */
        fun clearTasks()

        /**
         *
         * resume処理
         * @param brandListModel
         */
        fun onResume(brandListModel: BrandListModel?)

    }

    /**
     * Implemented by the screen that receives the presenter's results.
     */
    interface View : BaseView {

        /**
         * ブランドリスト表示
         *
         * @param brandList 指定リスト
         */
        fun showSelectBrands(brandList: List<BrandModel>)

        /**
         * ログインエラー表示
         *
         * @param message
         */
        fun showLoginError(message: String)

    }

}
