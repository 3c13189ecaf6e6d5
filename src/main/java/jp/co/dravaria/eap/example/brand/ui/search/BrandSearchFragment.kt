/*
 * Shows the brand list inside BrandSearchActivity and returns the user's choice. onCreateView
 * injects the presenter, wires the complete button, builds the adapter over the selection held in
 * the filter arguments, and then asks the presenter to load the list from the arguments. The
 * presenter answers through showBrands, which feeds the adapter, and pressing complete sends the
 * edited selection back as the activity result.
 */
package jp.co.dravaria.eap.example.brand.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.databinding.FragmentBrandListBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class BrandSearchFragment: EAPBaseFragment(), BrandSearchContract.View {

    companion object {

        /**
         * createBundle writes the filter into the bundle, and the brand list is added beside it
         * under the same key the activity uses.
         */
        fun newInstance(itemFilterModel: ItemFilterModel, brands: ArrayList<ConditionsBrandsModel>): BrandSearchFragment {
            return BrandSearchFragment().apply {
                arguments = itemFilterModel.createBundle(Bundle()).apply {
                    putParcelableArrayList("VIEW_DATA_LIST", brands)
                }
            }
        }
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_it_filter_select_brand)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_it_filter_select_brand_ea))
    }

    private lateinit var binding: FragmentBrandListBinding

    private lateinit var adapter: BrandSearchAdapter

    @Inject
    lateinit var presenter: BrandSearchPresenter

    /**
     * Injection must run before setView, because presenter is lateinit and has no value until
     * inject assigns it.
     */
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent).inject(this)
        presenter.setView(this)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_brand_list, container,false)
        // Order matters here. The presenter must be injected and the adapter built before
        // loadBrands runs, because the presenter calls showBrands synchronously and adapter is
        // lateinit.
        initPresenter()
        initView()
        initRecyclerView()
        return binding.root
    }

    fun initView() {

        binding.buttonComplete.setOnClickListener {
            val intent = Intent()
            // Returns the adapter's live selection list, with every brand the user added or
            // removed, under select_tag_id along with RESULT_OK.
            intent.putParcelableArrayListExtra("select_tag_id", adapter.selectBrand())
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }

    }

    fun initRecyclerView() {
        // The adapter edits this list in place. It therefore starts with the brands already chosen
        // in the filter, and those rows show as checked.
        val brands = ItemFilterModel.getParcelable(arguments).selectBrand
        adapter = BrandSearchAdapter(requireContext(), brands)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@BrandSearchFragment.getContext())
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            adapter = this@BrandSearchFragment.adapter
        }

        presenter.loadBrands(arguments?.getParcelableArrayList("VIEW_DATA_LIST") ?: ArrayList())
    }

    override fun showBrands(brands: List<BrandModel>) {
        adapter.setData(brands)
    }

}
