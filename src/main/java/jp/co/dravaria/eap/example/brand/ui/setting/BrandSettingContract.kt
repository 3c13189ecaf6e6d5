package jp.co.dravaria.eap.example.brand.ui.setting

import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * ブランド設定
 */
interface BrandSettingContract {
    /**
     * Viewインターフェース
     */
    interface View : BaseView {
        /**
         * 通信ステータス表示
         */
        fun showProgress()

        /**
         * 通信ステータス非表示
         */
        fun hideProgress()

        /**
         * 選択ブランドリスト 表示
         */
        fun showSelectBrands(brandList: List<BrandModel>)

        /**
         * ログイン失敗時の処理
         *
         * @param message エラーメッセージ
         */
        fun showLoginError(message: String?)

        /**
         * 画面を閉じる
         */
        fun closePage()
    }

    /**
     * Presenterインターフェース
     */
    interface Presenter<T : View> : BasePresenter<T> {
        /**
         * ブランドリスト取得
         */
        fun loadBrands()

        /**
         * 遷移元画面で作成したブランドリスト設定
         *
         * @param brandListModel 遷移元画面で作成したブランドリスト
         */
        fun onResume(brandListModel: BrandListModel)

        /**
         * 選択ブランドリスト 設定
         *
         * @param brandModelList 選択ブランドリスト
         */
        fun setSelectMyBrand(brandModelList: List<BrandModel>)

        /**
         * 選択ブランドリスト 反映
         *
         * @param selectMyBrandList お気に入りブランドリスト
         */
        fun applyFavoriteBrand(selectMyBrandList: List<BrandModel>)

        /**
         * 非同期処理のキャンセル
         */
        fun clearTasks()

        /**
         * ブランドリストモデル 設定
         *
         * @param brandListModel ブランドリストモデル
         */
        var brandListModel: BrandListModel

    }
}
