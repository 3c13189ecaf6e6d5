package jp.co.dravaria.eap.example.post.ui.good

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.ArticleListResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.ContentUnreadBadgeEvent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

class PostCodeGoodPresenter @Inject constructor(
    private val postRepository: PostRepository,
    private val mCompositeDisposable: CompositeDisposable
) : PostCodeGoodContract.Presenter<PostCodeGoodContract.View> {

    private lateinit var view: PostCodeGoodContract.View
    private var mListLastUpdateAt: Long? = null
    private var viewOn = false
    private var request: BaseRequestModel = BaseRequestModel()
    /**
     * True means no request is in flight. It is cleared when a request starts and restored on
     * success or error.
     */
    private var canLoad = true

    override fun setView(view: PostCodeGoodContract.View) {
        this.view = view
    }

    override fun load() {
        // Loads only when idle and while offset is below maxCount; otherwise it just stops the
        // spinner.
        if (canLoad && request.maxCount > request.offset) {
            canLoad = false
            postRepository.postList(false, null, null, null, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ArticleListResponse>() {
                    override fun onSuccess(model: ArticleListResponse) {
                        setViewOn()
                        // Example: offset 0, count 20, total 45 gives offset 20 and maxCount 45.
                        // After a third page, offset reaches 45 and loading stops.
                        request.offset = request.offset + model.paging.count
                        request.maxCount = model.paging.total
                        // The server's paging offset is passed, not the updated request.offset.
                        view.setContent(model.content.posts.toMutableList(), model.paging.offset)
                        canLoad = true
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        canLoad = true
                    }
                })
        } else {
            view.setRefreshing(false)
        }
    }


    override fun setViewOn() {
        viewOn = true
    }

    internal fun onRefresh() {
        // Resets paging to a fresh request. If a request is still in flight, load only stops the
        // spinner.
        request = BaseRequestModel()
        load()
    }

    override fun onPause() {
        // Acts once per shown period; viewOn is set only by a successful load.
        if (viewOn) {
            viewOn = false
            if (mListLastUpdateAt != null) {
                SharedPreferencesManager.getInstance()
                    .put("news_last_updated_at", mListLastUpdateAt!!)
                ContentUnreadCache.getInstance().setNewsUnreadCount(0)
                RxEventBus.post(ContentUnreadBadgeEvent())
            }
        }
    }

    override fun clearTasks() {
        // clear disposes the held subscriptions but leaves the composite usable.
        mCompositeDisposable.clear()
    }
}
