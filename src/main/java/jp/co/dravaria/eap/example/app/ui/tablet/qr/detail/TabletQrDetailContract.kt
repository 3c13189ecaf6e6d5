/*
 * Pairs a view that receives the generated QR bitmap and expiry message with a presenter typed on
 * that view.
 */
package jp.co.dravaria.eap.example.app.ui.tablet.qr.detail

import android.graphics.Bitmap

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * QRコード画像を設定するViewと、Model操作を行うPresenterを定義.
 */
class TabletQrDetailContract {
    interface View : BaseView {

        fun setQrImage(bitmap: Bitmap)

        fun setMessage(message: String)
    }

    interface Presenter<T : BaseView> : BasePresenter<T>
}
