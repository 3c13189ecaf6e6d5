/*
 * Shows posts in a RecyclerView that switches between one-column and two-column grids and saves
 * the choice in shared preferences. onCreate injects the presenter; onCreateView then builds the
 * binding once, binds the presenter and runs the first load. Scrolling near the end and
 * pull-to-refresh ask the presenter for posts, which come back through setContent and setWeather
 * into the adapter. Taps open detail or my-page screens, and likes go to the presenter and are
 * logged to two analytics trackers.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.contents.model.WeatherModel
import jp.co.dravaria.eap.example.databinding.FragmentPostListBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailActivity
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 *　コンテンツ一覧　Fragment
 */
class PostMainListFragment : EAPBaseFragment(), PostMainListContract.View {

    companion object {
        fun newRecommendInstance(): PostMainListFragment {
            return PostMainListFragment()
        }
    }

    /**
     * This is set by component.inject in onCreate, so nothing may use it before onCreate runs.
     */
    @Inject
    internal lateinit var presenter: PostMainListPresenter

    private lateinit var binding: FragmentPostListBinding
    /**
     * This stays null until initRecyclerView runs, so the view callbacks use safe calls and do
     * nothing before then.
     */
    private var adapter: PostMainListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = EAPBaseApplication.getInstance()
        val component = context.getDiComponent(DaggerPostComponent::class.java) as PostComponent
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives view recreation for the life of the fragment, so a later
        // onCreateView returns the same root and the setup and first load run only once.
        if (!this::binding.isInitialized) {
            // binding
            binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_post_list,
                container,
                false
            )

            initPresenter()
            initView()
            initRecyclerView()
            presenter.load()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    // 一覧
    fun initRecyclerView() {
        // In order, the adapter's four callbacks handle the list/grid toggle (true means list), a
        // post tap, a user tap and a like.
        adapter = PostMainListAdapter(
            SharedPreferencesManager.getInstance().getListType(),
            {
                if (it) {
                    updateListView()
                } else {
                    updateGridView()
                }
            },
            {
                startActivityForResult(
                    PostDetailActivity.createIntent(requireContext(), it.id),
                    45535
                )
                ViewAnimatorManager.startAnimation()
            },
            {
                // A post without a user opens nothing.
                it.user?.let { user ->
                    startActivity(MyPageActivity.createIntent(requireContext(), user.id))
                }
            },
            {
                // The analytics label reads it.liked after presenter.like has run, so it logs
                // whatever value the model holds at that point.
                presenter.like(it)
                analyticsLikeEventLike(it.id, it.liked)
            })

        // Stored type 1 selects the one-column layout and 2 the two-column grid, and both helpers
        // write the type back.
        when (SharedPreferencesManager.getInstance().getListType()) {
            1 -> updateListView()
            2 -> updateGridView()
        }
        // スクロールのListner
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This runs on every scroll event, so load is requested again each time the list is
            // still past the load point.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // ロードポイントの場合には取得
                if (isListLoadPoint()) presenter.load()
            }
        })
        with(binding.recyclerView) {
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            this.adapter = this@PostMainListFragment.adapter
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            reload()
        }
    }

    private fun analyticsEventListEdit(typeList: Boolean) {
        val label = if (typeList) {
            ResourceUtils.getString(R.string.ga_post_list_change_one_label)
        } else {
            ResourceUtils.getString(R.string.ga_post_list_change_tow_label)
        }
        val category = ResourceUtils.getString(R.string.ga_post_list_category)
        val action = ResourceUtils.getString(R.string.ga_post_list_change_action)
        trackingEvent(
            GAEvent(category, action, label),
            Event(category, action, label)
        )
    }

    private fun analyticsLikeEventLike(targetId: Int, like: Boolean) {
        val category = ResourceUtils.getString(R.string.ga_post_list_category)
        val action = ResourceUtils.getString(R.string.ga_post_detail_action_like)
        val label =
            ResourceUtils.getString(if (like) R.string.ga_post_detail_label_on else R.string.ga_post_detail_label_off)
        trackingEvent(
            GAEvent(category, action, label, targetId.toLong()),
            Event(category, action, label, targetId.toString())
        )
    }

    private fun isListLoadPoint(): Boolean {
        val recycler = binding.recyclerView
        // A load is due when the first visible position is within ten items plus the attached
        // child count of the end. With 50 items and 8 children, 50 - 8 - 10 = 32, so load fires
        // once position 32 is first visible. The cast works in both modes because
        // GridLayoutManager extends LinearLayoutManager.
        if (binding.recyclerView.layoutManager!!.itemCount > 0) {
            return (recycler.layoutManager!!.itemCount - recycler.childCount - 10
                    <= (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        }
        // An empty list never counts as a load point, so the first load has to come from
        // onCreateView.
        return false
    }

    private fun updateListView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1)
        SharedPreferencesManager.getInstance().setListType(1)
        adapter?.apply {
            // The adapter's gridOn flag is switched and every item is rebound, so existing rows
            // redraw under the new layout manager.
            gridOn = false
            notifyDataSetChanged()
        }
    }

    private fun updateGridView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        (binding.recyclerView.layoutManager as GridLayoutManager).also { m ->
            m.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With two spans, a VIEW_TYPE_DAY item takes both and every other item takes half
                // a row, so posts sit two per row.
                override fun getSpanSize(position: Int): Int {
                    // view type 2 spans the full row
                    return if (adapter?.getItemViewType(position) == PostMainListAdapter.VIEW_TYPE_DAY) 2 else 1
                }
            }
        }
        SharedPreferencesManager.getInstance().setListType(2)
        adapter?.apply {
            gridOn = true
            notifyDataSetChanged()
        }
    }

    // ----------- PresenterView

    override fun setContent(posts: List<PostModel>, offSet: Int) {
        // This does nothing until the adapter exists; otherwise it hands the posts and offset to
        // the adapter and rebinds the whole list.
        adapter?.apply {
            setData(posts, offSet)
            notifyDataSetChanged()
            setRefreshing(false)
        }
    }

    override fun setWeather(weatherModel: WeatherModel?) {
        adapter?.apply {
            setWeatherModel(weatherModel)
        }
    }

    override fun setRefreshing(viewOn: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = viewOn
    }

    fun initView() {
        // do nothing
    }

    override fun initPresenter() {
        presenter.apply {
            setView(this@PostMainListFragment)
        }
    }

    /**
     * This is skipped entirely when no adapter exists. Otherwise the adapter's onRefresh runs and
     * the list is redrawn before the presenter refreshes.
     */
    override fun reload() {
        adapter?.apply {
            onRefresh()
            notifyDataSetChanged()
            presenter.onRefresh()
        }
    }

    /**
     * The swipe-refresh spinner serves as the progress indicator, so showProgress, hideProgress
     * and setRefreshing all drive the same widget.
     */
    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    // ---------now UV  GoogleAnalytics

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_recommend_post)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(getString(R.string.ga_recommend_post_ea))
    }
}
