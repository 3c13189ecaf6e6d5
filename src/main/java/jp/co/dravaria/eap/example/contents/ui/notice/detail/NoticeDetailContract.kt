/*
 * Declares how the notice detail presenter and view talk to each other. The presenter loads one
 * notice or sends a clip toggle, and the view renders the notice, redirects to it, or redraws the
 * clip icon.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.detail

import jp.co.dravaria.eap.example.contents.model.NoticeModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class NoticeDetailContract {
    interface View : BaseView {
        fun setNotice(notice: NoticeModel)

        fun showScheme(scheme: String)

        fun reDrawClipIcon(clipped: Boolean)

        fun activityFinish()

        fun startWebViewActivity(url: String): Boolean
    }

    interface Presenter<T : View> : BasePresenter<T> {
        fun loadNotice(id: Int)

        /**
         * @param clipped 操作前のクリップ状態
         */
        fun postInformationClip(id: Int, clipped: Boolean)
    }
}
