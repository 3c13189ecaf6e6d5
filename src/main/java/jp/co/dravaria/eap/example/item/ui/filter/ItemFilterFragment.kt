/*
 * Lets the user build an item search filter from a keyword and from brand, category, color, price,
 * stock and sort conditions, then hands the finished filter back to the calling activity. The
 * filter passed to newInstance travels in the arguments and is given to the presenter when the
 * view is created. Each condition button goes through the presenter to a startActivity method,
 * which opens a picker. The picker's result returns through onActivityResult, which matches its
 * request code and passes the choice to presenter.updateFilter. viewFilter redraws the tag row
 * from the model it receives, and tapping a tag asks the presenter to remove that condition.
 */
package jp.co.dravaria.eap.example.item.ui.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.ConditionsColorModel
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.contents.model.ConditionsOrderModel
import jp.co.dravaria.eap.example.contents.model.ConditionsPriceRangesModel
import jp.co.dravaria.eap.example.contents.model.ConditionsStockTypesModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.SuggestModel
import jp.co.dravaria.eap.example.databinding.FragmentItemSearchBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.dravaria.eap.example.item.ui.filter.common.SearchCommonActivity
import jp.co.dravaria.eap.example.item.ui.search.ItemSearchKeywordAdapter
import jp.co.dravaria.eap.example.post.ui.input.common.InputItemTagView
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

class ItemFilterFragment : EAPBaseFragment(), ItemFilterContract.View {
    companion object {
        /**
         * The model is stored in the arguments bundle through createBundle, and onCreateView reads
         * it back with ItemFilterModel.getParcelable, so building the fragment any other way gives
         * the presenter no starting filter.
         */
        fun newInstance(model: ItemFilterModel): ItemFilterFragment =
            ItemFilterFragment().apply {
                arguments =
                    model.createBundle(Bundle())
            }
    }

    /**
     * Injected in initPresenter, which runs inside onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var presenter: ItemFilterPresenter

    private lateinit var binding: FragmentItemSearchBinding
    private lateinit var searchAdapter: ItemSearchKeywordAdapter

    /**
     * Injection must come before setView because presenter is a lateinit property that only the
     * component fills in.
     */
    override fun initPresenter() {
        /** DI */
        (EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent)
            .inject(this)
        presenter.setView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentItemSearchBinding>(
        inflater,
        R.layout.fragment_item_search,
        container,
        false
    ).apply {
        // Assigned first because initView, initSearchRecyclerView and any view callback the
        // presenter makes read binding.
        binding = this
        // The presenter must exist before the listener setup and before the addFilter and
        // requestList calls below, so this call has to stay ahead of them.
        initPresenter()
        initView()
        initSearchRecyclerView()
        presenter.addFilter(ItemFilterModel.getParcelable(arguments))
        presenter.requestList()
    }.root

    /**
     * Each request code is the ItemFilterType code passed in the matching startActivity method
     * below. A result other than RESULT_OK, such as a back press in the picker, leaves the filter
     * unchanged. Brand and color come back as lists and the other types as a single parcelable,
     * all under the "select_tag_id" extra. removeType names the condition being replaced, and a
     * null data intent passes null as the selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The when has no else branch, so results for any other request code are ignored.
        when (requestCode) {
            ItemFilterType.LIST_TYPE_BRAND.code -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.updateFilter(
                        removeType = ItemFilterType.LIST_TYPE_BRAND,
                        selectBrand = data?.extras?.getParcelableArrayList(
                            "select_tag_id"))
                }
            }
            ItemFilterType.LIST_TYPE_CATEGORY.code -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.updateFilter(
                        removeType = ItemFilterType.LIST_TYPE_CATEGORY,
                        selectCategory = data?.extras?.getParcelable(
                            "select_tag_id"))
                }
            }
            ItemFilterType.LIST_TYPE_COLOR.code -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.updateFilter(
                        removeType = ItemFilterType.LIST_TYPE_COLOR,
                        selectColor = data?.extras?.getParcelableArrayList(
                            "select_tag_id"))
                }
            }
            ItemFilterType.LIST_TYPE_PRICE.code -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.updateFilter(removeType = ItemFilterType.LIST_TYPE_PRICE,
                        selectPrice = data?.extras?.getParcelable(
                            "select_tag_id"))
                }
            }
            ItemFilterType.LIST_TYPE_STOCK.code -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.updateFilter(
                        removeType = ItemFilterType.LIST_TYPE_STOCK,
                        selectStock = data?.extras?.getParcelable(
                            "select_tag_id"))
                }
            }
            ItemFilterType.LIST_TYPE_ORDER.code -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.updateFilter(
                        removeType = ItemFilterType.LIST_TYPE_ORDER,
                        selectOrder = data?.extras?.getParcelable(
                            "select_tag_id"))
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancels the requests of this view's presenter still in flight, so none calls back into
        // a view that is gone. A new view injects a new presenter and requests again.
        presenter.compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Rebuilds every tag from scratch, so calling it repeatedly never stacks duplicate tags. Tags
     * are added in a fixed order: words, brands, category, colors, stock, price, sort order. Each
     * tag removes its own condition by type and by id string. A brand with id 12 passes "12",
     * while a keyword passes its own text.
     */
    override fun viewFilter(model: ItemFilterModel) = binding.run {
        labelLayout.removeAllViews()
        // The whole row is hidden when the model reports no filter, but tags are still rebuilt
        // into the hidden layout.
        labelLayout.visibility = if (model.isNonFilter) View.GONE else View.VISIBLE
        model.selectWord.forEach { title ->
            InputItemTagView(requireContext()).also { tagView ->
                tagView.init(title)
                labelLayout.addView(tagView)
                tagView.setOnClickListener {
                    presenter.removeFilter(
                        type = ItemFilterType.LIST_TYPE_WORD,
                        targetId = title)
                }
            }
        }
        model.selectBrand.forEach { brand ->
            InputItemTagView(requireContext()).also { tagView ->
                tagView.init(brand.name)
                labelLayout.addView(tagView)
                tagView.setOnClickListener {
                    presenter.removeFilter(
                        type = ItemFilterType.LIST_TYPE_BRAND,
                        targetId = brand.id.toString())
                }
            }
        }

        model.selectCategory?.let { selectCategory ->
            InputItemTagView(requireContext()).also {
                it.init(selectCategory.name)
                labelLayout.addView(it)
                it.setOnClickListener {
                    presenter.removeFilter(
                        ItemFilterType.LIST_TYPE_CATEGORY,
                        targetId = selectCategory.id.toString())
                }
            }
        }

        model.selectColor.forEach { color ->
            InputItemTagView(requireContext()).also { tagView ->
                tagView.init(color.name)
                labelLayout.addView(tagView)
                tagView.setOnClickListener {
                    presenter.removeFilter(
                        type = ItemFilterType.LIST_TYPE_COLOR,
                        targetId = color.id.toString())
                }
            }
        }

        model.selectStock?.let { stock ->
            InputItemTagView(requireContext()).also { tagView ->
                tagView.init(stock.name)
                labelLayout.addView(tagView)
                tagView.setOnClickListener {
                    presenter.removeFilter(
                        type = ItemFilterType.LIST_TYPE_STOCK,
                        targetId = stock.id.toString())
                }
            }
        }

        model.selectPrice?.let { price ->
            InputItemTagView(requireContext()).also { tagView ->
                tagView.init(price.name)
                labelLayout.addView(tagView)
                tagView.setOnClickListener {
                    presenter.removeFilter(
                        type = ItemFilterType.LIST_TYPE_PRICE,
                        targetId = price.id.toString())
                }
            }
        }

        model.selectOrder?.let { order ->
            InputItemTagView(requireContext()).also { tagView ->
                tagView.init(order.name)
                labelLayout.addView(tagView)
                tagView.setOnClickListener {
                    presenter.removeFilter(
                        type = ItemFilterType.LIST_TYPE_ORDER,
                        targetId = order.id.toString())
                }
            }
        }

        // Forces pending data-binding updates to run now rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * The list is not shown on this screen, so loaded content is ignored.
     */
    override fun setContent(list: List<ItemSummaryModel>, offset: Int) {
        // 空実装
    }

    /**
     * Shows a notice that a condition must be chosen. It has only an OK button with empty handlers
     * and cannot be dismissed by back or an outside tap. When the fragment has no fragmentManager,
     * for example while detached, nothing is shown.
     */
    override fun showNonSelectTagDialog() {
        val dialog = AlertDialogFragment.newInstance(
            null,
            "条件を指定してください",
            getString(R.string.dialog_ok),
            null,
            object : AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {
                }

                override fun onNegativeButtonClick() {
                }
            }
        )
        dialog.isCancelable = false
        fragmentManager?.let {
            dialog.show(it, null)
        }
    }

    /**
     * The request code ties the picker's result to the category branch of onActivityResult, so the
     * two must change together.
     */
    override fun startActivityCategory(
        selectModel: ConditionsCategoryModel?,
        list: ConditionsModel) {
        startActivityForResult(
            SearchCommonActivity.createCategoryIntent(requireContext(), selectModel, list),
            ItemFilterType.LIST_TYPE_CATEGORY.code)
    }

    /**
     * Passes the current brand selections so the picker can show them as already chosen, and its
     * result lands in the brand branch.
     */
    override fun startActivityBrand(
        selectList: ArrayList<ConditionsBrandsModel>,
        list: ConditionsModel) {
        startActivityForResult(
            SearchCommonActivity.createBrandIntent(requireContext(), selectList, list),
            ItemFilterType.LIST_TYPE_BRAND.code)
    }

    /**
     * Passes the colors already selected, and its result is read in onActivityResult as a list
     * under the color code.
     */
    override fun startActivityColor(
        selectModel: ArrayList<ConditionsColorModel>,
        list: ConditionsModel) {
        startActivityForResult(
            SearchCommonActivity.createColorIntent(requireContext(), selectModel, list),
            ItemFilterType.LIST_TYPE_COLOR.code)
    }

    /**
     * The current price range may be null when none is selected. The result returns under the
     * price code.
     */
    override fun startActivityPrice(
        selectModel: ConditionsPriceRangesModel?,
        list: ConditionsModel) {
        startActivityForResult(
            SearchCommonActivity.createPriceIntent(requireContext(), selectModel, list),
            ItemFilterType.LIST_TYPE_PRICE.code)
    }

    /**
     * The current stock choice may be null. Its result returns under the stock code.
     */
    override fun startActivityStock(
        selectModel: ConditionsStockTypesModel?,
        list: ConditionsModel) {
        startActivityForResult(
            SearchCommonActivity.createStockIntent(requireContext(), selectModel, list),
            ItemFilterType.LIST_TYPE_STOCK.code)
    }

    /**
     * The current sort order may be null. Its result returns under the order code.
     */
    override fun startActivityOrders(selectModel: ConditionsOrderModel?, list: ConditionsModel) {
        startActivityForResult(
            SearchCommonActivity.createOrderIntent(requireContext(), selectModel, list),
            ItemFilterType.LIST_TYPE_ORDER.code)
    }

    /**
     * The buttons do not open pickers directly. The presenter decides what selection and condition
     * list to pass back into the matching startActivity method.
     */
    fun initView() {
        binding.brand.setOnClickListener { presenter.startActivityBrand() }
        binding.category.setOnClickListener { presenter.startActivityCategory() }
        binding.color.setOnClickListener { presenter.startActivityColor() }
        binding.price.setOnClickListener { presenter.startActivityPrice() }
        binding.stock.setOnClickListener { presenter.startActivityStock() }
        binding.orders.setOnClickListener { presenter.startActivityOrders() }
        // Text that is still in the search box and was never submitted is added as a keyword
        // before leaving, so it is not lost. It is added first so the model the presenter returns
        // already contains it. An empty box adds nothing.
        binding.completeButton.setOnClickListener {
            binding.searchView.query.let {
                if (it.isNotEmpty()) {
                    presenter.updateFilter(removeType = null, selectWord = ArrayList<String>().apply {
                        add(it.toString())
                    })
                }
            }
            presenter.backItemListActivity()
        }
    }
    /**
     * 画面初期設定
     */
    private fun initSearchRecyclerView() {
        with(binding) {
            // Submitting a query or picking a suggestion both add the text as a single keyword
            // through updateFilter with no removeType.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Clearing the box also fires onQueryTextChange with an empty string, which
                    // hides the suggestions and shows the hint again.
                    searchView.setQuery("", false)
                    searchRecyclerView.visibility = View.GONE
                    presenter.updateFilter(removeType = null, selectWord = ArrayList<String>().apply {
                        add(query)
                    })
                    // Returning false leaves the SearchView's own submit handling in place.
                    return false
                }

                // Any non-empty text asks the presenter for suggestions, which appear only once
                // viewSuggest receives them. Empty text hides the list instead.
                override fun onQueryTextChange(newText: String): Boolean {
                    when {
                        newText.isEmpty() -> searchRecyclerView.visibility = View.GONE
                        else -> presenter.suggest(newText)
                    }
                    // The hint overlay shows only while the box is empty, for example after a
                    // submit clears it.
                    searchViewHint.visibility = when (newText.length) {
                        0 -> View.VISIBLE
                        else -> View.GONE
                    }
                    return false
                }
            })
        }

        // Tapping anywhere on the collapsed search view expands it for typing.
        binding.searchView.setOnClickListener { binding.searchView.isIconified = false }

        // The first callback handles a picked suggestion exactly as a submitted query: clear the
        // box, hide the list, add the keyword. The second callback only hides the list.
        searchAdapter = ItemSearchKeywordAdapter(requireContext(), { selectKeyword ->
            binding.searchView.setQuery("", false)
            binding.searchRecyclerView.visibility = View.GONE
            presenter.updateFilter(removeType = null, selectWord = ArrayList<String>().apply {
                add(selectKeyword)
            })
        }, {
            binding.searchRecyclerView.visibility = View.GONE
        })

        binding.searchRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ItemFilterFragment.context)
            isNestedScrollingEnabled = true
            // Fixed size lets the list skip relayout of the RecyclerView itself when the adapter
            // data changes.
            setHasFixedSize(true)
            adapter = searchAdapter
        }
    }

    /**
     * An empty result returns early, so the list keeps its current data and visibility. The list
     * is made visible only when there is at least one suggestion.
     */
    override fun viewSuggest(list: ArrayList<SuggestModel>) {
        if (list.size <= 0) return
        searchAdapter.setData(list)
        binding.searchRecyclerView.visibility = View.VISIBLE
    }

    override fun backItemListActivity(model: ItemFilterModel) {
        // The finished filter is written into the result intent through createIntent, so the
        // caller reads it back the same way. When the fragment has no activity, nothing is
        // returned.
        activity?.setResult(Activity.RESULT_OK, model.createIntent(Intent()))
        activity?.finish()
    }

    /**
     * Page name and screen view for analytics both come from string resources.
     */
    override fun getAnalyticsPageData(): String =
        ResourceUtils.getString(R.string.ga_it_search_filter)

    override fun getAnalyticsScreenView(): ScreenView = ScreenView(
        getString(R.string.ga_it_search_filter_ea))

    /**
     * Loading is not indicated on this screen, so both progress callbacks do nothing.
     */
    override fun hideProgress() {
        // 空実装
    }
    override fun showProgress() {
        // 空実装
    }
}
