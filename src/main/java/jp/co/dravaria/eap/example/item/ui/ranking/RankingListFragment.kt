/*
 * Shows the item ranking as a two-column grid under a full-width filter header, loading more pages
 * as the user scrolls near the end. The presenter is injected and linked with setView before the
 * list is built, because initRecyclerView sends the first request. A filter chosen in
 * ItemRankingFilterActivity comes back through onActivityResult, goes to the presenter and
 * triggers a full reset. The presenter answers through setContent, viewFilter and the progress
 * methods, and the analytics page names add presenter.filterString().
 */
package jp.co.dravaria.eap.example.item.ui.ranking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.databinding.FragmentItemRankingBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailActivity
import jp.co.dravaria.eap.example.item.ui.ranking.filter.ItemRankingFilterActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class RankingListFragment : EAPBaseFragment(), RankingListContract.View {

    companion object {
        fun newInstance(): RankingListFragment {
            return RankingListFragment()
        }

        /**
         * Request code for the filter screen, matched in onActivityResult.
         */
        const val REQUEST_ITEM_ADD_FILTER = 20120
    }

    private lateinit var adapter: RankingListAdapter
    private lateinit var binding: FragmentItemRankingBinding

    @Inject
    internal lateinit var presenter: RankingListPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated first, because all three init methods read binding.
        binding = DataBindingUtil.inflate<FragmentItemRankingBinding>(
            inflater,
            R.layout.fragment_item_ranking,
            container,
            false
        )
        initPresenter()
        initRecyclerView()
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the requests of this view's presenter still in flight, so none calls back into
        // a view that is gone. A new view injects a new presenter and requests again.
        presenter.compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * True once the first visible position reaches itemCount − childCount − 10; e.g. 41 rows (40
     * items plus the header) and 6 attached children give 25. itemCount counts the header, and the
     * cast works because GridLayoutManager extends LinearLayoutManager.
     */
    private fun isListLoadPoint(): Boolean {
        val rv = binding.recyclerView
        val llm = rv.layoutManager

        // The !! throws if no layout manager is set; initRecyclerView sets one before adding the
        // scroll listener that calls this.
        if (llm?.itemCount!! > 0) {
            val visibleLoadLine =
                llm.itemCount - rv.childCount - 10

            val firstVisibleItemPosition =
                (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            return if (visibleLoadLine <= firstVisibleItemPosition) {
                // 新しいブロックのアイテムが読み込まれるべきとき
                true
            } else {
                // まだ読み込むべきでは無いとき
                false
            }
        }
        return false
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance()
            .getDiComponent(DaggerItemComponent::class.java) as ItemComponent).inject(this)
        presenter.setView(this)
    }

    fun initView() {
        binding.search.setOnClickListener {
            // Opens the filter screen with the presenter's current filter model, so it starts from
            // the active choices.
            startActivityForResult(
                ItemRankingFilterActivity.createIntent(
                    requireContext(),
                    presenter.itemFilterModel
                ), REQUEST_ITEM_ADD_FILTER
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result applies a filter; a cancelled screen leaves the list as it is.
        if (requestCode == REQUEST_ITEM_ADD_FILTER && resultCode == Activity.RESULT_OK) {
            presenter.addFilter(ItemFilterModel.getParcelable(data?.extras))
            // Runs after addFilter, so the reload uses the new filter.
            reset()
        }
    }

    override fun viewFilter(filterModel: ItemFilterModel) {
        // Redraws only the header row with the given filter.
        adapter.setFilterModel(filterModel)
    }

    fun initRecyclerView() {
        val context = requireContext()

        // ランキングアクション
        val listener: (data: ItemSummaryModel) -> Unit = { itemModel: ItemSummaryModel ->
            ItemDetailActivity.startWebView(
                activity,
                itemModel.itemPageUrl,
                "fromitemranking"
            )
        }

        // フィルター解除アクション
        val onResetListener: (View) -> Unit = { _ ->
            presenter.filterReset()
        }

        adapter = RankingListAdapter(context, listener, onResetListener).apply {
            binding.recyclerView.also {
                it.layoutManager = GridLayoutManager(context, 2)
                (it.layoutManager as GridLayoutManager).spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // The header takes both columns and each item takes one, which gives a
                            // full-width header above a two-column grid.
                            return if (adapter.getItemViewType(position) == RankingListAdapter.VIEW_TYPE_HED) {
                                2
                            } else {
                                1
                            }
                        }
                    }

                it.isNestedScrollingEnabled = true
                it.setHasFixedSize(true)
                // Calls requestList on every onScrolled event while isListLoadPoint holds.
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (isListLoadPoint()) {
                            presenter.requestList()
                        }
                    }
                })
            }
            binding.recyclerView.adapter = this
        }

        // Pull to refresh clears the list and reloads it.
        binding.swipeRefreshLayout.setOnRefreshListener { reset() }

        // Shows the loading image for the first page; setContent hides it again.
        loadingView(View.VISIBLE)
        presenter.requestList()
    }

    private fun reset() {
        // Shows the loading image, empties the list while keeping the header, then asks the
        // presenter to load again.
        loadingView(View.VISIBLE)
        adapter.onRefresh()
        presenter.reload()
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun setContent(list: List<ItemSummaryModel>, offset: Int) {
        // Results that arrive after the fragment is detached are dropped.
        if (isAdded) {
            loadingView(View.GONE)
            adapter.setData(list, offset)
            // setData itself does not notify, so the whole list is redrawn here.
            adapter.notifyDataSetChanged()
        }
    }

    override fun loadingView(visibility: Int) {
        // Both views show or hide together as the loading indicator.
        binding.targetImageBackground.visibility = visibility
        binding.targetImage.visibility = visibility
    }

    /**
     * 解析対応
     */
    override fun getAnalyticsPageData() =
        ResourceUtils.getString(R.string.ga_home_item_ranking) + presenter.filterString()

    /**
     * 解析対応(Lanches用)
     */
    override fun getAnalyticsScreenView(): ScreenView =
        ScreenView(getString(R.string.ga_home_item_ranking_ea) + presenter.filterString())
}
