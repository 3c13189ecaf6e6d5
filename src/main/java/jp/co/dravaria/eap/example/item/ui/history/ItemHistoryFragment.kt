/*
 * Shows the user's item history as a paged list and returns the tapped item to the calling
 * activity. onCreate injects the presenter, and onCreateView binds this view to it and sets up the
 * list, which starts the first load. Scrolling near the end asks for more items. Pull-to-refresh
 * or reserveReload empties the adapter and asks the presenter to refresh. Pages come back through
 * setContent, which merges them at their offset and shows the empty message from the total.
 * onDestroy clears the presenter's disposables so pending requests stop.
 */
package jp.co.dravaria.eap.example.item.ui.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ItemHistoryModel
import jp.co.dravaria.eap.example.contents.model.ItemColorModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.ItemSizeModel
import jp.co.dravaria.eap.example.databinding.FragmentItemHistoryListBinding
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class ItemHistoryFragment : EAPBaseFragment(), ItemHistoryContract.View {
    private lateinit var binding: FragmentItemHistoryListBinding
    private var adapter: ItemHistoryAdapter? = null
    @Inject
    internal lateinit var presenter: ItemHistoryPresenter

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so the presenter exists before onCreateView uses it.
        val diComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java)
        ((diComponent) as ItemComponent).inject(this)
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_history_list, container, false)

        // initPresenter runs first, so the presenter already has this view when initRecyclerView
        // starts the first load.
        initPresenter()
        initRecyclerView()
        return binding.root
    }

    override
    fun onDestroy() {
        // Cancels a history request still in flight, so it doesn't call back into this fragment.
        presenter.compositeDisposable.clear()
        super.onDestroy()
    }

    fun initRecyclerView() {
        // Setup and the first load happen only while this fragment instance has no adapter.
        if (adapter == null) {
            adapter = ItemHistoryAdapter {
                // The tapped row becomes an ItemSummaryModel under "select_tag_id". Size and color
                // wrap the label with an empty first argument, and a null label stays null.
                val intent = Intent()
                intent.putExtra("select_tag_id", ItemSummaryModel(it.id, it.name).apply {
                    brandName = it.brandName
                    imageUrl = it.imageUrl
                    size = it.size?.let { label -> ItemSizeModel("", label) }
                    color = it.color?.let { label -> ItemColorModel("", label) }
                })
                // If the activity is already gone, the safe calls skip both setting the result and
                // finishing.
                this@ItemHistoryFragment.activity?.setResult(Activity.RESULT_OK, intent)
                this@ItemHistoryFragment.activity?.finish()
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override
                fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This check runs on every scroll callback, so loadTemplate can be called
                    // several times while the list stays inside the threshold.
                    if (isListLoadPoint()) {
                        presenter.loadTemplate()
                    }
                }
            })
            binding.recyclerView.isNestedScrollingEnabled = true
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
            binding.swipeRefreshLayout.setOnRefreshListener {
                onRefreshList()
            }
            presenter.loadTemplate()
        }
    }

    private fun onRefreshList() {
        adapter?.onRefresh()
        // The rows are cleared first, so the next setData finds an empty list and takes the page
        // as it is.
        presenter.onRefresh()
    }

    // True when the list is scrolled to within 10 items of its end
    private fun isListLoadPoint(): Boolean {
        val recyclerView = binding.recyclerView
        // The layoutManager is set in initRecyclerView, so calling this earlier throws. An empty
        // list never asks for more.
        if (recyclerView.layoutManager!!.itemCount > 0) {
            val layoutManager = recyclerView.layoutManager
            // Example: 50 items with 8 children attached gives 42. With the first visible item at
            // 32, the limit is 42, so 42 <= 42 and loading starts.
            val totalItemCount = layoutManager!!.itemCount - recyclerView.childCount
            val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val pastVisibleItems = firstVisibleItem + 10
            return totalItemCount <= pastVisibleItems
        }
        return false
    }

    override
    fun setContent(list: List<ItemHistoryModel>, total: Int, offset: Int) {
        adapter?.setData(list, offset)
        setRefreshing(false)
        // The message depends on total, not on the page size, so an empty page stays hidden while
        // total is above zero.
        binding.noneMessage.visibility = if (total == 0) View.VISIBLE else View.GONE
    }

    override fun setRefreshing(viewOn: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = viewOn
    }

    override
    fun initPresenter() {
        presenter.setView(this)
    }

    override
    fun reserveReload() {
        reload()
    }

    private fun reload() {
        // Before the list is set up, a reload request does nothing.
        if (adapter != null) {
            adapter?.onRefresh()
            adapter?.notifyDataSetChanged()
            presenter.onRefresh()
        }
    }

    override
    fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override
    fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override
    fun getAnalyticsPageData(): String? {
        return ResourceUtils.getString(jp.co.dravaria.eap.example.R.string.ga_post_purchase_history)
    }

    override
    /**
     * Uses the fragment's getString, which needs the fragment to be attached to a context.
     */
    fun getAnalyticsScreenView(): ScreenView? {
        return getString(R.string.ga_post_purchase_history_ea).let {
            ScreenView(it)
        }
    }

    companion object {
        fun newInstance(): ItemHistoryFragment {
            return ItemHistoryFragment()
        }
    }
}
