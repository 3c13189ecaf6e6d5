/*
 * Pairs the QR screen's view and presenter interfaces: the presenter builds a QR bitmap, which may
 * be null, and hands it to the view through initRecyclerView.
 */
package jp.co.dravaria.eap.example.item.ui.qr

import android.graphics.Bitmap
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class ItemQRContract {
    interface View : BaseView {
        fun setContent(model: ItemSummaryModel)
        fun initRecyclerView(bitmap: Bitmap?)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun createQRImage()
    }
}
