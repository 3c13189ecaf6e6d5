/*
 * Declares the view and presenter interfaces for image selection. The presenter receives the
 * selection details and the cropped file, then calls back into the view to return the result or to
 * show an error.
 */
package jp.co.dravaria.eap.example.image.ui.main

import android.content.Context
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class ImageSelectContract {
    interface View : BaseView {
        fun backPostActivity(fileName: String, fileType: Int, baseFileName: String?)
        fun showError(message: String?)
    }
    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun recognitions(delete: Boolean, brandName: String?)
        fun recognitions(
            context: Context,
            originalFile: String?, fileType: Int, baseFileName: String?
        )
    }
}
