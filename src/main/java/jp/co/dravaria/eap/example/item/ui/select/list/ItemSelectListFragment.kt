/*
 * Shows a paged, filterable list of items from which the user picks one to send back to the
 * calling screen. onCreateView sets up the injected presenter, the adapter and the scroll
 * listener, then passes the filter from the fragment arguments to the presenter. The presenter
 * loads pages and calls back setContent, viewFilter and showSizeDialog. Tapping an item asks the
 * presenter for its detail, the size dialog maps the chosen label to a variation, and
 * backPostActivity returns that variation as the activity result. The filter screen is opened for
 * a result under request code 20120, and its answer replaces the presenter's working filter and
 * restarts the list.
 */
package jp.co.dravaria.eap.example.item.ui.select.list

import android.app.Activity
import android.app.AlertDialog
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
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.ItemVariationModel
import jp.co.dravaria.eap.example.databinding.FragmentSearchListBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailActivity
import jp.co.dravaria.eap.example.item.ui.ranking.filter.ItemRankingFilterActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class ItemSelectListFragment : EAPBaseFragment(), ItemSelectListContract.View {

    /**
     * Assigned in onCreateView, and every view method below reads it, so none of them may run
     * before that.
     */
    private lateinit var binding: FragmentSearchListBinding

    @Inject
    internal lateinit var presenter: ItemSelectListPresenter

    private lateinit var adapter: ItemSelectListAdapter

    companion object {
        /**
         * Stores the filter in the arguments bundle, where onCreateView reads it back with
         * getParcelable.
         */
        fun newInstance(itemFilterModel: ItemFilterModel): ItemSelectListFragment {
            val fragment = ItemSelectListFragment()
            fragment.arguments = itemFilterModel.createBundle(Bundle())
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_list, container, false)
        // Injection comes first, since every later step and callback reaches the presenter.
        initPresenter()
        initRecyclerView()
        initView()
        // Runs after initRecyclerView because addFilter calls viewFilter, which needs the adapter.
        // Passing true also records this filter as the base that filterReset returns to, and the
        // reload inside addFilter fetches the first page.
        presenter.addFilter(ItemFilterModel.getParcelable(arguments), true)
        // The loading image stays visible until setContent hides it when the first answer arrives.
        loadingView(View.VISIBLE)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the requests of this view's presenter still in flight, so none calls back into
        // a view that is gone. A new view injects a new presenter and requests again.
        presenter.compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * True once the first visible row is within ten rows, plus the number on screen, of the end.
     * Example: with 50 items, 8 children on screen and the first visible row at 32, 50 - 8 - 10 =
     * 32 <= 32, so the next page is requested. With no items it stays false, so scrolling before
     * the first page arrives starts no request.
     */
    private fun isListLoadPoint(): Boolean {
        binding.recyclerView.apply {
            if (layoutManager!!.itemCount > 0 && layoutManager!!.itemCount - childCount - 10 <= (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) {
                return true
            }
        }
        return false
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent).inject(this)
        presenter.setView(this)
    }

    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Result of the filter screen started from initView
            20120 -> {
                // A filter returned by the filter screen replaces the working filter and the list
                // reloads; a cancelled screen leaves the list as it is.
                if (resultCode == Activity.RESULT_OK) {
                    EAPLogger.d("onActivityResult:REQUEST_ITEM_ADD_FILTER_CATEGORY")
                    // adapter.onRefresh runs before the presenter reloads, the same order the
                    // swipe and reset handlers use.
                    adapter.onRefresh()
                    presenter.addFilter(ItemFilterModel.getParcelable(data?.extras))
                }
            }
        }
    }

    fun initRecyclerView() {
        val context = requireContext()
        // The first callback gets a tapped row and asks for its detail, sending an empty image URL
        // when the row has none. The second callback refreshes the adapter and returns the filter
        // to the base one from the arguments.
        adapter = ItemSelectListAdapter(context, { model ->
            presenter.requestDetail(model.id, model.imageUrl ?: "")
        }, {
            adapter.onRefresh()
            presenter.filterReset()
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            // Every scroll event checks isListLoadPoint. Calls made while a page is still loading
            // are dropped by the presenter's loading flag.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (isListLoadPoint()) {
                        presenter.requestList()
                    }
                }
            })
            adapter = this@ItemSelectListFragment.adapter
        }
        // Pull to refresh cancels any page in flight and starts again from the first page with the
        // current filter.
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.onRefresh()
            presenter.reload()
        }
    }

    fun initView() {
        binding.search.setOnClickListener {
            // Sends the current working filter so the filter screen starts from it; 20120 is the
            // code that onActivityResult matches.
            startActivityForResult(ItemRankingFilterActivity.createIntent(requireContext(), presenter.itemFilterModel), 20120)
        }
    }

    override fun startDetailActivity(model: ItemSummaryModel) {
        ItemDetailActivity.startWebView(activity, model.itemPageUrl, "fromitemsearch")
    }

    override fun backPostActivity(model: ItemVariationModel, imageUrl: String) {
        val intent = Intent()
        // Builds the result from the chosen variation plus the image URL from the tapped row,
        // stored under select_tag_id.
        intent.putExtra("select_tag_id", ItemSummaryModel(
            id = model.id,
            name = model.name,
            description = model.description,
            size = model.size,
            color = model.color,
            brandName = model.brandName,
            imageUrl = imageUrl
        ))
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun setContent(list: List<ItemSummaryModel>, total: Int, offset: Int) {
        // Skips answers that arrive while the fragment is not added to an activity, since the
        // activity cast below needs one.
        if (isAdded) {
            binding.swipeRefreshLayout.isRefreshing = false
            (activity as ItemSelectListActivity).binding.toolbar.title = ResourceUtils.getString(R.string.article_grid_list_count, total)
            loadingView(View.GONE)
            // offset is the number of items loaded including this page, because the presenter adds
            // the page count before calling here.
            adapter.setData(list, offset)
            adapter.notifyDataSetChanged()
        }
    }

    private fun loadingView(visibility: Int) {
        binding.targetImageBackground.visibility = visibility
        binding.targetImage.visibility = visibility
    }

    override fun showSizeDialog(model: ItemSummaryModel, imageUrl: String) {
        val sizeLabels: MutableList<String> = ArrayList()
        // A null size list gives an empty dialog.
        model.sizes?.forEach {
            sizeLabels.add(it.label)
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.post_input_item_select)
                .setItems(sizeLabels.toTypedArray<CharSequence>()) { _, which ->
                    model.variations?.get(which)?.let { variation ->
                        presenter.moveDetailModel(variation, imageUrl)
                    }
                }
        builder.create().show()
    }

    override fun viewFilter(filterModel: ItemFilterModel) {
        // Called by the presenter each time the working filter is replaced, before the list
        // reloads.
        adapter.setFilterModel(filterModel)
    }
}
