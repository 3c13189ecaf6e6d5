/*
 * Lets the user pick an image-search filter and returns the choice to the hosting activity.
 * onCreateView builds the binding, injects the presenter and sets up the button and list, then
 * passes the starting models to the presenter and asks it for lists. Results come back through
 * viewFilter and showBrands, which forward them to the adapter, so the adapter must exist before
 * addFilter and requestList run. The complete button sets an OK result carrying the adapter's
 * current selection and finishes the activity.
 */
package jp.co.dravaria.eap.example.item.ui.filter.image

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
import jp.co.dravaria.eap.example.brand.di.BrandComponent
import jp.co.dravaria.eap.example.brand.di.DaggerBrandComponent
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionModel
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionValueModel
import jp.co.dravaria.eap.example.databinding.FragmentItemImageFilterBinding
import jp.co.dravaria.eap.example.item.data.ItemImageSelectFilterModel
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class ItemImageFilterFragment : EAPBaseFragment(), ItemImageFilterContract.View {
    companion object {
        /**
         * Argument keys that newInstance writes and onCreateView reads back.
         */
        const val ARGS_SELECT_FILTER_MODEL = "ARGS_SELECT_FILTER_MODEL"
        const val ARGS_FILTER_MODEL = "ARGS_FILTER_MODEL"

        /**
         * 画面オブジェクトの生成.
         * @param model 選択フィルタ情報
         * @param recognitionModel 画像認識フィルタ情報
         */
        fun newInstance(model: ItemImageSelectFilterModel?,recognitionModel: ImageRecognitionModel?): ItemImageFilterFragment {
            // Either model may be null, and it is stored as a Parcelable under its own key.
            return ItemImageFilterFragment().apply { arguments = Bundle().apply {
                putParcelable(ARGS_SELECT_FILTER_MODEL, model)
                putParcelable(ARGS_FILTER_MODEL, recognitionModel)
            } }
        }
    }

    /**
     * Filled by the Dagger component in initPresenter, before any use.
     */
    @Inject
    internal lateinit var presenter: ItemImageFilterPresenter

    private lateinit var binding: FragmentItemImageFilterBinding
    private lateinit var adapter: ItemImageFilterAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_image_filter, container, false)
        // Injection and adapter setup come first, because the presenter calls below deliver their
        // results into the adapter.
        initPresenter()
        initView()
        initRecyclerView()
        // Missing arguments yield null for either model, and the adapter then keeps its default
        // selection model.
        presenter.addFilter(arguments?.getParcelable(ARGS_SELECT_FILTER_MODEL),arguments?.getParcelable(ARGS_FILTER_MODEL))
        presenter.requestList()
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the requests of this view's presenter still in flight, so none calls back into
        // a view that is gone. A new view injects a new presenter and requests again.
        presenter.compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerBrandComponent::class.java) as BrandComponent).inject(this)
        // The view is attached only after injection has supplied the presenter.
        presenter.setView(this)
    }

    override fun viewFilter(selectModel: ItemImageSelectFilterModel?, recognitionModelList: List<ImageRecognitionValueModel>?) {
        adapter.setFilterModel(selectModel, recognitionModelList)
    }

    fun initView() {
        binding.buttonComplete.setOnClickListener {
            // The adapter's model already holds every change made by clicks in the list.
            backActivity(adapter.selectFilterModel)
        }
    }

    /**
     * RecyclerView設定.
     */
    fun initRecyclerView() {
        adapter = ItemImageFilterAdapter(requireContext())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ItemImageFilterFragment.context)
            isNestedScrollingEnabled = true
            // Fixed size means adapter changes do not change the RecyclerView's own size, even
            // though the brand count varies.
            setHasFixedSize(true)
            adapter = this@ItemImageFilterFragment.adapter
        }
    }

    override fun showBrands(brandList: List<BrandModel>) {
        adapter.setBrandList(brandList)
    }

    /**
     * 戻る.
     */
    private fun backActivity(model: ItemImageSelectFilterModel?) {
        // The whole selection model is returned under the extra key "select_tag_id" with an OK
        // result.
        activity?.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("select_tag_id", model)
        })
        activity?.finish()
    }

    /**
     * 計測タグを返す.
     *
     * @return　計測タグを返す
     */
    override fun getAnalyticsPageData(): String {
        // The same string resource also names the GA4 screen view below.
        return ResourceUtils.getString(R.string.ga_it_image_search_result)
    }

    /**
     * GA4　計測タグを返す.
     *
     * @return　計測タグを返す
     */
    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_it_image_search_result))
    }
}
