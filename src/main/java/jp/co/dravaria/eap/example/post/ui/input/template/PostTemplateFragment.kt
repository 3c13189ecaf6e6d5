/*
 * Shows a refreshable list of comment templates and returns the chosen one to the calling
 * activity. onCreateView inflates the layout once, hands this view to the injected presenter, then
 * builds the adapter and asks the presenter to load templates. Results come back through
 * setContent, which appends them to the adapter and stops the spinner. Pull-to-refresh and
 * reserveReload both go through reload, which empties the adapter before the presenter reloads.
 * Tapping a row puts its text in the result intent under select_tag_id and finishes the activity.
 */
package jp.co.dravaria.eap.example.post.ui.input.template

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.NewsUnreadCountResponse
import jp.co.dravaria.eap.example.api.data.response.RegistrationHelperResponse
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailActivity
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentContentNewsBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment
import javax.inject.Inject

class PostTemplateFragment : EAPBaseFragment(), PostTemplateContract.View {

    private var mBinding: FragmentContentNewsBinding? = null
    private var adapter: PostTemplateRecyclerAdapter? = null

    @Inject
    internal lateinit var mPresenter: PostTemplatePresenter

    companion object {

        fun newInstance(): PostTemplateFragment =
            PostTemplateFragment()

    }

    /**
     * Injection must happen here, before onCreateView touches mPresenter; reading the lateinit
     * field before injection throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java) as PostComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation, so presenter setup, adapter creation and the
        // first load run only on the first call, and later calls return the same root view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_news, container, false)
            // Runs before initRecyclerView so that the presenter already holds this view when
            // loadTemplate is called.
            initPresenter()
            initRecyclerView()
        }
        return mBinding!!.root
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onPause()
    }

    fun initRecyclerView() {
        if(adapter == null) {
            // The callback receives the tapped row's text; the activity reports RESULT_OK with it
            // and closes.
            adapter = PostTemplateRecyclerAdapter() {
                val data = Intent()
                data.putExtra("select_tag_id", it)
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
            }
            mBinding!!.recyclerView.layoutManager = LinearLayoutManager(context)
            mBinding!!.recyclerView.isNestedScrollingEnabled = true

            mBinding!!.recyclerView.setHasFixedSize(true)
            mBinding!!.recyclerView.adapter = adapter
            mBinding!!.swipeRefreshLayout.setOnRefreshListener { onRefreshList() }
            mPresenter.loadTemplate()
        }
    }

    private fun onRefreshList() {
        // Resets the cached news unread count to 0 and posts an empty NewsUnreadCountResponse on
        // the event bus so that subscribers can pick up the change.
        val contentUnreadCache = ContentUnreadCache.getInstance()
        contentUnreadCache.setNewsUnreadCount(0)
        RxEventBus.post(NewsUnreadCountResponse())
        // Clear the current templates before reloading so they are not appended twice
        reload()
    }

    /**
     * The adapter adds these templates to its existing rows, which is why reload clears it first.
     */
    override fun setContent(templates: List<RegistrationHelperResponse.TemplatesEntity>) {
        adapter!!.setData(templates)
        setRefreshing(false)
    }

    override fun setRefreshing(viewOn: Boolean) {
        mBinding!!.swipeRefreshLayout.isRefreshing = viewOn
    }

    override fun initPresenter() {
        mPresenter.setView(this)
    }

    override fun moveUrl(newsModel: NewsModel) {
        // Returns quietly when the fragment is detached, since both branches need a context.
        if (context == null)
            return

        // Allowed store URLs open in the in-app web view unless showLoginDialog returns true, in
        // which case the dialog has taken over and nothing else is opened; any other URL opens in
        // a Custom Tab.
        if (WebStoreUtility.isAllowedEcWebview(newsModel.url)) {
            if (WebStoreUtility.showLoginDialog(newsModel.url, childFragmentManager, 1)) {
                return
            } else {
                WebStoreUtility.openEcWebView(newsModel.url, context)
            }
        } else {

            val intent = ChromeCustomTabsHelper.createCustomTabsIntent(context)
            intent.launchUrl(context!!, Uri.parse(newsModel.url))
        }
    }

    override fun moveDeepLink(newsModel: NewsModel) {
        // Requires the host activity to be a UriPageMoveListener, because the cast is unchecked.
        UriPageMoveManager.openUri(newsModel.url, activity as UriPageMoveListener)
    }

    override fun moveDetail(newsModel: NewsModel) {
        if (context == null) {
            return
        }

        // Starts the detail screen for a result, then plays the transition animation.
        startActivityForResult(NewsDetailActivity.createIntent(context!!, newsModel), 45535)
        ViewAnimatorManager.startAnimation()
    }

    override fun reserveReload() {
        reload()
    }

    private fun reload() {
        // Does nothing before the adapter exists; otherwise it empties the rows and redraws the
        // empty list before asking the presenter to refresh.
        adapter?.let {
            it.onRefresh()
            it.notifyDataSetChanged()
            mPresenter.onRefresh()
        }
    }

    /**
     * showProgress and hideProgress drive the same swipe-refresh spinner as setRefreshing.
     */
    override fun showProgress() {
        mBinding!!.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        mBinding!!.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The page name and the screen view are built from two different string resources.
     */
    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_post_comment_template)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(getString(R.string.ga_post_comment_template_ea))
    }
}
