/*
 * Shows the user's favorite snap posts in a three-column grid that pages in more posts as the user
 * scrolls. The presenter is injected in onCreate, registered as this view's presenter, and then
 * the adapter and grid are built and the first page is requested. The presenter calls back with
 * pages, error rows and progress. Adapter callbacks route taps to the detail screen, the poster's
 * page, the presenter's like and reload. Both swipe-to-refresh and a flagged update on resume go
 * through reload, which resets the adapter and restarts paging.
 */
package jp.co.dravaria.eap.example.favorite.snap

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
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.databinding.FragmentFavoriteSnapListBinding
import jp.co.dravaria.eap.example.favorite.user.FavoriteUserActivity
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailActivity
import jp.elteFen.core.ui.behavior.BottomNavigationBehavior
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class FavoriteSnapListFragment : EAPBaseFragment(), FavoriteSnapListContract.View {

    @Inject
    internal lateinit var presenter: FavoriteSnapListPresenter

    private lateinit var binding: FragmentFavoriteSnapListBinding
    private var adapter: FavoriteSnapAdapter? = null

    /**
     * Injection must run here, before onCreateView, because initPresenter and initRecyclerView
     * both read the lateinit presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java) as PostComponent
        component.inject(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is built once per fragment instance. When the view is requested again, for
        // example after the fragment comes back from the back stack, the same root is returned and
        // no new load starts, so the pages already shown are kept.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate<FragmentFavoriteSnapListBinding>(
                inflater,
                R.layout.fragment_favorite_snap_list,
                container,
                false
            )

            // This must run before initRecyclerView, which ends with presenter.load. That call
            // reaches the presenter's lateinit view and would throw if setView had not run yet.
            initPresenter()

            initView()
            initRecyclerView()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Lets the presenter reload the list if a post or follow update event arrived while this
        // screen was away.
        presenter.onResume()

        BottomNavigationBehavior.setFragmentBtnView(binding.search, activity?.findViewById(R.id.bottomNavigation))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    fun initView() {

        binding.search.setOnClickListener {
            startActivity(FavoriteUserActivity.createIntent())
        }
    }

    fun initRecyclerView() {

        // The adapter receives the saved list type and four callbacks, in order: open post detail,
        // open the poster's page, toggle like, and retry from an error row.
        adapter = FavoriteSnapAdapter(SharedPreferencesManager.getInstance().getListType(),
            { postModel: PostModel ->
                startActivityForResult(
                    PostDetailActivity.createIntent(requireContext(), postModel.id),
                    45535
                )

                ViewAnimatorManager.startAnimation()
            },
            { postModel: PostModel ->
                postModel.user?.id?.let {
                    startActivity(MyPageActivity.createIntent(requireContext(), it))
                }
            },
            { postModel: PostModel ->
                presenter.like(postModel.id)
                // The analytics label, on or off, comes from postModel.liked as it reads at tap
                // time.
                analyticsLikeEventLike(postModel.id, postModel.liked)

            },
            {
                reload()
            }
        )

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This runs on every scroll event. The presenter's canLoad flag keeps repeated
                // calls from stacking requests.
                if (isListLoadPoint()) {
                    presenter.load()
                }
            }
        })
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = adapter?.getItemViewType(position)
                    // Error and message rows take the full row, the rest one cell of three
                    return when (type) {
                        FavoriteSnapAdapter.ERROR_VIEW, FavoriteSnapAdapter.MESSAGE_VIEW -> 3
                        else -> 1
                    }
                }
            }

        binding.swipeRefreshLayout.setOnRefreshListener {
            reload()
        }

        // Requests the first page; later pages come from the scroll listener.
        presenter.load()
    }

    override fun getAnalyticsPageData(): String = ResourceUtils.getString(R.string.ga_favorite_snap)

    override fun getAnalyticsScreenView() = ScreenView(getString(R.string.ga_favorite_snap_ea))

    /**
     * Sends one like event to both analytics trackers, with the post id as the value: a Long for
     * the GA event and a string for the other.
     */
    private fun analyticsLikeEventLike(targetId: Int, like: Boolean) {
        val category = ResourceUtils.getString(R.string.ga_post_list_category)
        val action = ResourceUtils.getString(R.string.ga_post_detail_action_like)
        val label = if (like)
            ResourceUtils.getString(R.string.ga_post_detail_label_on)
        else
            ResourceUtils.getString(R.string.ga_post_detail_label_off)

        trackingEvent(
            GAEvent(category, action, label, targetId.toLong()),
            Event(category, action, label, targetId.toString())
        )
    }

    private fun isListLoadPoint(): Boolean {

        binding.recyclerView.run {
            // Returns true when the first visible position is within ten items plus one screenful
            // of the end. Example: 60 items, 12 attached children and first visible item 38 give
            // 60 - 12 - 10 = 38 <= 38, so the next page is requested. The cast holds because
            // GridLayoutManager extends LinearLayoutManager. An empty list never triggers a load.
            if (layoutManager!!.itemCount > 0
                && layoutManager!!.itemCount - childCount - 10 <= (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            ) {
                return true
            }
        }

        return false
    }

    /**
     * Only the posts and their offset reach the adapter; the weather model and the total count are
     * not used here.
     */
    override fun setContent(brands: List<PostModel>, offSet: Int, selectWeatherSnapModel: WeatherSnapModel?, totalCount: Int) {
        adapter?.run {
            setData(brands, offSet)
            notifyDataSetChanged()
            setRefreshing(false)
        }
    }

    override fun setRefreshing(viewOn: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = viewOn
    }

    override fun initPresenter() {
        presenter.setView(this)
    }

    /**
     * Does nothing when the adapter has not been created. Otherwise the adapter resets through its
     * onRefresh and redraws, and then the presenter drops any in-flight page and loads from the
     * start.
     */
    override fun reload() {
        adapter?.run {
            onRefresh()
            notifyDataSetChanged()
            presenter.onRefresh()
        }
    }

    override fun addError() {
        adapter?.addError()
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {

        fun newInstance(): FavoriteSnapListFragment {
            return FavoriteSnapListFragment()
        }
    }
}
