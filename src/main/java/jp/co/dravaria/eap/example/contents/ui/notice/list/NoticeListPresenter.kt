/*
 * Keeps a paging cursor, mRequestModel, whose offset and maxCount advance as each page arrives.
 * mLoading blocks a second page request while one is in flight. loadNotices fetches the next page
 * on an IO thread and appends it on the main thread. loadResetNotices cancels any pending request
 * and starts again with a new cursor. onPause turns the last fetched update time into the stored
 * read marker and clears the unread count. setView must come first, because mView is lateinit.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.list

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.InformationClipResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.data.NoticeRepository
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.co.dravaria.eap.example.contents.model.NoticeListModel
import jp.co.dravaria.eap.example.contents.model.NoticeRequestModel
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.ContentUnreadBadgeEvent
import jp.prisatia.core.toolkit.rx.event.NoticeUnreadCountEvent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

/**
 * お知らせ一覧を20件ずつページングで取得し、クリップの切り替えを送信する。
 */
class NoticeListPresenter @Inject constructor(
    private val mNoticeRepository: NoticeRepository,
    private val mCompositeDisposable: CompositeDisposable
) : NoticeListContract.Presenter<NoticeListContract.View> {

    private lateinit var mView: NoticeListContract.View
    /**
     * loadResetNotices replaces this object rather than resetting it, so callbacks from an older
     * request keep updating their own copy.
     */
    private var mRequestModel = NoticeRequestModel()
    /** 通信中の一覧取得 */
    private var mLoading: Disposable? = null
    /**
     * Null until a page loads successfully, and while it is null onPause does nothing.
     */
    private var mListLastUpdateAt: Long? = null

    override fun setView(view: NoticeListContract.View) {
        mView = view
    }

    override fun loadNotices(clipped: Boolean) {
        // Returns early while a page is loading or once every item has been fetched. For example,
        // offset 40 with maxCount 40 stops further paging.
        if (mLoading != null || mRequestModel.maxCount <= mRequestModel.offset) {
            return
        }
        // Captured so that the callbacks advance the cursor they started with, even if
        // loadResetNotices swaps mRequestModel in the meantime.
        val request = mRequestModel
        mNoticeRepository.getNotices(request, clipped)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<NoticeListModel>() {
                override fun onSubscribe(d: Disposable) {
                    // Stores the handle when subscribe runs, so a second loadNotices called right
                    // afterwards returns early. This handle is not added to mCompositeDisposable.
                    mLoading = d
                }

                override fun onSuccess(model: NoticeListModel) {
                    mLoading = null
                    mListLastUpdateAt = model.lastUpdatedAt
                    // The banner is offered only with the first page, such as the page fetched
                    // after a reset.
                    if (request.offset == 0) {
                        model.banner?.let { mView.banner(it) }
                    }
                    mView.addNotices(model.noticeModels)
                    // Advances by the number of items actually returned: offset 20 plus a page of
                    // 20 gives 40. The total from the server then caps further loads.
                    request.offset = request.offset + model.count
                    request.maxCount = model.total
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // Clearing the flag lets a later call retry the same offset, because the
                    // cursor is not advanced on failure.
                    mLoading = null
                }
            })
    }

    override fun loadResetNotices(clipped: Boolean) {
        // 通信中の結果は捨てて先頭から取得する
        mLoading?.dispose()
        // Cleared here because a disposed request delivers neither onSuccess nor onError, which
        // are the only places that clear it.
        mLoading = null
        mRequestModel = NoticeRequestModel()
        loadNotices(clipped)
    }

    override fun onPause() {
        // 取得済みの更新日時を既読として保存し、未読数を消す
        mListLastUpdateAt?.let {
            SharedPreferencesManager.getInstance().put("notice_last_updated_at", it)
            ContentUnreadCache.getInstance().setNoticeUnreadCount(0)
            // Both events are posted after the cache has been set to 0, so listeners that read
            // ContentUnreadCache see the new count.
            RxEventBus.post(NoticeUnreadCountEvent())
            RxEventBus.post(ContentUnreadBadgeEvent())
        }
    }

    override fun postInformationClip(id: Int, pos: Int, clipped: Boolean) {
        mNoticeRepository.postInformationClip(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<InformationClipResponse>() {
                override fun onSuccess(response: InformationClipResponse) {
                    // When the response has no content, the toggle is assumed to have worked:
                    // clipped=false gives true for row pos.
                    mView.reDrawClipIcon(pos, response.content?.isClipped ?: !clipped)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // 失敗したら操作前の状態に戻す
                    mView.reDrawClipIcon(pos, clipped)
                }
            })
    }
}
