package jp.co.dravaria.eap.example.contents.ui.movie.list

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.data.NewsRepository
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.co.dravaria.eap.example.contents.model.NewsListModel
import jp.co.dravaria.eap.example.contents.model.NewsRequestModel
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.ContentUnreadBadgeEvent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

/**
 * Pages news for tag 3, 20 items per request.
 */
class MovieListPresenter @Inject constructor(
    private val mNewsRepository: NewsRepository,
    private val mCompositeDisposable: CompositeDisposable
) : MovieListContract.Presenter<MovieListContract.View> {
    override fun setView(view: MovieListContract.View) {
        mView = view
    }

    private var mNewsRequestModel: NewsRequestModel
    private lateinit var mView: MovieListContract.View
    /**
     * True when a new request may start; set to false while one is in flight.
     */
    private var mCanLoad = true
    private var mViewOn: Boolean = false
    private var mListLastUpdateAt: Long? = null

    init {
        mNewsRequestModel = NewsRequestModel()
        mNewsRequestModel.setLimit(20)
        mNewsRequestModel.setOffset(0)
        // A placeholder maxCount of 1 above offset 0 lets the first loadNews pass the end check
        // before the real total is known.
        mNewsRequestModel.setMaxCount(1)
    }

    override fun loadNews() {
        // The request is skipped while one is pending or once offset reaches the total, for
        // example offset 40 of total 40.
        if (!mCanLoad || mNewsRequestModel.maxCount <= mNewsRequestModel.offset) {
            mView.setRefreshing(false)
            return
        }

        mCanLoad = false
        mView.showProgress()
        mNewsRequestModel.setTagId(3)
        val observable = mNewsRepository.getNewsEntities(mNewsRequestModel)
        observable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<NewsListModel>() {
                override fun onSuccess(model: NewsListModel) {
                    mListLastUpdateAt = model.lastUpdatedAt
                    setViewOn()
                    // The offset is passed before it advances, so the view sees 0 for the first
                    // page.
                    mView.setContent(model.newsModels, mNewsRequestModel.offset)
                    // The offset advances by the returned count, for example 0 to 20. The total
                    // then replaces the placeholder 1.
                    mNewsRequestModel.setOffset(mNewsRequestModel.offset + model.count)
                    mNewsRequestModel.setMaxCount(model.total)
                    mCanLoad = true
                    mView.hideProgress()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    mView.hideProgress()
                }
            })
    }

    internal fun onRefresh() {
        // A refresh restarts from the first page but is still skipped while a request is in
        // flight.
        mNewsRequestModel.setOffset(0)
        mNewsRequestModel.setMaxCount(1)
        loadNews()
    }

    override fun setViewOn() {
        mViewOn = true
    }

    override fun onPause() {
        // The read timestamp is stored and the unread badge cleared only if a load succeeded since
        // the last pause.
        if (!mViewOn) return

        mViewOn = false
        if (mListLastUpdateAt != null) {
            SharedPreferencesManager.getInstance().put(
                "news_last_updated_at",
                mListLastUpdateAt!!
            )
            ContentUnreadCache.getInstance().setNewsUnreadCount(0)
            RxEventBus.post(ContentUnreadBadgeEvent())
        }
    }

    override fun clearTasks() {
        mCompositeDisposable.clear()
    }

}
