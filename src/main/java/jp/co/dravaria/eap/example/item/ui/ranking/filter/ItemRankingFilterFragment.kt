/*
 * Lets the user edit an item ranking filter and returns the result to the activity that opened
 * this screen. The filter arrives in the fragment arguments and is handed to the presenter, which
 * holds it from then on. Every change goes through the presenter, which calls viewFilter to redraw
 * the tag row. Brand and category choices are made in other activities started for result, with
 * ItemFilterType codes as request codes, so onActivityResult can send each answer to
 * presenter.updateFilter. The detail button returns the current filter with RESULT_OK and finishes
 * the activity.
 */
package jp.co.dravaria.eap.example.item.ui.ranking.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.brand.ui.search.BrandSearchActivity
import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.databinding.FragmentItemRankingSearchBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.dravaria.eap.example.post.ui.input.common.InputItemTagView
import jp.co.dravaria.eap.example.search.ui.category.search.CategorySearchActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class ItemRankingFilterFragment : EAPBaseFragment(), ItemRankingFilterContract.View {

    companion object {

        /**
         * Keeps the filter in the arguments bundle so onCreateView can read it back, including
         * after the system recreates the fragment.
         */
        fun newInstance(filterModel: ItemFilterModel): ItemRankingFilterFragment {
            return ItemRankingFilterFragment().apply {
                arguments = filterModel.createBundle(Bundle())
            }
        }

    }

    private lateinit var binding: FragmentItemRankingSearchBinding
    @Inject
    internal lateinit var presenter: ItemRankingFilterPresenter

    /**
     * Must run before any other presenter call, because the presenter's view is set only here and
     * every presenter method calls back into it.
     */
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent).inject(this)
        presenter.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated before addFilter runs, because addFilter calls straight back into viewFilter,
        // which writes into this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_ranking_search, container, false)
        initPresenter()
        initView()
        // Draws the starting tags at once, while requestList loads the search conditions in the
        // background.
        presenter.addFilter(ItemFilterModel.getParcelable(arguments))
        presenter.requestList()
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the requests of this view's presenter still in flight, so none calls back into
        // a view that is gone. A new view injects a new presenter and requests again.
        presenter.compositeDisposable.clear()
        super.onDestroyView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are the ItemFilterType codes passed in startActivityBrand and
        // startActivityCategory. A result other than RESULT_OK leaves the filter unchanged.
        if (requestCode == ItemFilterType.LIST_TYPE_BRAND.code) {
            if (resultCode == Activity.RESULT_OK) {
                EAPLogger.d("onActivityResult:REQUEST_ITEM_ADD_FILTER_BRAND")
                val filterType = ItemFilterType.LIST_TYPE_BRAND
                // A missing intent or missing extra gives null here. Only selectBrand is passed by
                // name, so the other selections take the default values declared for the presenter
                // method.
                val list = data?.extras?.getParcelableArrayList<ConditionsBrandsModel>("select_tag_id")
                presenter.updateFilter(filterType, selectBrand = list)
            }
        }else if (requestCode == ItemFilterType.LIST_TYPE_CATEGORY.code) {
            if (resultCode == Activity.RESULT_OK) {
                EAPLogger.d("onActivityResult:REQUEST_ITEM_ADD_FILTER_CATEGORY")
                // The category screen returns a whole filter model in its intent, but only its
                // category is used and its other fields are dropped.
                val model = ItemFilterModel.getParcelable(data)
                presenter.updateFilter(ItemFilterType.LIST_TYPE_CATEGORY, selectCategory = model.selectCategory)
            }
        }

    }

    /**
     * The listeners only forward to the presenter, because it holds the filter and calls back with
     * it.
     */
    fun initView(){
        binding.brand.setOnClickListener { presenter.startActivityBrand() }
        binding.category.setOnClickListener { presenter.startActivityCategory() }
        binding.detailBtn.setOnClickListener { presenter.backItemListActivity() }
    }

    override fun setContent(list: List<ItemSummaryModel>, offset: Int) {

    }

    override fun backItemListActivity(filter: ItemFilterModel) {
        // Nothing is returned when the fragment has no activity, because both calls are skipped on
        // null.
        activity?.setResult(Activity.RESULT_OK, filter.createIntent(Intent()))
        activity?.finish()
    }

    /**
     * Rebuilds the row from scratch on every call, so removed or repeated selections never leave
     * stale tags. Tags always appear in a fixed order: words, brands, category, colors, stock,
     * price and order. Each list field adds one tag per entry, and each nullable field adds at
     * most one. The row is hidden when isNonFilter is true.
     */
    override fun viewFilter(model: ItemFilterModel) {
        binding.labelLayout.removeAllViews()
        binding.labelLayout.visibility = when(model.isNonFilter){
            true -> View.GONE
            false -> View.VISIBLE
        }

        model.selectWord.forEach {
            // Word tags carry no id, so tapping one calls removeFilter with a null id.
            binding.labelLayout.addView(createTagView(null,it,ItemFilterType.LIST_TYPE_WORD))
        }
        model.selectBrand.forEach {
            binding.labelLayout.addView(createTagView(it.id.toString(),it.name,ItemFilterType.LIST_TYPE_BRAND))
        }
        model.selectCategory?.let {
            binding.labelLayout.addView(createTagView(it.id.toString(),it.name,ItemFilterType.LIST_TYPE_CATEGORY))
        }
        model.selectColor.forEach {
            binding.labelLayout.addView(createTagView(it.id.toString(),it.name,ItemFilterType.LIST_TYPE_COLOR))
        }
        model.selectStock?.let {
            binding.labelLayout.addView(createTagView(it.id.toString(),it.name,ItemFilterType.LIST_TYPE_STOCK))
        }
        model.selectPrice?.let {
            binding.labelLayout.addView(createTagView(it.id.toString(),it.name,ItemFilterType.LIST_TYPE_PRICE))
        }
        model.selectOrder?.let {
            binding.labelLayout.addView(createTagView(it.id.toString(),it.name,ItemFilterType.LIST_TYPE_ORDER))
        }
        // Applies pending binding changes now rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Each tag captures its own type and id. A tap makes the presenter remove that entry and then
     * redraw the whole row through viewFilter.
     */
    private fun createTagView(id: String?, name:String?,type: ItemFilterType) : InputItemTagView {
        return InputItemTagView(requireContext()).apply {
            init(name,iconView = true)
            setOnClickListener { presenter.removeFilter(type, id) }
        }
    }

    /**
     * listModel is the brand list from the presenter's conditions request, and it is null until
     * that request succeeds.
     */
    override fun startActivityBrand(filter: ItemFilterModel, listModel: ArrayList<ConditionsBrandsModel>?) {
        this@ItemRankingFilterFragment.startActivityForResult(BrandSearchActivity.createIntent(filter, listModel),ItemFilterType.LIST_TYPE_BRAND.code)
    }

    override fun startActivityCategory(filter: ItemFilterModel) {
        this@ItemRankingFilterFragment.startActivityForResult(CategorySearchActivity.createIntent(null, filter),ItemFilterType.LIST_TYPE_CATEGORY.code)
    }

    override fun getAnalyticsPageData(): String {
        // Page name for analytics, taken from a string resource.
        return ResourceUtils.getString(R.string.ga_it_item_ranking_filter)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_it_item_ranking_filter_ea))
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

}
