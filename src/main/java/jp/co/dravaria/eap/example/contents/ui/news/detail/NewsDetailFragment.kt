/*
 * Shows one news item, either natively (bound content plus a display-wide main image) or as a page
 * loaded into a WebView. The item comes from a model passed in the arguments or is requested by id
 * through the injected presenter, which in turn calls showNewsDetail. Links tapped in the WebView
 * go through overrideUrlLoading: http(s) goes to the in-app web store or a Custom Tab, the app's
 * own scheme goes to UriPageMoveManager, and any other scheme is left to the WebView. A touch
 * listener on the scroll view drives a pull effect through ViewAnimatorManager while the content
 * is scrolled to the top.
 */
package jp.co.dravaria.eap.example.contents.ui.news.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.ui.player.youtube.YouTubePlayerActivity
import jp.co.dravaria.eap.example.app.util.WindowUtil
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.contents.di.ContentsComponent
import jp.co.dravaria.eap.example.contents.di.DaggerContentsComponent
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentContentDetailBinding
import jp.elteFen.core.toolkit.net.URLUtils
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class NewsDetailFragment: EAPBaseFragment(), NewsDetailContract.View, UriPageMoveListener,
    WebStoreLoginDialogFragment.ResultListener {
    companion object {
        /**
         * Each factory puts only one of these two keys; onCreateView checks the model key first
         * and uses the id key only when no model is present.
         */
        private const val CONTENT_ID = "target_id"
        private const val CONTENT_MODEL = "target_model"

        @JvmStatic
        fun newInstance(targetId: Int): NewsDetailFragment {
            val fragment = NewsDetailFragment()
            val args = Bundle()
            args.putInt(CONTENT_ID, targetId)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(newsModel: NewsModel?): NewsDetailFragment {
            val fragment = NewsDetailFragment()
            val args = Bundle()
            args.putParcelable(CONTENT_MODEL, newsModel)
            fragment.arguments = args
            return fragment
        }

        /**
         * Any viewType other than VIEW_TYPE_NATIVE uses the webview strings. A null title becomes
         * "", and the id is sent as a string label. startWebViewActivity calls this just before it
         * opens a Custom Tab.
         */
        fun sendScreenAtOnce(news: NewsModel) {
            // GA 送信
            if(news.viewType == NewsModel.VIEW_TYPE_NATIVE) {
                EAPBaseApplication.getInstance()
                    .trackingPage(
                        ResourceUtils.getString(R.string.ga_content_news_native, news.id, news.title ?: ""),
                        ScreenView(
                            ResourceUtils.getString(R.string.ga_content_news_native_ea),
                            NewsDetailPresenter.getScreenViewLabel(news),
                            news.id.toString()))
            } else {
                EAPBaseApplication.getInstance()
                    .trackingPage(
                        ResourceUtils.getString(R.string.ga_content_news_webview, news.id, news.title ?: ""),
                        ScreenView(
                            ResourceUtils.getString(R.string.ga_content_news_webview_ea),
                            NewsDetailPresenter.getScreenViewLabel(news),
                            news.id.toString()))
            }
        }
    }

    /**
     * Null until onCreateView, and most methods dereference it with !!, so they must run only
     * after the view has been created.
     */
    private var mBinding: FragmentContentDetailBinding? = null
    @Inject @JvmField var mPresenter: NewsDetailPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerContentsComponent::class.java) as ContentsComponent).inject(this)
        mPresenter!!.setView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter drop any pending work once the fragment is gone.
        mPresenter?.clearTasks()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DataBinding対応
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_detail, container, false)

        val model: NewsModel? = arguments?.getParcelable(CONTENT_MODEL)
        if(model != null) {
            mPresenter!!.setNewsModel(model)
        } else {
            mPresenter!!.requestViewModel(arguments!!.getInt(CONTENT_ID))
        }

        // Must come after inflation, because setListener reads mBinding.
        setListener()
        return mBinding?.root
    }

    override fun initPresenter() {}

    override fun showNewsDetail(news: NewsModel) {
        // Only VIEW_TYPE_INCLUDEWEBVIEW loads a WebView; every other view type, native included,
        // takes the native layout.
        val model = NewsDetailViewModel.convert(news)
        if(model.viewType == NewsModel.VIEW_TYPE_INCLUDEWEBVIEW) {
            setDetailHtml(model)
        } else {
            setDetailNative(model)
        }
    }

    /** ネイティブ表示表示  */
    private fun setDetailNative(model: NewsDetailViewModel) {

        mBinding!!.nativeLayout.visibility = View.VISIBLE
        mBinding!!.setContent(model)
        // The display width in pixels is the side of the square box that the sizing below fits the
        // image into.
        var mainImageWidth = WindowUtil.defaultDisplaySize(context).x.toFloat()
        EAPLogger.d("mBinding:$mainImageWidth")
        if(model.imageUrl != null && model.imageUrl != "") {
            mBinding!!.mainImage.visibility = View.VISIBLE
            // Fits the image into a square box as wide as the display, keeping its aspect ratio.
            // With an 800x600 image on a 1080 px display, the box is 1080x810; with 600x800 it is
            // 810x1080. When either size is 0, no size is set and the image keeps the view's size.
            if(model.width != 0 && model.height != 0) {
                var imageWidth = mainImageWidth
                var imageHeight = mainImageWidth
                if(model.width < model.height) {
                    imageWidth = model.width / model.height.toFloat() * mainImageWidth
                } else {
                    imageHeight = model.height / model.width.toFloat() * mainImageWidth
                }
                EAPLogger.d("imageSize -> w:h[" + imageWidth.toInt() + ":" + imageHeight.toInt() + "]")
                val params = ConstraintLayout.LayoutParams(imageWidth.toInt(), imageHeight.toInt())
                mBinding!!.mainImage.layoutParams = params
            }
            EAPImageLoader.load(context, model.imageUrl).into(mBinding!!.mainImage)

            if(mBinding?.mainImage != null) {
                // Tapping opens a player only for YouTube external content (see
                // moveToMediaViewer).
                mBinding?.mainImage?.setOnClickListener({
                    moveToMediaViewer(model)
                })
            }
        } else {
            mBinding!!.mainImage.visibility = View.GONE
        }
        // Applies the setContent binding at once, rather than on the next frame, before the page
        // view is tracked.
        mBinding!!.executePendingBindings()
        trackingPage()
    }

    /** HTML表示モード  */
    private fun setDetailHtml(model: NewsDetailViewModel) {
        mBinding!!.run {
            frameWebView.visibility = View.VISIBLE
            // Routes every link the page navigates to through overrideUrlLoading, and
            // LOAD_NO_CACHE makes each load fetch the page again.
            htmlWebView.webViewClient = getWebViewClient()
            htmlWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            htmlWebView.loadUrl(model.url)
        }

        trackingPage()
    }

    private fun getWebViewClient(): WebViewClient {
        EAPLogger.d("24:Build:" + Build.VERSION.SDK_INT)
        // Both overloads are overridden: the String one is used on older platforms, and the
        // WebResourceRequest one from API 24 on. Both give the same result.
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return overrideUrlLoading(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return overrideUrlLoading(request.url.toString())
            }
        }
    }

    /** メディアビューモード  */
    private fun moveToMediaViewer(model: NewsDetailViewModel) {
        // Any other external content, or none, makes the tap do nothing.
        if(model.externalContent != null && model.externalContent.isYoutube()) {
            startActivity(YouTubePlayerActivity.createIntent(model.externalContent.id))
        }
    }

    /**
     * Returning true stops the WebView from loading the URL itself. For example, an https link
     * goes to startWebViewActivity, which always returns true; a link in the app scheme is opened
     * by UriPageMoveManager; any other scheme returns false and stays in the WebView.
     */
    private fun overrideUrlLoading(url: String): Boolean {
        val uri = Uri.parse(url)

        val ret: Boolean
        if(URLUtils.isHttp(uri)) {
            ret = startWebViewActivity(url)
        } else {
            val scheme = uri.scheme
            if(scheme!! == ResourceUtils.getString(R.string.appScheme)) {
                UriPageMoveManager.openUri(url, this)
                ret = true
            } else {
                ret = false
            }
        }
        return ret
    }

    override fun setUri(uri: Uri?) {}


    /** URIに応じて画面遷移する  */
    override fun moveUriEvent(name: String?, id: String?, selectTabId: Int?) {
        // A name and an id together open the notification screen. Otherwise a tab id is sent back
        // to the calling activity as "select_tag_id" and the activity closes. When all three are
        // null, nothing happens.
        if (name != null && id != null) {
            EAPBaseApplication.getInstance().startNotificationActivity(activity, name, id)
        } else if (selectTabId != null) {
            // 選択しているタブを渡す
            val intent = Intent()
            intent.putExtra("select_tag_id", selectTabId)
            activity!!.setResult(Activity.RESULT_OK, intent)
            activity!!.finish()
        }
    }

    /** Deeplink起動  */
    override fun startDeepLink(newsModel: NewsModel) {
        // The model's url is handed to the same URI routing used for app-scheme links, with this
        // fragment as listener.
        UriPageMoveManager.openUri(newsModel.url, this)
    }

    /**　インアプリWebviewを起動  */
    override fun startWebViewActivity(url: String): Boolean {
        // URLs allowed for the store are opened in the app's own EC WebView, unless a login dialog
        // is shown first. Other URLs are tracked and opened in a Custom Tab. Either way it returns
        // true, so overrideUrlLoading cancels the WebView load.
        if (WebStoreUtility.isAllowedEcWebview(url)) {
            if (WebStoreUtility.showLoginDialog(url, childFragmentManager, 1)) {
                // ログインダイアログを表示した場合はここで終了
                return true
            }
            // インアプリ内WebStoreに遷移
            WebStoreUtility.openEcWebView(url, context)
        } else {
            // Only sent when the presenter already holds a model; for example, while a fetch by id
            // is still pending, nothing is tracked.
            mPresenter?.mNewsModel?.let { sendScreenAtOnce(it) }
            ChromeCustomTabsHelper.createCustomTabsIntent(context)
                .launchUrl(requireContext(), Uri.parse(url))
        }
        return true
    }

    /** Activity終了用のメソッド  */
    override fun activityFinish() {
        activity?.finish()
    }

    override fun getAnalyticsPageData(): String? {
        // Both analytics getters pass the presenter's values through, and return null if injection
        // has not run.
        return mPresenter?.analyticsPageData
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return mPresenter?.analyticsScreenView
    }


    /** スクロールエフェクト  */
    private fun setListener() {
        if(mBinding != null) {
            // setListener reads scrollListener once, so the state captured in the getter is shared
            // by every event on this view.
            mBinding!!.scrollView?.setOnTouchListener(scrollListener)
        }
    }

    /**
     * Each read builds a new detector and new captured state: startOn, the last scroll delta, and
     * saveY, which starts from the root's current translationY or 0.
     */
    private val scrollListener: View.OnTouchListener
        get() {
            var startOn = true
            val scrollView = mBinding?.scrollView
            var saveY = mBinding?.root?.translationY ?: 0f
            val myGesture = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
                var saveDistanceY: Float = 0f
                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    EAPLogger.d("onScroll:start->" + scrollView?.scrollY + "::" + distanceY)
                    // Moves the view only while the scroll view is at scrollY 0.
                    // ViewAnimatorManager returns the new offset, which is kept in saveY for the
                    // next call.
                    if((scrollView?.scrollY ?: 0) == 0 &&
                        ((saveDistanceY - distanceY < 15f || saveDistanceY + distanceY > 15f))) {
                        saveDistanceY = distanceY
                        saveY = ViewAnimatorManager.onScrollMoveView(requireActivity(), scrollView, saveY, distanceY)
                        return true
                    }
                    saveDistanceY = distanceY
                    return false
                }
            })

            return View.OnTouchListener { v, event ->
                val pos = itemPosition
                EAPLogger.d("onScroll X:" + pos + ":event:" + event.action)
                // Runs before the position check below, so the release animation resets saveY even
                // when the content is scrolled down.
                if(event.action == MotionEvent.ACTION_UP) {
                    EAPLogger.d("onFling")
                    saveY = ViewAnimatorManager.backViewAnimation(scrollView, saveY)
                }

                // Once the content is scrolled away from the top, the event is not consumed and
                // the NestedScrollView scrolls normally.
                if(pos != 0 && v is NestedScrollView) {
                    return@OnTouchListener false
                }

                // The first event that is not a DOWN is rewritten as a DOWN, so the detector has a
                // gesture start to measure scrolls from. This happens once per listener, because
                // startOn is never set back to true.
                if(event.action != MotionEvent.ACTION_DOWN && startOn) {
                    event.action = MotionEvent.ACTION_DOWN
                    startOn = false
                }
                myGesture.onTouchEvent(event)
            }
        }

    private val itemPosition: Int
        get() = if(mBinding != null && mBinding!!.scrollView != null) {
            val scrollView: NestedScrollView = mBinding!!.scrollView
            scrollView.scrollY
        } else {
            0
        }

    /**
     * Called by the login dialog when the user is not logged in. The store page then opens in the
     * EC WebView anyway.
     */
    override fun onWebStoreNotLogin(url: String) {
        WebStoreUtility.openEcWebView(url, context)
    }
    override fun onWebStoreLoginDialogFragmentDestroy() {}
}
