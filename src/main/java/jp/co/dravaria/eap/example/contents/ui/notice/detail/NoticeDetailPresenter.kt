/*
 * Fetches one notice on an IO thread, delivers it on the main thread, and routes it to the view by
 * viewType. Clip toggles go through postInformationClip, which reports the server's state back, or
 * the state before the toggle if the request fails. setView must be called before either request,
 * because mView is lateinit. Loads are registered with mCompositeDisposable, so clearTasks cancels
 * them; clip requests are not registered there.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.detail

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.InformationClipResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.data.NoticeRepository
import jp.co.dravaria.eap.example.contents.model.NoticeModel

/**
 * お知らせ詳細を取得して表示方法を振り分け、クリップの切り替えを送信する。
 */
class NoticeDetailPresenter @Inject constructor(
    private val mNoticeRepository: NoticeRepository,
    private val mCompositeDisposable: CompositeDisposable
) : NoticeDetailContract.Presenter<NoticeDetailContract.View> {

    private lateinit var mView: NoticeDetailContract.View

    override fun setView(view: NoticeDetailContract.View) {
        mView = view
    }

    /**
     * Cancels a notice load still in flight; the fragment calls this when it is destroyed.
     */
    fun clearTasks() {
        mCompositeDisposable.clear()
    }

    override fun loadNotice(id: Int) {
        // doOnSubscribe adds the subscription to mCompositeDisposable, so clearTasks can cancel it
        // before a result reaches a view that no longer exists.
        mNoticeRepository.getNotice(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<NoticeModel>() {
                override fun onSuccess(notice: NoticeModel) {
                    // For webview and url_scheme, notice.url is used instead of the notice body.
                    // Any other value, including an unknown one, shows the notice inline.
                    when (notice.viewType) {
                        "webview" -> {
                            // The detail screen is asked to close first and then to open the URL.
                            // The boolean that startWebViewActivity returns is not used.
                            mView.activityFinish()
                            mView.startWebViewActivity(notice.url)
                        }
                        "url_scheme" -> mView.showScheme(notice.url)
                        else -> mView.setNotice(notice)
                    }
                }
            })
    }

    override fun postInformationClip(id: Int, clipped: Boolean) {
        mNoticeRepository.postInformationClip(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<InformationClipResponse>() {
                override fun onSuccess(response: InformationClipResponse) {
                    // Prefers the state the server reports. When the response has no content, the
                    // toggle is assumed to have worked: clipped=true before the tap gives false.
                    mView.reDrawClipIcon(response.content?.isClipped ?: !clipped)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // 失敗したら操作前の状態に戻す
                    mView.reDrawClipIcon(clipped)
                }
            })
    }
}
