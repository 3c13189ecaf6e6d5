package jp.co.dravaria.eap.example.contents.ui.news.list

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.contents.data.NewsRepository
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.co.dravaria.eap.example.contents.model.NewsListModel
import jp.co.dravaria.eap.example.contents.model.NewsRequestModel
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.ContentUnreadBadgeEvent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

/**
 * ニュース一覧を20件ずつページングで取得する。offset は取得件数ずつ進み、total に達したら止まる。
 */
class NewsListPresenter @Inject constructor(
    private val mNewsRepository: NewsRepository,
    private val mCompositeDisposable: CompositeDisposable
) : NewsListContract.Presenter<NewsListContract.View> {

    private val mNewsRequestModel = NewsRequestModel()
    private lateinit var mView: NewsListContract.View
    /** 通信中でなければtrue */
    private var mCanLoad = true
    private var mViewOn = false
    private var mListLastUpdateAt: Long? = null

    override fun setView(view: NewsListContract.View) {
        mView = view
    }

    override fun loadNews() {
        if (!mCanLoad || mNewsRequestModel.maxCount <= mNewsRequestModel.offset) {
            mView.setRefreshing(false)
            return
        }

        mCanLoad = false
        mView.showProgress()
        mNewsRepository.getNewsEntities(mNewsRequestModel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<NewsListModel>() {
                override fun onSuccess(model: NewsListModel) {
                    mListLastUpdateAt = model.lastUpdatedAt
                    setViewOn()
                    // バナーとピックアップは先頭ページのものを使う
                    if (mNewsRequestModel.offset == 0) {
                        mView.setBanner(model.bannerModel)
                        mView.setPickupNews(model.pickupNewsModels)
                    }
                    mView.setContent(model.newsModels, mNewsRequestModel.offset)
                    mNewsRequestModel.offset = mNewsRequestModel.offset + model.count
                    mNewsRequestModel.maxCount = model.total
                    mCanLoad = true
                    mView.hideProgress()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    mCanLoad = true
                    mView.hideProgress()
                }
            })
    }

    /**
     * 先頭ページから読み直す。
     */
    fun onRefresh() {
        mNewsRequestModel.offset = 0
        mNewsRequestModel.maxCount = 1
        loadNews()
    }

    override fun setMyBrandParam(checkedNewsSwitch: Boolean): Boolean {
        // マイブランド未登録でONにしようとした場合は何もせずfalse
        if (checkedNewsSwitch && !LoginManager.getInstance().hasMyBrand()) {
            return false
        }
        mNewsRequestModel.brandIds = if (checkedNewsSwitch) LoginManager.getInstance().myBrandIdList else null
        return true
    }

    /**
     * 未読ニュースがあると通知されたら一覧を読み直す(非表示中なら予約)。
     */
    override fun unreadNewsObserver() {
        mCompositeDisposable.add(RxEventBus.toFlowable(ContentUnreadBadgeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (ContentUnreadCache.getInstance().newsUnreadCount > 0) {
                    mView.reserveReload()
                }
            })
    }

    override fun setViewOn() {
        mViewOn = true
    }

    override fun onPause() {
        // 表示後に取得できていれば既読日時を保存し、未読バッジを消す
        if (!mViewOn) return

        mViewOn = false
        mListLastUpdateAt?.let {
            SharedPreferencesManager.getInstance().put("news_last_updated_at", it)
            ContentUnreadCache.getInstance().newsUnreadCount = 0
            RxEventBus.post(ContentUnreadBadgeEvent())
        }
    }

    override fun clearTasks() {
        mCompositeDisposable.clear()
    }
}
