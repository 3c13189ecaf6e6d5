/*
 * Shows a paged news list in a RecyclerView inside a swipe-refresh layout, driven by an injected
 * presenter. `onCreate` injects the presenter. The first `onCreateView` inflates the binding once,
 * attaches this view to the presenter, sets up the list and starts the first load. Scrolling near
 * the end requests the next page, and pulling to refresh clears the adapter before asking the
 * presenter to reload. `setContent` hands each page and its offset to the adapter. The
 * `NewsMoveView` callbacks open an in-app web view, a Custom Tab, a deep link or the detail
 * screen.
 */
package jp.co.dravaria.eap.example.contents.ui.movie.list

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.contents.di.ContentsComponent
import jp.co.dravaria.eap.example.contents.di.DaggerContentsComponent
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailActivity
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentContentNewsBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class MovieListFragment : EAPBaseFragment(), MovieListContract.View {

    @Inject internal lateinit var mPresenter: MovieListPresenter
    /**
     * The binding outlives view destruction, so coming back from the back stack reuses the same
     * view tree without reloading.
     */
    private var binding: FragmentContentNewsBinding? = null
    private var adapter: MovieListRecyclerAdapter? = null

    companion object {
        fun newInstance(): MovieListFragment {
            return MovieListFragment()
        }
    }

    /**
     * For example, with 50 items and 8 attached rows, 50 - 8 - 10 = 32, so this returns true once
     * the first visible position reaches 32. That leaves about ten or fewer rows below the screen.
     * An empty list never triggers loading. The cast relies on the `LinearLayoutManager` set in
     * `initRecyclerView`.
     */
    private fun isListLoadPoint(): Boolean {
        binding?.recyclerView?.let { rv ->
            if (rv.layoutManager!!.itemCount > 0 &&
                rv.layoutManager!!.itemCount - rv.childCount - 10 <= (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) {
                return true
            }
        }
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before `onCreateView` touches the `lateinit` presenter; otherwise
        // that access would throw.
        val diComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerContentsComponent::class.java) as ContentsComponent
        diComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The presenter gets this view before `loadNews`, so the first page has a view to deliver
        // to.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_news, container, false)
            initPresenter()
            initRecyclerView()
            mPresenter.loadNews()
        }
        return binding!!.root
    }

    fun initRecyclerView() {
        if (adapter == null) {
            // The adapter receives this fragment, which gives it the `NewsMoveView` callbacks
            // below.
            adapter = MovieListRecyclerAdapter(layoutInflater, childFragmentManager, this)
            binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
            binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // `onScrolled` fires on every scroll step, so `loadNews` can be called many
                    // times while the threshold holds. This fragment does not filter those calls.
                    if (isListLoadPoint()) mPresenter.loadNews()
                }
            })
            binding!!.recyclerView.isNestedScrollingEnabled = true
            binding!!.recyclerView.setHasFixedSize(true)
            binding!!.recyclerView.adapter = adapter
            binding!!.swipeRefreshLayout.setOnRefreshListener { onRefreshList() }
        }
    }

    private fun onRefreshList() {
        // The adapter is cleared first, so the refreshed first page (offset 0) starts from an
        // empty list.
        adapter!!.onRefreshAll()
        mPresenter.onRefresh()
    }

    override fun setContent(newsList: MutableList<NewsModel>, offset: Int) {
        // The offset passed with the page tells the adapter where it belongs. A full rebind
        // follows, and then the refresh spinner stops.
        adapter!!.setData(newsList, offset)
        adapter!!.notifyDataSetChanged()
        setRefreshing(false)
    }

    override fun setRefreshing(viewOn: Boolean) {
        binding!!.swipeRefreshLayout.isRefreshing = viewOn
    }

    override fun showProgress() {
        binding!!.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding!!.swipeRefreshLayout.isRefreshing = false
    }

    override fun initPresenter() {
        mPresenter.setView(this)
    }

    /**
     * URLs allowed for the EC web view open in-app unless `showLoginDialog` returns true, which
     * ends the call with no navigation. All other URLs open in a Chrome Custom Tab.
     */
    override fun moveUrl(newsModel: NewsModel) {
        context ?: return
        val url = newsModel.url
        if (WebStoreUtility.isAllowedEcWebview(url)) {
            if (WebStoreUtility.showLoginDialog(url, childFragmentManager, 1)) return
            WebStoreUtility.openEcWebView(url, context)

        } else {
            val intent: CustomTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(context)
            intent.launchUrl(context!!, Uri.parse(url))
        }
    }

    override fun moveDeepLink(newsModel: NewsModel) {
        // The host activity must implement `UriPageMoveListener`; otherwise this cast throws
        // `ClassCastException`.
        UriPageMoveManager.openUri(newsModel.url, activity as UriPageMoveListener)
    }

    override fun moveDetail(newsModel: NewsModel) {
        // Returns quietly when the fragment is detached, so `requireContext` below cannot throw.
        // The transition animation starts right after the launch.
        context ?: return
        startActivity(NewsDetailActivity.createIntent(requireContext(), newsModel))
        ViewAnimatorManager.startAnimation()
    }

    /**
     * Both analytics hooks use the movie keys, not news keys, even though the list shows
     * `NewsModel` items.
     */
    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_home_movie)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_home_movie_ea))
    }
}
