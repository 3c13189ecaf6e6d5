/*
 * Declares the MVP pair for the QR screen. The view exposes the create button state and the
 * navigation the presenter can trigger, and the presenter adds one call, meEntity, which the view
 * invokes to start loading.
 */
package jp.co.dravaria.eap.example.app.ui.tablet.qr

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * QR画面のMVPコントラクト
 */
class TabletQrContract {

    interface View : BaseView {
        /**
         * QR作成ボタン設定
         * @param viewEnable
         */
        fun setQrCreateButton(viewEnable: Boolean)

        /**
         * QR作成画面遷移
         */
        fun moveToQrDetail()

        /**
         * 再ログイン
         */
        fun proceedReLogin()

        /**
         * パスワード登録画面遷移
         */
        fun moveToPasswordRegister()
    }

    interface Presenter : BasePresenter<TabletQrContract.View> {
        /**
         * () -> ME
         */
        fun meEntity()
    }
}
