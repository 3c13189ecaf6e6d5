/*
 * Shows one level of categories, lets the user pick a leaf, and returns the pick as an
 * ItemFilterModel result on its host activity. Arguments carry the parent category id and the
 * filter so far. The injected presenter loads that level and calls showCategory, which fills the
 * adapter. Tapping a category with children starts a new CategorySearchActivity for result with
 * the current selection. When that child screen returns OK, its filter is passed straight up as
 * this screen's result, so the whole stack closes once a choice is confirmed. Pressing complete
 * returns the adapter's current choice.
 */
package jp.co.dravaria.eap.example.search.ui.category.search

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
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.CategoryModel
import jp.co.dravaria.eap.example.databinding.FragmentBrandListBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class CategorySearchFragment : EAPBaseFragment(), CategorySearchContract.View {

    @Inject
    lateinit var presenter: CategorySearchPresenter
    private lateinit var adapter: CategorySearchAdapter
    private lateinit var binding: FragmentBrandListBinding

    /**
     * Injection must come before any presenter use, and setView must come before loadCategory,
     * since the presenter's view is a lateinit that onSuccess reads.
     */
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent).inject(
            this
        )
        presenter.setView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_brand_list, container, false
        )
        // Order matters: the binding exists before the views are set up, and the presenter is
        // injected before initRecyclerView calls loadCategory.
        initPresenter()
        initView()
        initRecyclerView()

        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the request of this view's presenter still in flight, so none calls back into
        // a view that is gone. A new view injects a new presenter and requests again.
        presenter.compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This request code is used by the child category screen started in initRecyclerView; a
        // cancelled child leaves this screen open for another choice.
        if (requestCode == ItemFilterType.LIST_TYPE_CATEGORY.code && resultCode == Activity.RESULT_OK) {
            EAPLogger.d("onActivityResult:REQUEST_ITEM_ADD_FILTER_CATEGORY")
            backActivity(ItemFilterModel.getParcelable(data))
        }
    }

    fun initView() {
        with(binding) {
            buttonComplete.setOnClickListener { backActivity(adapter.selectCategory()) }
        }
    }

    /**
     * Both calls go through a nullable activity, so when the fragment is detached nothing is
     * returned or finished.
     */
    private fun backActivity(filterModel: ItemFilterModel) {
        activity?.setResult(Activity.RESULT_OK,
            filterModel.createIntent(Intent())
        )
        activity?.finish()
    }

    fun initRecyclerView() {
        val context = requireContext()
        // The filter from arguments supplies the starting selection, so a choice made on a parent
        // screen stays checked here.
        val itemFilterModel = ItemFilterModel.getParcelable(arguments)
        adapter = CategorySearchAdapter(
            context,
            itemFilterModel.selectCategory
        ) {
            // adapter is read inside the click, after it has been assigned, so the child screen
            // starts with the selection as it stands at tap time.
            startActivityForResult(
                CategorySearchActivity.createIntent(
                    it.id,
                    adapter.selectCategory()
                ), ItemFilterType.LIST_TYPE_CATEGORY.code
            )
        }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this.context)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.setHasFixedSize(true)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
        recyclerView.adapter = adapter

        // Yields 0 when newInstance stored no id, or null if arguments are unset; either value is
        // passed to the repository unchanged.
        val categoryId = arguments?.getInt(VIEW_CATEGORY_ID, 0)
        presenter.loadCategory(categoryId)
    }

    override fun showCategory(list: ArrayList<CategoryModel>) {
        adapter.setData(list)
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_it_filter_select_category)
    }


    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(
            getString(
                R.string.ga_it_filter_select_category_ea
            )
        )
    }

    companion object {

        /**
         * Shared key: the activity uses it for the intent extra and the fragment for its argument
         * bundle.
         */
        const val VIEW_CATEGORY_ID = "VIEW_CATEGORY_ID"

        fun newInstance(
            categoryId: Int?,
            itemFilterModel: ItemFilterModel
        ): CategorySearchFragment {
            val fragment = CategorySearchFragment()
            val bundle = Bundle()
            // A null id leaves the key out, and initRecyclerView then reads 0.
            if (categoryId != null) {
                bundle.putInt(VIEW_CATEGORY_ID, categoryId)
            }
            fragment.arguments = itemFilterModel.createBundle(bundle)
            return fragment
        }

    }
}
