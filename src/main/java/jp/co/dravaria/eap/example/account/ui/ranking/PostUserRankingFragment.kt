/*
 * Lists the ranking users in a three-column grid and drives the presenter. Before the first load,
 * the view is bound, the presenter attached and the list set up. Scrolling near the end asks for
 * more, while pull-to-refresh or reserveReload clears the list and restarts from a fresh request.
 * The presenter reports back through setContent, showProgress, hideProgress and setRefreshing,
 * which all act on the binding, so they may only run after onCreateView has assigned it. Tapping a
 * user opens MyPageActivity for that user's id.
 */
package jp.co.dravaria.eap.example.account.ui.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity
import jp.co.dravaria.eap.example.api.data.response.NewsUnreadCountResponse
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.co.dravaria.eap.example.contents.model.PostRankingModel
import jp.co.dravaria.eap.example.databinding.FragmentUserRankingBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * 投稿ユーザーランキング一覧のフラグメント
 *
 */
class PostUserRankingFragment : EAPBaseFragment(), PostUserRankingContract.View {

    companion object {

        fun newInstance(): PostUserRankingFragment {
            return PostUserRankingFragment()
        }
    }

    @Inject
    internal lateinit var presenter: PostUserRankingPresenter

    private var adapter: PostUserRankingAdapter? = null

    private lateinit var binding: FragmentUserRankingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is injected here, before onCreateView uses it; touching the lateinit field
        // before inject would throw.
        val component: PostComponent = EAPBaseApplication.getInstance()
            .getDiComponent(DaggerPostComponent::class.java) as PostComponent
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_user_ranking, container, false)
        this.binding = binding as FragmentUserRankingBinding

        // The view must be set on the presenter before load, since load calls straight back into
        // showProgress or setRefreshing.
        initPresenter()
        initRecyclerView()

        presenter.load()
        return this.binding.root
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    private fun isListLoadPoint(): Boolean {
        val recyclerView = binding.recyclerView
        val layoutManager = recyclerView.layoutManager!!
        if (layoutManager.itemCount > 0) {
            // Triggers when at most ten items lie past the visible window. For example, with 30
            // items, 12 child views and the first visible item at position 8, 30 - 12 - 10 = 8 <=
            // 8, so a load is asked for. The cast holds because GridLayoutManager extends
            // LinearLayoutManager.
            if (recyclerView.layoutManager!!.itemCount - recyclerView.childCount - 10 <=
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            ) {
                return true
            }
        }
        return false
    }

    fun initRecyclerView() {

        // The adapter is built only once per fragment instance, while it is still null; each new
        // view gets the layout manager, listeners and adapter again.
        if (adapter == null) {
            adapter = PostUserRankingAdapter { model: PostRankingModel ->
                startActivity(MyPageActivity.createIntent(requireContext(), model.id))
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Fires on every scroll step past the threshold, so load may be called many
                    // times; the presenter's own checks decide whether anything happens.
                    if (isListLoadPoint()) {
                        presenter.load()
                    }
                }
            }
        )
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // プルリロード
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefreshList()
        }
    }

    private fun onRefreshList() {
        // Clears the cached unread news count and posts an event so listeners of
        // NewsUnreadCountResponse can update, before the list itself is reset.
        ContentUnreadCache.getInstance().newsUnreadCount = 0
        RxEventBus.post(NewsUnreadCountResponse())
        adapter?.let {
            // The rows are cleared and the view told before the presenter restarts, so the new
            // first page lands in an empty list.
            it.onRefresh()
            it.notifyDataSetChanged()
        }
        presenter.onRefresh()
    }

    override fun setContent(list: MutableList<PostRankingModel>, offset: Int) {
        adapter?.let {
            it.setData(list, offset)
            it.notifyDataSetChanged()
        }
    }

    override fun setRefreshing(viewOn: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = viewOn
    }

    override fun initPresenter() {
        presenter.setView(this)
    }

    override fun reserveReload() {
        reload()
    }

    private fun reload() {
        // Unlike onRefreshList, this restarts the presenter only while an adapter exists, and it
        // leaves the unread count alone.
        adapter?.let {
            it.onRefresh()
            it.notifyDataSetChanged()
            presenter.onRefresh()
        }
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_user_ranking)
    }
    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_user_ranking_ea))
    }
}
