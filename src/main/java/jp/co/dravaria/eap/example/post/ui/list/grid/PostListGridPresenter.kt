package jp.co.dravaria.eap.example.post.ui.list.grid

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.ArticleListResponse
import jp.co.dravaria.eap.example.api.data.response.LikeResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.ContentUnreadBadgeEvent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

/**
 * Loads posts page by page, tracking the offset and total in the request.
 */
class PostListGridPresenter @Inject constructor(
    var postRepository: PostRepository,
    private val mCompositeDisposable: CompositeDisposable
) :
    PostListGridContract.Presenter<PostListGridContract.View> {
    /**
     * True means no request is in flight; it starts true so the first load goes through.
     */
    private var mCanLoad = true
    private lateinit var view: PostListGridContract.View
    private var userId: Int? = null
    private var requestTagParameter: PostTagItemList? = null
    private var request: BaseRequestModel = BaseRequestModel()
    private var mViewOn = false
    private var mListLastUpdateAt: Long? = null


    override fun setView(view: PostListGridContract.View) {
        this.view = view
    }

    override fun setParameter(parameter: PostTagItemList) {
        this.requestTagParameter = parameter
    }

    override fun load() {
        // 読み込み中 or API的に続きがない 場合はrefreshingのみ変更して終わる
        if (!mCanLoad || request.maxCount <= request.offset) {
            view.setRefreshing(false)
            return
        }

        // Cleared before subscribing so scroll callbacks cannot start a second request.
        mCanLoad = false

        view.showProgress()
        postRepository.postList(null, null, requestTagParameter, null, request)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ArticleListResponse>() {
                override fun onSuccess(response: ArticleListResponse) {
                    setViewOn()
                    // The view gets the offset before it is advanced by this page's count.
                    view.setContent(response.content.posts, request.offset, response.paging.total)
                    request.offset += response.paging.count
                    request.maxCount = response.paging.total
                    // Only a successful page sets the flag back.
                    mCanLoad = true
                    view.hideProgress()
                }
            })
    }


    internal fun onRefresh() {
        // A fresh request restarts paging. If a page is still loading, load() only stops the
        // spinner.
        request = BaseRequestModel()
        load()
    }

    override fun setViewOn() {
        mViewOn = true

    }

    /**
     * Runs its body at most once after each successful load.
     */
    override fun onPause() {
        if (!mViewOn) {
            return
        }
        mViewOn = false

        if (mListLastUpdateAt != null) {
            SharedPreferencesManager.getInstance()
                .put("news_last_updated_at", mListLastUpdateAt!!)
            ContentUnreadCache.getInstance().setNewsUnreadCount(0)
            RxEventBus.post(ContentUnreadBadgeEvent())
        }
    }

    override fun like(postModel: PostModel) {
        postRepository.like(postModel.id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<LikeResponse>() {
                // The like result is not applied; the list is not updated from it.
                override fun onSuccess(model: LikeResponse) {

                }
            })
    }

    override fun clearTasks() {
        mCompositeDisposable.clear()
    }

    /**
     * Joins the filter titles with "/", e.g. "A" and "B" give "A/B"; with no filter the result is
     * empty.
     */
    override fun tagString(): String {
        var ret = ""
        requestTagParameter?.list?.let { params ->
            params.forEach { model ->
                if (ret.isNotEmpty()) {
                    ret += "/"
                }
                ret += model.title
            }
        }
        return ret
    }
}
