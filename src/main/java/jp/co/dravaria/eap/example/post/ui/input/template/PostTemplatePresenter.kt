package jp.co.dravaria.eap.example.post.ui.input.template

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import jp.co.dravaria.eap.example.api.data.response.RegistrationHelperResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.co.dravaria.eap.example.contents.model.NewsRequestModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.ContentUnreadBadgeEvent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import javax.inject.Inject

/**
 * Fetches the comment templates from PostRepository and passes them to the view.
 */
class PostTemplatePresenter @Inject constructor(
    var postRepository: PostRepository,
    var compositeDisposable: CompositeDisposable
) : PostTemplateContract.Presenter<PostTemplateContract.View> {

    private var mNewsRequestModel: NewsRequestModel
    private var mCanLoad = true
    private var mListLastUpdateAt: Long? = null
    private var mViewOn = false
    private lateinit var mView: PostTemplateContract.View

    init {

        mNewsRequestModel = NewsRequestModel()
        mNewsRequestModel.limit = 20
        mNewsRequestModel.offset = 0
        mNewsRequestModel.maxCount = 1
    }

    override fun setView(view: PostTemplateContract.View) {
        mView = view
    }

    override fun setMyBrandParam(checkedNewsSwitch: Boolean): Boolean {
        // With the switch on and no brands, nothing is changed and false is returned.
        return if (checkedNewsSwitch && !LoginManager.getInstance().hasMyBrand()) {
            false
        } else {
            val brandIds = if (checkedNewsSwitch) LoginManager.getInstance().myBrandIdList else null
            mNewsRequestModel.brandIds = brandIds
            true
        }
    }

    override fun loadTemplate() {

        // The request runs on the io scheduler and results come back on the main thread because
        // they touch views.
        postRepository.postRegistrationHelper()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object: NetworkObserver<RegistrationHelperResponse>(){
                override fun onSuccess(response: RegistrationHelperResponse) {
                    setViewOn()
                    // Both content and count must be non-null; otherwise !! throws inside
                    // onSuccess.
                    mView.setContent(response.content!!.count!!)
                    mCanLoad = true
                    mView.hideProgress()
                }

                override fun onError(throwable: Throwable) {
                    // Keeps NetworkObserver's common error handling, then stops the progress
                    // indicator.
                    super.onError(throwable)
                    mView.hideProgress()
                }
            })
    }

    /**
     * Goes back to the first page before loading again.
     */
    internal fun onRefresh() {
        mNewsRequestModel.offset = 0
        mNewsRequestModel.maxCount = 1
        loadTemplate()
    }

    override fun setViewOn() {
        mViewOn = true
    }

    override fun onPause() {
        // Acts once per shown period: mViewOn is cleared, and the timestamp is saved and the
        // unread badge cleared only when a timestamp is known.
        if (mViewOn) {
            mViewOn = false
            if (mListLastUpdateAt != null) {

                SharedPreferencesManager.getInstance().put("news_last_updated_at", mListLastUpdateAt!!)
                val contentUnreadCache = ContentUnreadCache.getInstance()
                contentUnreadCache.setNewsUnreadCount(0)
                RxEventBus.post(ContentUnreadBadgeEvent())

            }
        }
    }
}
