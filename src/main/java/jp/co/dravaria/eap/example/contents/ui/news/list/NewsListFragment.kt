/*
 * Shows news in a RecyclerView inside a swipe-refresh layout and acts as the view for an injected
 * presenter. Dagger injects the presenter in onCreate, and onCreateView then attaches this view,
 * starts the unread observer and builds the adapter, whose scroll listener asks for more news near
 * the end of the list. The presenter pushes data back through setContent, setPickupNews and
 * setBanner. Item taps go to URL, deep-link or detail navigation, and a private load status lets
 * reserveReload defer a reload.
 */
package jp.co.dravaria.eap.example.contents.ui.news.list

import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.NewsUnreadCountResponse
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.contents.di.ContentsComponent
import jp.co.dravaria.eap.example.contents.di.DaggerContentsComponent
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentPageType
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailActivity
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailPresenter
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentContentNewsBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

class NewsListFragment : EAPBaseFragment(), NewsListContract.View, WebStoreLoginDialogFragment.ResultListener {
    /**
     * Load state set by onCreateView, reserveReload and reload; the only state acted on is
     * TAB_SELECT_LOAD_AT_CREATE, and only when the view is created.
     */
    private enum class Status {
        INSTANCE_START, TAB_SELECT_LOAD_AT_CREATE, TAB_SELECT_LOAD_END, RESERVE_RELOAD
    }

    private var mAdapter: NewsListRecyclerAdapter? = null
    @Inject
    internal lateinit var mPresenter: NewsListPresenter
    private var mBinding: FragmentContentNewsBinding? = null
    private var mIsCalled = false
    private var mDataLoadStatus = Status.INSTANCE_START

    /**
     * True when the first visible row lies within the attached-children-plus-ten rows at the end.
     * Example: 50 items and 8 attached children give 50 - 8 - 10 = 32, so a first visible position
     * of 32 or more triggers a load. An empty list or a missing binding gives false.
     */
    private val isListLoadPoint: Boolean
        get() = mBinding?.recyclerView?.let { rv ->
            if (rv.layoutManager!!.itemCount > 0) {
                val findLoadPoint = rv.layoutManager!!.itemCount - rv.childCount - 10
                findLoadPoint <= (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            } else {
                false
            }
        } ?: false

    /**
     * Full physical display size, including the system bars, read from the activity's default
     * display; the fragment must be attached.
     */
    private val windowSizePoint: Point
        get() {
            val size = Point(0, 0)
            activity!!.windowManager.defaultDisplay.getRealSize(size)
            return size
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must finish here, before onCreateView and onStart use mPresenter.
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerContentsComponent::class.java) as ContentsComponent).inject(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is built only once, and later calls return the same root, so the presenter,
        // observer and adapter are set up a single time.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_news, container, false)
            // The view must be attached to the presenter before the observer starts and before any
            // load.
            initPresenter()
            mPresenter.unreadNewsObserver()
            initRecyclerView()
            // A pending load-at-create state triggers the first load here and moves to
            // TAB_SELECT_LOAD_END, so this runs once.
            if (Status.TAB_SELECT_LOAD_AT_CREATE == mDataLoadStatus) {
                mDataLoadStatus = Status.TAB_SELECT_LOAD_END
                mPresenter.loadNews()
            }
        }
        return mBinding!!.root
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard keeps this from touching the lateinit presenter when injection never happened;
        // otherwise pending requests are cancelled.
        if (::mPresenter.isInitialized) mPresenter.clearTasks()
    }

    fun initRecyclerView() {
        if (mAdapter == null) {
            // 縦画面を基本とするので、縦向きはwidth、横向きはheightをセットするのが基本。
            // 360 x 640 の場合：width < height ⇒ Orientation = Vertical
            // 640 x 360 の場合：height < width ⇒ Orientation = Horizontal
            // 実機の場合：statusBar描画有無で求められるheightが変動する。これによりOrientationが狂わないようwidth/heightで
            // 求めた小さい値をセットするようにする。
            val windowSize = windowSizePoint
            // The shorter side is passed so the adapter gets the portrait width in either
            // orientation: 1080x1920 and 1920x1080 both give 1080.
            val windowWidth = if (windowSize.x > windowSize.y) windowSize.y else windowSize.x
            mAdapter = NewsListRecyclerAdapter(windowWidth, layoutInflater, childFragmentManager, this)
            mBinding!!.let { binder ->
                binder.recyclerView.layoutManager = LinearLayoutManager(context)
                binder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (isListLoadPoint) {
                            mPresenter.loadNews()
                        }
                    }
                })
                binder.recyclerView.isNestedScrollingEnabled = true
                binder.recyclerView.setHasFixedSize(true)
                binder.recyclerView.adapter = mAdapter
                binder.swipeRefreshLayout.setOnRefreshListener { onRefreshList() }
            }
        }
    }

    private fun onRefreshList() {
        // Pull-to-refresh marks all news as read. The cached unread count is zeroed and an empty
        // response event is posted so that subscribers update, then the adapter and presenter
        // restart the list.
        ContentUnreadCache.getInstance().newsUnreadCount = 0
        RxEventBus.post(NewsUnreadCountResponse())
        mAdapter!!.onRefreshAll()
        mPresenter.onRefresh()
    }

    override fun checkedNewsSwitch(compoundButton: CompoundButton, checked: Boolean) {
        // If the presenter accepts the switch state, the list is cleared and reloaded. Otherwise
        // the switch is forced off in both the button and the adapter, and a hint dialog is shown.
        if (mPresenter.setMyBrandParam(checked)) {
            mAdapter!!.onRefresh()
            mPresenter.onRefresh()
            if (isAdded) {
                mAdapter!!.notifyDataSetChanged()
            }
        } else {
            compoundButton.isChecked = false
            mAdapter!!.onRefreshSwitch(false)
            showMyBrandHintDialog()
        }
    }

    override fun setContent(newsList: List<NewsModel>, offset: Int) {
        mAdapter!!.setData(newsList, offset)
        mAdapter!!.notifyDataSetChanged()
        setRefreshing(false)
    }

    override fun setPickupNews(pickupNews: List<NewsModel>?) {
        mAdapter?.let {
            // Null becomes an empty list, so old pickup items are cleared; nothing happens before
            // the adapter exists.
            it.setPicUpNews(pickupNews ?: ArrayList())
            it.notifyDataSetChanged()
        }
    }

    override fun setBanner(banner: NewsModel?) {
        // A null banner is ignored and the previous banner stays.
        banner?.let {
            mAdapter!!.setBanner(it)
            mAdapter!!.notifyDataSetChanged()
        }
    }


    override fun setRefreshing(viewOn: Boolean) {
        mBinding!!.swipeRefreshLayout.isRefreshing = viewOn
    }

    override fun initPresenter() {
        mPresenter.setView(this)
    }

    /**
     * URL遷移処理。
     *
     * @param newsModel NewsModel
     */
    override fun moveUrl(newsModel: NewsModel) {
        // Tracking runs before the context check, so it is recorded even when the fragment is
        // detached.
        trackingPage(newsModel)
        val context = this.context ?: return

        // An allowed store URL returns early when showLoginDialog shows a dialog, and otherwise
        // opens in the store WebView; any other URL opens in Chrome Custom Tabs.
        if (WebStoreUtility.isAllowedEcWebview(newsModel.url)) {
            // ログインダイアログの表示判定
            if (WebStoreUtility.showLoginDialog(newsModel.url, childFragmentManager, 1)){
                return
            }
            // ECサイトの場合
            WebStoreUtility.openEcWebView(newsModel.url, context)
        } else {
            // Chrome Customtabs
            ChromeCustomTabsHelper.createCustomTabsIntent(context).launchUrl(context, Uri.parse(newsModel.url))
        }
    }

    /**
     * Deep Link 遷移処理。
     *
     * @param newsModel NewsModel
     */
    override fun moveDeepLink(newsModel: NewsModel) {
        trackingPage(newsModel)
        UriPageMoveManager.openUri(newsModel.url, activity as UriPageMoveListener?)
    }

    /**
     * 詳細遷移処理。
     *
     * @param newsModel NewsModel
     */
    override fun moveDetail(newsModel: NewsModel) {
        val context = this.context ?: return
        // Unlike the URL and deep-link paths, this path records no tracking; the transition
        // animation starts after the launch.
        startActivityForResult(NewsDetailActivity.createIntent(context, newsModel), 45535)
        ViewAnimatorManager.startAnimation()
    }

    /**
     * GAトラッキング処理。<br>
     *
     * @param model トラッキング情報
     */
    private fun trackingPage(model: NewsModel) {
        model.id
        // WebView-type items always send the WebView labels. Other items send the native labels
        // only when they have a title, so untitled native items send nothing. The GA label
        // combines id and title, and the screen view uses NewsDetailPresenter's label.
        if (NewsModel.VIEW_TYPE_WEBVIEW == model.viewType) {
            val gaLabel = getString(R.string.ga_content_news_webview, model.id, model.title)
            val eaLabel = ScreenView(
                ResourceUtils.getString(R.string.ga_content_news_webview_ea),
                    NewsDetailPresenter.getScreenViewLabel(model),
                    model.id.toString())
            EAPBaseApplication.getInstance().trackingPage(gaLabel, eaLabel)
        } else if (model.title != null) {
            val gaLabel = getString(R.string.ga_content_news_native, model.id, model.title)
            val eaLabel = ScreenView(
                    ResourceUtils.getString(R.string.ga_content_news_native_ea),
                    NewsDetailPresenter.getScreenViewLabel(model),
                    model.id.toString())
            EAPBaseApplication.getInstance().trackingPage(gaLabel, eaLabel)
        }
    }


    override fun showMyBrandHintDialog() {
        // The message and negative text are null, both listeners do nothing, and the dialog cannot
        // be cancelled. It is shown on the parent fragment manager.
        val dialog = AlertDialogFragment.newInstance(
            getString(R.string.snap_no_my_brand_dialog_title),
            null,
            getString(R.string.nothing_dialog_positive), null,
            object : AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {
                    // なにもしない
                }

                override fun onNegativeButtonClick() {
                    // なにもしない
                }
            }
        )
        dialog.setCancelable(false)
        dialog.show(fragmentManager!!, null)
    }

    override fun onStart() {
        super.onStart()
        // Tells the presenter the view is visible each time the fragment starts.
        mPresenter.setViewOn()
    }

    /**
     * 予約されたリロード処理を実行します。
     */
    override fun reserveReload() {
        // Reloads now only when ContentPageType.activePage equals 3; otherwise the status records
        // a reserved reload.
        if (ContentPageType.activePage == 3) {
            reload()
        } else {
            mDataLoadStatus = Status.RESERVE_RELOAD
        }
    }

    private fun reload() {
        // Does nothing until the adapter exists. The adapter's current switch state goes to the
        // presenter before the one-shot news_list_reset preference can clear that switch and set
        // itself back to false.
        if (mAdapter != null) {
            mDataLoadStatus = Status.TAB_SELECT_LOAD_END
            mPresenter.setMyBrandParam(mAdapter!!.mMyBrandCheck)
            if (SharedPreferencesManager.getInstance()
                            .get("news_list_reset", false)) {
                mAdapter!!.mMyBrandCheck = false
                SharedPreferencesManager.getInstance()
                        .put("news_list_reset", false)
            }

            mAdapter!!.onRefresh()
            mAdapter!!.notifyDataSetChanged()
            mPresenter.onRefresh()
        }
    }

    override fun showProgress() {
        mBinding!!.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        mBinding!!.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Page name and screen view for analytics of the whole news list, not of a single item.
     */
    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_content_news_all)
    }

    
    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(ResourceUtils.getString(R.string.ga_content_news_all_ea), null, null)
    }

    override fun onWebStoreNotLogin(url: String) {
        // Opens the store WebView with the given URL when the user is not logged in.
        WebStoreUtility.openEcWebView(url, context)
    }

    override fun onWebStoreLoginDialogFragmentDestroy() {
    }

    companion object {
        fun newInstance() = NewsListFragment()
    }
}
