/*
 * Single pick-up banner page shown inside the endless pager. Its news model travels through the
 * fragment arguments and is read again in setArguments. A tap records an analytics event and hands
 * the model to NewsStartPage with this fragment as the NewsMoveView. The move* methods then open
 * the item in the web-store view, a Custom Tab, a deep link or the detail screen. While the
 * web-store login dialog is open, the pager's auto-scroll is paused, and it resumes when that
 * dialog is destroyed.
 */
package jp.co.dravaria.eap.example.contents.ui.news.list.common

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.co.brimetec.engagementanalytics.Event
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailActivity
import jp.co.dravaria.eap.example.contents.usecase.NewsMoveView
import jp.co.dravaria.eap.example.contents.usecase.NewsStartPage
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.CellPicupNewsBinding
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.pager.EternalViewAutoScrollerListener

class PicUpNewsFragment : Fragment() ,NewsMoveView, WebStoreLoginDialogFragment.ResultListener{
    private lateinit var mBinding: CellPicupNewsBinding
    /**
     * Set only by createFromIntent and not kept in the arguments, so it is null on an instance
     * built any other way; every use goes through ?.
     */
    private var mEternalViewAutoScrollerListener: EternalViewAutoScrollerListener?= null

    private var mModel: NewsModel = NewsModel()

    /**
     * Rebuilding the model whenever arguments are set keeps mModel in step with the bundle, and it
     * falls back to an empty NewsModel when the bundle or its parcel is missing.
     */
    override fun setArguments(bundle: Bundle?) {
        super.setArguments(bundle)
        mModel = (bundle?.getParcelable<NewsModel>(ARGS_DATA))?: NewsModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.cell_picup_news, container, false)
        mBinding.news = mModel
        mBinding.root.setOnClickListener {
            // The GA event and the engagement event carry the same category, action and URL, so
            // both trackers record an identical tap.
            val gaEvent = GAEvent(ResourceUtils.getString(R.string.ga_content_news_pickup_banner_category),
                    ResourceUtils.getString(R.string.ga_content_news_pickup_banner_action),
                    mModel.url)
            val appEAEvent = Event(ResourceUtils.getString(R.string.ga_content_news_pickup_banner_category),
                    ResourceUtils.getString(R.string.ga_content_news_pickup_banner_action),
                    mModel.url)


            EAPBaseApplication.getInstance().trackingEvent(gaEvent, appEAEvent)
            NewsStartPage.startPage(mModel, this)
        }
        return mBinding.root
    }

    /**
     * NewsMoveView.moveUrl
     */
    override fun moveUrl(newsModel: NewsModel) {
        // Web-store URLs never reach the Custom Tab below: either the login dialog is shown, with
        // auto-scroll paused until onWebStoreLoginDialogFragmentDestroy restarts it, or the
        // web-store view opens directly.
        if (WebStoreUtility.isAllowedEcWebview(newsModel.url)) {
            if (WebStoreUtility.showLoginDialog(newsModel.url, childFragmentManager, 1)) {
                mEternalViewAutoScrollerListener?.stopScroller()
            } else {
                WebStoreUtility.openEcWebView(newsModel.url, context)
            }
            return
        }
        val customTabsIntent =  ChromeCustomTabsHelper.createCustomTabsIntent(context)

        // context!! throws if the fragment is no longer attached when navigation runs.
        customTabsIntent.launchUrl(context!!, Uri.parse(newsModel.url))
    }

    override fun moveDeepLink(newsModel: NewsModel) {
        // The host activity must implement UriPageMoveListener or be null; any other activity type
        // makes this cast throw.
        UriPageMoveManager.openUri(newsModel.url, activity as UriPageMoveListener?)
    }

    /**
     * NewsMoveView.moveDetail
     */
    override fun moveDetail(newsModel: NewsModel) {
        val context = context!!
        startActivityForResult(NewsDetailActivity.createIntent(context, newsModel),
                45535)
        // The animation is started after the detail activity has been launched.
        ViewAnimatorManager.startAnimation()
    }

    override fun onWebStoreLoginDialogFragmentDestroy() {
        // Counterpart of stopScroller in moveUrl: pager rotation resumes once the login dialog is
        // gone.
        mEternalViewAutoScrollerListener?.startScroller()
    }

    override fun onWebStoreNotLogin(url: String) {
        WebStoreUtility.openEcWebView(url, context)
    }

    companion object {
        private const val ARGS_DATA = "ARGS_DATA"

        /**
         * Returns a page whose model is parcelled into the arguments (null allowed, read back as
         * an empty model) and whose auto-scroll listener is held on the instance.
         */
        fun createFromIntent(newsModel: NewsModel?, eternalViewAutoScrollerListener: EternalViewAutoScrollerListener): PicUpNewsFragment {
            val fragment = PicUpNewsFragment()
            fragment.mEternalViewAutoScrollerListener = eternalViewAutoScrollerListener
            fragment.arguments = Bundle().apply {
                putParcelable(ARGS_DATA, newsModel)
            }
            return fragment
        }
    }
}
