/*
 * Shows liked posts in a three-column staggered grid and drives paging through the injected
 * presenter. onCreate injects dependencies. onCreateView links the presenter to this view, sets up
 * the list and requests the first load, and later loads come from scroll events and
 * swipe-to-refresh. Pages return through setContent, which merges them into the adapter at the
 * given offset, redraws the list and hides the spinner. Tapping a cell opens that post's detail
 * screen.
 */
package jp.co.dravaria.eap.example.post.ui.good

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.databinding.FragmentPostRankingBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class PostCodeGoodFragment : EAPBaseFragment(), PostCodeGoodContract.View {

    companion object {
        fun newInstance(): PostCodeGoodFragment {
            return PostCodeGoodFragment().apply {
            }
        }
    }

    private lateinit var binding: FragmentPostRankingBinding
    @Inject
    internal lateinit var presenter: PostCodeGoodPresenter

    private var adapter: PostCodeGoodAdapter? = null

    /**
     * Returns true as soon as the layout manager holds any item. The !! relies on initRecyclerView
     * having set the layout manager before the scroll listener can fire.
     */
    private fun isListLoadPoint(): Boolean {
        return binding.recyclerView.layoutManager!!.itemCount > 0
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(ResourceUtils.getString(R.string.ga_like_post_ea))
    }

    override fun getAnalyticsPageData(): String? {
        return ResourceUtils.getString(R.string.ga_like_post)
    }

    /**
     * Injection happens here so that presenter is set before onCreateView calls initPresenter and
     * load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java) as PostComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_ranking, container, false)
        initPresenter()
        initRecyclerView()
        presenter.load()
        return binding.root
    }

    fun initRecyclerView() {
        // Setup runs only while no adapter exists, so a later call keeps the existing adapter and
        // adds no second scroll or refresh listener.
        if (adapter == null) {
            adapter = PostCodeGoodAdapter(::moveDetail)
            binding.recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            adapter!!.notifyDataSetChanged()
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Once the list is non-empty, every scroll callback asks the presenter to load
                    // again.
                    if (isListLoadPoint()) presenter.load()
                }
            })

            binding.recyclerView.isNestedScrollingEnabled = true
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
            binding.swipeRefreshLayout.setOnRefreshListener {
                onRefreshList()
            }
        }
    }

    /**
     * The adapter is emptied first so the reloaded first page starts from an empty list. The
     * view is notified at once so it never binds positions that were cleared.
     */
    private fun onRefreshList() {
        adapter?.onRefresh()
        adapter?.notifyDataSetChanged()
        presenter.onRefresh()
    }

    /**
     * When the adapter is null nothing happens, and the spinner is left as it is.
     */
    override fun setContent(list: MutableList<PostModel>, offset: Int) {
        adapter?.let {
            it.setData(list, offset)
            it.notifyDataSetChanged()
            setRefreshing(false)
        }
    }

    override fun setRefreshing(viewOn: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = viewOn
    }

    override fun initPresenter() {
        presenter.setView(this)
    }

    override fun moveDetail(model: PostModel) {
        // A detached fragment has no context, so the tap is ignored rather than failing on
        // context!!.
        if (context == null) return
        startActivityForResult(PostDetailActivity.createIntent(context!!, model.id), 45535)
        ViewAnimatorManager.startAnimation()
    }

}
