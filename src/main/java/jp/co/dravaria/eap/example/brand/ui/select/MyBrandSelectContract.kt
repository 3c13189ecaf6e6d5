/*
 * Defines the view and presenter contract for the initial favourite-brand selection screen. The
 * presenter loads brands, records or applies the chosen favourites and supplies analytics data,
 * while the view shows the brand list, errors and the pages that follow. applyFavoriteBrand takes
 * a plain BrandModel list, such as the one MyBrandSelectAdapter.getMyBrandList returns.
 */
package jp.co.dravaria.eap.example.brand.ui.select

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.model.BrandSettingModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * マイブランド選択（初期設定）Contract
 */
interface MyBrandSelectContract {

    /**
     * Screen-side callbacks, extending BaseView, that a presenter drives.
     */
    interface View : BaseView {

        /**
         * ブランド一覧表示
         *
         * @param brands ブランドModelリスト
         */
        fun showBrands(brands: List<BrandModel>)

        /**
         * マイブランド表示ページ表示
         *
         * @param targetMenuId INT
         */
        fun showMyBrandPage(targetMenuId: Int)

        /**
         * マイブランド表示
         */
        fun viewMenuBrand()

        /**
         * お知らせ表示
         */
        fun viewMenuNews()

        fun closePage()

        /**
         * ログイン時のエラー
         *
         * @param message エラーメッセージ
         */
        fun showLoginError(message: String)

        /**
         * 選択したブランドがnull
         */
        fun showNoneBrandSelect()

    }

    /**
     * Presenter bound to this View through BasePresenter; both analytics getters have nullable
     * return types, so callers must handle null.
     */
    interface Presenter : BasePresenter<View> {

        /**
         * タスク実行中の場合cancelする
         */
        fun clearTasks()

        /**
         * メニュー設定
         *
         * @param menuId Int
         */
        fun setTargetMenu(menuId: Int)

        /**
         * マイブランド選択
         *
         * @param selectMyBrandList リスト
         */
        fun applyFavoriteBrand(selectMyBrandList: List<BrandModel>)

        /**
         * 分析画面の取得
         *
         * @return ScreenView
         */
        fun getAnalyticsScreenView(): ScreenView?

        /**
         * 分析画面データの取得
         *
         * @return String
         */
        fun getAnalyticsPageData(): String?

        /**
         * マイブランド状態設定
         *
         * @param brandModelList List<BrandSettingModel>
         */
        fun setSelectMyBrand(brandModelList: List<BrandSettingModel>)

        /**
         * ブランドのロード
         */
        fun loadBrands()

        /**
         * ビューがレジュームされた
         */
        fun onResume()

    }
}
