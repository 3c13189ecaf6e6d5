/*
 * Shows posts filtered by tags and an optional user in a three-column grid, loading pages through
 * an injected presenter and opening a post's detail screen on tap. newInstance packs the filters
 * into arguments, onCreate injects the presenter, and onCreateView inflates once, binds the
 * presenter to this view and builds the list. initRecyclerView reads the arguments back, hands one
 * filter object to both presenter and adapter and starts the first load. Later loads come from
 * scrolling near the end or from pull-to-refresh, and the presenter answers through setContent,
 * setRefreshing and the progress methods.
 */
package jp.co.dravaria.eap.example.post.ui.list.grid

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
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.databinding.FragmentPostRankingBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailActivity
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class PostListGridFragment : EAPBaseFragment(), PostListGridContract.View {
    /**
     * Kept for the fragment's lifetime; onCreateView only inflates while this is null, so a reused
     * fragment keeps its view tree and does not repeat list setup or the first load.
     */
    private var binding: FragmentPostRankingBinding? = null

    @Inject
    internal lateinit var presenter: PostListGridPresenter

    private var adapter: PostListGridAdapter? = null

    companion object {
        /**
         * The argument keys must match the reads in initRecyclerView; a null user leaves
         * "target_user" absent, so no user item is added to the filter later.
         */
        fun newInstance(postTagItemList: PostTagItemList,  model:UserInfoModel?): PostListGridFragment {
            val fragment = PostListGridFragment()
            val bundle = Bundle()
            bundle.putParcelable("target_model", postTagItemList)
            if(model!=null){
                bundle.putParcelable("target_user", model)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onCreateView, so the lateinit presenter is set by the
        // time initPresenter and initRecyclerView use it.
        val diComponent =
            EAPBaseApplication.getInstance().getDiComponent(
                DaggerPostComponent::class.java
            )
        (diComponent as PostComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_post_ranking, container, false)
            // The view is attached to the presenter before initRecyclerView, because that method
            // ends by calling presenter.load(), whose results come back through this view.
            initPresenter()
            initRecyclerView()
        }
        return binding?.root
    }

    fun initRecyclerView() {
        val context = requireContext()
        // The first lambda handles a tap by opening the detail screen; the trailing lambda handles
        // a like by passing the post to the presenter and logging it with the post's liked flag as
        // it stands when the callback runs.
        adapter =
            PostListGridAdapter(context, true, { model: PostModel ->
                startActivity(
                    PostDetailActivity.createIntent(requireContext(),
                    model.id))
                ViewAnimatorManager.startAnimation()
            }) {
                presenter.like(it)
                analyticsLikeEventLike(it.id, it.liked)
            }
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object :
                GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // view type 0 fills the whole row
                    val viewType = adapter?.getItemViewType(position)
                    // With three spans per row, a header takes all 3 and sits alone, while every
                    // other item takes 1, giving three posts per row.
                    return when (viewType) {
                        PostListGridAdapter.VIEW_TYPE_HED -> {
                            3
                        }
                        else -> {
                            1
                        }
                    }
                }
            }
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.setHasFixedSize(true)
            recyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // This runs on every scroll callback while the position stays inside the load
                    // region, not once per crossing, so load can be requested several times in a
                    // row.
                    if (isListLoadPoint()) {
                        presenter.load()
                    }
                }
            })
            recyclerView.adapter = adapter
        }

        // A missing argument falls back to an empty PostTagItemList, so the presenter and adapter
        // always receive a non-null filter.
        var model :PostTagItemList? = arguments?.getParcelable<PostTagItemList>("target_model")
        if(model==null){
            model = PostTagItemList()
        }

        arguments?.getParcelable<UserInfoModel?>("target_user")?.let {
            // The user becomes a filter item of type VIEW_TYPE_USER with an empty third field,
            // placed after the tags.
            model.list.add(PostTagItemModel(it.id,it.name,"",PostTagItemModel.VIEW_TYPE_USER))
        }

        // The same list object goes to both presenter and adapter, so the user item added above is
        // seen by both.
        model.let {
            presenter.setParameter(it)
            adapter?.setFilterModel(it)
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            onRefreshList()
        }

        presenter.load() //API通信を行う
    }

    private fun onRefreshList() {
        // The adapter is reset before the presenter is asked to refresh.
        adapter?.onRefreshAll()
        presenter.onRefresh() //API通信を行う
    }

    override fun setContent(posts: List<PostModel>, offset: Int, total: Int) {
        // The presenter can answer after the fragment is detached; returning here avoids touching
        // the activity or views then.
        if (!isAdded) {
            return
        }
        (activity as PostListGridActivity).binding.toolbar.title = ResourceUtils.getString(R.string.article_grid_list_count, total)
        adapter?.setData(posts, offset)
        adapter?.notifyDataSetChanged()
        setRefreshing(false)
    }

    override fun setRefreshing(viewOn: Boolean) {
        // Assumes the view exists, since the binding is dereferenced with !!.
        binding?.swipeRefreshLayout!!.isRefreshing = viewOn
    }

    override fun initPresenter() {
        presenter.setView(this)
    }

    override fun moveDetail(model: PostModel) {
        startActivity(PostDetailActivity.createIntent(requireContext(), model.id))
    }

    override fun showProgress() {
        binding?.swipeRefreshLayout?.setRefreshing(true)
    }

    override fun hideProgress() {
        binding?.swipeRefreshLayout?.setRefreshing(false)
    }

    /**
     * The label string depends on the like flag; the same category, action and label go to two
     * trackers, with the id as a Long for one and a String for the other.
     */
    private fun analyticsLikeEventLike(targetId: Int, like: Boolean) {
        val category = ResourceUtils.getString(R.string.ga_post_list_category)
        val action = ResourceUtils.getString(R.string.ga_post_detail_action_like)
        val label =
            ResourceUtils.getString(if (like) R.string.ga_post_detail_label_on else R.string.ga_post_detail_label_off)
        trackingEvent(GAEvent(category, action, label, targetId.toLong()),
            Event(category, action, label, targetId.toString()))
    }

    override fun getAnalyticsPageData(): String {
        // The page name is the search-result string followed directly by the presenter's tag
        // string.
        return ResourceUtils.getString(R.string.ga_post_search_result) + presenter.tagString()
    }

    override fun getAnalyticsScreenView(): ScreenView =
        ScreenView(getString(R.string.ga_post_search_result_ea), presenter.tagString())

    // true once the first visible item is within 10 items of the end of the list
    private fun isListLoadPoint(): Boolean {
        binding?.let { b ->
            b.recyclerView?.let { recycler ->
                recycler.layoutManager!!.let { layoutManager ->
                    if (layoutManager.itemCount > 0) {
                        val offset = 10
                        // With 100 items, 12 attached children and offset 10, index is 78, so
                        // loading starts once the first visible position reaches 78; the cast
                        // works because GridLayoutManager extends LinearLayoutManager.
                        val index = layoutManager.itemCount - recycler.childCount - offset
                        return index <= (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    }
                }
            }
        }
        // Reached when the binding or recycler is null or the list has no items yet.
        return false
    }
}
