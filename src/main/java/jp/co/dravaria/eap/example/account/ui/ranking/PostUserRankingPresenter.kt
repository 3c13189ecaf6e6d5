/*
 * Keeps the paging state for the ranking list: the current request model, a one-shot loading flag
 * and whether the screen is in view. load checks the flag and compares the request's maxCount with
 * its offset, then either shows progress or stops the refresh spinner. onRefresh swaps in a new
 * request and loads again. setView must be called before load or onRefresh, since view is
 * lateinit.
 */
package jp.co.dravaria.eap.example.account.ui.ranking

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.ContentUnreadBadgeEvent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

class PostUserRankingPresenter @Inject constructor(
    private val postRepository: PostRepository,
    private val compositeDisposable: CompositeDisposable
) : PostUserRankingContract.Presenter<PostUserRankingContract.View> {

    private var request: BaseRequestModel = BaseRequestModel()
    private lateinit var view: PostUserRankingContract.View
    private var viewOn: Boolean = false
    private var loading: Boolean = true
    private var mListLastUpdateAt : Long? = null

    override fun setView(view: PostUserRankingContract.View) {
        this.view = view
    }

    override fun load() {
        // loading starts true and is cleared only here, so only the first call that also finds
        // maxCount above offset shows progress; every later call just turns the spinner off.
        if (loading && request.maxCount > request.offset) {
            loading = false
            view.showProgress()
        } else {
            view.setRefreshing(false)
        }
    }

    internal fun onRefresh() {
        request = BaseRequestModel()
        load()
    }

    override fun setViewOn() {
        viewOn = true
    }

    override fun onPause() {
        // Runs once after each setViewOn, and writes the stored time and clears the unread badge
        // only when a timestamp is held.
        if (viewOn) {
            viewOn = false
            mListLastUpdateAt?.let {
                SharedPreferencesManager.getInstance()
                    .put(SharedPreferencesManager.PREFS_NEWS_LAST_UPDATED_AT, mListLastUpdateAt!!)
                ContentUnreadCache.getInstance().newsUnreadCount = 0
                RxEventBus.post(ContentUnreadBadgeEvent())
            }

        }
    }
}
