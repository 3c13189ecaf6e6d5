/*
 * Declares the notice list contract. The presenter pages through notices, restarts paging, records
 * read state on pause and sends clip toggles. The view appends pages, shows a banner and redraws
 * the clip icon of one row by position.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.list

import jp.co.dravaria.eap.example.contents.model.BannerModel
import jp.co.dravaria.eap.example.contents.model.NoticeModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class NoticeListContract {
    interface View : BaseView {
        fun addNotices(noticeModelList: List<NoticeModel>)

        fun banner(bannerModel: BannerModel)

        fun reDrawClipIcon(pos: Int, clipped: Boolean)
    }

    interface Presenter<T : View> : BasePresenter<T> {
        fun loadNotices(clipped: Boolean)

        /** 先頭ページから読み直す */
        fun loadResetNotices(clipped: Boolean)

        fun onPause()

        /**
         * @param clipped 操作前のクリップ状態
         */
        fun postInformationClip(id: Int, pos: Int, clipped: Boolean)
    }
}
