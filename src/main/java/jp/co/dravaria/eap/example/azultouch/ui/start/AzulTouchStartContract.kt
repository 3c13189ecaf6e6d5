/*
 * Sets the calls between the start screen and its presenter. The view triggers start or touch, and
 * the presenter answers by showing a dialog or calling moveToNextActivity with the API result and
 * campaign ID.
 */
package jp.co.dravaria.eap.example.azultouch.ui.start

import jp.co.dravaria.eap.example.api.data.response.AzulTouchCouponDrawModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * AZULTOUCHスタート画面関連
 */
object AzulTouchStartContract {

    /**
     * View
     */
    interface View : BaseView {
        /**
         * 再試行ダイアログ表示
         */
        fun showErrorRestartDialog(retry: () -> Unit)

        /**
         * お知らせダイアログ表示（422時）
         */
        fun showError422Dialog()

        /**
         * キャンペーン終了ダイアログ表示
         */
        fun showFinishDialog()

        /**
         * AzulTouchStartActivity implements this with an empty body.
         */
        fun moveAccountMenu()

        /**
         * 次画面へ誘導
         * @param content AZUL TOUCH API レスポンス
         * @param campaignId キャンペーンID
         */
        fun moveToNextActivity(
            content: AzulTouchCouponDrawModel,
            campaignId: String,
        )
    }

    /**
     * Presenter
     */
    interface Presenter<T : BaseView> : BasePresenter<T> {
        /**
         * AZULTOUCH起動時に叩かれるAPI
         */
        fun start()

        /**
         * AZULTOUCHタッチ処理
         */
        fun touch(
            uid: String,
            code: String,
            type: String,
        )
    }
}
