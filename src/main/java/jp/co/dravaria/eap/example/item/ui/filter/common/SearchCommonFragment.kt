/*
 * Shows one item-search filter list (brand, category, color, price range, stock type or sort
 * order) in a RecyclerView and hands the user's choice back to the hosting activity as its result.
 * A factory method packs the options, the current selection and the filter kind into the fragment
 * arguments. onCreateView reads them back and either builds the matching adapter at once or, for a
 * nonzero category id, asks the injected presenter for the list. The Complete button, or a
 * returning child category screen, ends the activity with RESULT_OK and the selection under
 * "select_tag_id". The stored filter kind also picks the analytics page name and screen view.
 */
package jp.co.dravaria.eap.example.item.ui.filter.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.ConditionsColorModel
import jp.co.dravaria.eap.example.contents.model.ConditionsOrderModel
import jp.co.dravaria.eap.example.contents.model.ConditionsPriceRangesModel
import jp.co.dravaria.eap.example.contents.model.ConditionsStockTypesModel
import jp.co.dravaria.eap.example.databinding.FragmentSearchCommonBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.item.data.ItemFilterType.LIST_TYPE_BRAND
import jp.co.dravaria.eap.example.item.data.ItemFilterType.LIST_TYPE_CATEGORY
import jp.co.dravaria.eap.example.item.data.ItemFilterType.LIST_TYPE_COLOR
import jp.co.dravaria.eap.example.item.data.ItemFilterType.LIST_TYPE_ORDER
import jp.co.dravaria.eap.example.item.data.ItemFilterType.LIST_TYPE_PRICE
import jp.co.dravaria.eap.example.item.data.ItemFilterType.LIST_TYPE_STOCK
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.dravaria.eap.example.item.ui.filter.common.adapter.SearchCommonBrandAdapter
import jp.co.dravaria.eap.example.item.ui.filter.common.adapter.SearchCommonCategoryAdapter
import jp.co.dravaria.eap.example.item.ui.filter.common.adapter.SearchCommonColorAdapter
import jp.co.dravaria.eap.example.item.ui.filter.common.adapter.SearchCommonOrderAdapter
import jp.co.dravaria.eap.example.item.ui.filter.common.adapter.SearchCommonPriceAdapter
import jp.co.dravaria.eap.example.item.ui.filter.common.adapter.SearchCommonStockAdapter
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * 共通フィルター
 */
class SearchCommonFragment :
    EAPBaseFragment(),
    SearchCommonContract.View {

    companion object {

        /**
         * Argument keys shared by every factory: VIEW_TYPE holds the ItemFilterType that picks the
         * adapter, and VIEW_LIST holds the full option list. The selection always goes under
         * "ARGS_SELECT_MODEL", either as a list or as a single model depending on the factory.
         */
        const val VIEW_TYPE = "VIEW_TYPE"
        const val VIEW_LIST = "VIEW_LIST"

        /**
         * The brand and color factories store the selection as a list; the other four store one
         * model. A null selection is still written under the key, and selectList or selectModel
         * turn it into an empty list or null.
         */
        fun newBrandInstance(
            list: ArrayList<ConditionsBrandsModel>,
            selectModel: ArrayList<ConditionsBrandsModel>?
        ) =
            SearchCommonFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(VIEW_LIST, list)
                    putParcelable(VIEW_TYPE, LIST_TYPE_BRAND)
                    putParcelableArrayList("ARGS_SELECT_MODEL", selectModel)
                }
            }

        fun newCategoryInstance(
            list: ArrayList<ConditionsCategoryModel>,
            selectModel: ConditionsCategoryModel?,
            categoryId: Int?
        ) =
            SearchCommonFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(VIEW_LIST, list)
                    putParcelable(VIEW_TYPE, LIST_TYPE_CATEGORY)
                    putParcelable("ARGS_SELECT_MODEL", selectModel)
                    // The id is written only when given. A later getInt on the missing key yields
                    // 0, which onCreateView treats as no drill-down.
                    categoryId?.let { putInt("VIEW_CATEGORY_ID", it) }
                }
            }

        fun newColorInstance(
            list: ArrayList<ConditionsColorModel>,
            selectModel: ArrayList<ConditionsColorModel>?
        ) =
            SearchCommonFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(VIEW_LIST, list)
                    putParcelable(VIEW_TYPE, LIST_TYPE_COLOR)
                    putParcelableArrayList("ARGS_SELECT_MODEL", selectModel)
                }
            }

        fun newPriceInstance(
            list: ArrayList<ConditionsPriceRangesModel>,
            selectModel: ConditionsPriceRangesModel?
        ) =
            SearchCommonFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(VIEW_LIST, list)
                    putParcelable(VIEW_TYPE, LIST_TYPE_PRICE)
                    putParcelable("ARGS_SELECT_MODEL", selectModel)
                }
            }

        fun newStockInstance(
            list: ArrayList<ConditionsStockTypesModel>,
            selectModel: ConditionsStockTypesModel?
        ) =
            SearchCommonFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(VIEW_LIST, list)
                    putParcelable(VIEW_TYPE, LIST_TYPE_STOCK)
                    putParcelable("ARGS_SELECT_MODEL", selectModel)
                }
            }

        fun newOrderInstance(
            list: ArrayList<ConditionsOrderModel>,
            selectModel: ConditionsOrderModel?
        ) =
            SearchCommonFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(VIEW_LIST, list)
                    putParcelable(VIEW_TYPE, LIST_TYPE_ORDER)
                    putParcelable("ARGS_SELECT_MODEL", selectModel)
                }
            }
    }

    // バインダー
    private lateinit var binding: FragmentSearchCommonBinding

    // プレゼンター
    @Inject
    internal lateinit var presenter: SearchCommonPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // バインディング
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_search_common,
                container,
                false
        )

        // プレゼンター初期化
        initPresenter()

        // getInt returns 0 for a missing key, so this is null only when the fragment has no
        // arguments. For example, newCategoryInstance(list, sel, null) reads back 0 and takes the
        // else branch, while a categoryId of 12 takes the presenter branch.
        val categoryId = arguments?.getInt("VIEW_CATEGORY_ID")

        if (categoryId != null && categoryId != 0) {
            // This branch neither assigns type nor sets up the recycler view. The category branch
            // of initRecyclerView prefers presenter.getList() over the arguments list.
            // initPresenter must have run first, because presenter is lateinit.
            presenter.requestList(categoryId)
        } else {
            arguments?.getParcelable<ItemFilterType>(VIEW_TYPE)?.let {
                // Stored before the adapter is built so the analytics getters below can map it to
                // a screen name.
                type = it
                initRecyclerView(it)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the requests of this view's presenter still in flight, so none calls back into
        // a view that is gone. A new view injects a new presenter and requests again.
        presenter.compositeDisposable.clear()
        super.onDestroyView()
    }

    // フィルター種別
    var type: ItemFilterType? = null

    /**
     * 別画面からの戻り
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // カテゴリ選択画面から
        if (requestCode == LIST_TYPE_CATEGORY.code) {
            // Only the row callback of the category adapter starts a child with this request code.
            // A canceled child leaves this screen open. On success the child's selection is passed
            // straight up, so nested category screens each finish in turn and carry the same model
            // back.
            if (Activity.RESULT_OK == resultCode) {
                EAPLogger.d("onActivityResult:REQUEST_ITEM_ADD_FILTER_CATEGORY")
                // Read as a single Parcelable. If the child sent no extra, null is passed and this
                // activity still finishes with RESULT_OK.
                backFragment(data?.extras?.getParcelable<Parcelable>("select_tag_id"))
            }
        }
    }

    /**
     * プレゼンターの設定
     */
    override fun initPresenter() {
        // DI
        val component = EAPBaseApplication.getInstance()
            .getDiComponent(DaggerItemComponent::class.java) as ItemComponent
        // Fills the lateinit presenter, so it must run before any presenter use; onCreateView
        // calls it before requestList, and onDestroyView depends on it.
        component.inject(this)
        // Registers this fragment as the presenter's SearchCommonContract.View.
        presenter.setView(this)
    }

    /**
     * argumentsからリストを取得する。
     * 設定がなければ、空のリストを返す。
     */
    private fun <T : Parcelable> parcelableList(): ArrayList<T> {
        // Every adapter branch reads its options through here, so missing arguments give an empty
        // RecyclerView rather than a crash.
        return arguments?.getParcelableArrayList<T>(VIEW_LIST) ?: arrayListOf()
    }

    /**
     * Reads the multi-choice selection for brand and color. A null list stored by the factory
     * comes back as an empty list, so those adapters always receive a non-null list.
     */
    private fun <T : Parcelable> selectList(): ArrayList<T> {
        return arguments?.getParcelableArrayList<T>("ARGS_SELECT_MODEL") ?: arrayListOf()
    }

    /**
     * Single-choice counterpart for category, price, stock and order. It returns null when the
     * factory was given no selection.
     */
    private fun <T : Parcelable> selectModel(): T? {
        return arguments?.getParcelable<T>("ARGS_SELECT_MODEL")
    }

    /**
     * リストビュータイプから、リスト表示初期化
     */
    override fun initRecyclerView(type: ItemFilterType) {
        // RecyclerView設定
        with(binding.recyclerView) {
            // LinearLayoutManagerを設定
            layoutManager = LinearLayoutManager(this@SearchCommonFragment.context)

            // Lets the list take part in nested scrolling with an enclosing scrolling parent.
            isNestedScrollingEnabled = true

            // サイズ固定
            setHasFixedSize(true)
        }

        // アダプタの設定
        when (type) {
            // Each branch reads the argument keys with the model type its factory wrote. The type
            // argument is erased at runtime, so a wrong one here would only fail later, when the
            // adapter uses the items. The Complete button hands the adapter's current selection to
            // backFragment, which ends the activity.
            LIST_TYPE_BRAND -> {
                val adapter = SearchCommonBrandAdapter(
                    requireContext(),
                    parcelableList<ConditionsBrandsModel>(),
                    selectList<ConditionsBrandsModel>()
                )

                binding.recyclerView.adapter = adapter

                // 完了ボタンの処理
                binding.buttonComplete
                    .setOnClickListener {
                        backFragment(adapter.selectListList)
                    }
            }
            LIST_TYPE_CATEGORY -> {
                // Category options come from the presenter when presenter.getList() is non-null,
                // which is the nonzero-category-id path, and from the arguments otherwise.
                val adapter = SearchCommonCategoryAdapter(
                    requireContext(),
                    presenter.getList() ?: parcelableList<ConditionsCategoryModel>(),
                    selectModel<ConditionsCategoryModel>(),
                    {
                        // A tapped row opens another category screen for that row's id with
                        // request code LIST_TYPE_CATEGORY.code and passes along the current
                        // selection. Its result arrives in onActivityResult.
                        startActivityForResult(
                            SearchCommonActivity.createCategoryIntent(
                                requireContext(),
                                selectModel<ConditionsCategoryModel>(),
                                null,
                                it.id
                            ),
                            LIST_TYPE_CATEGORY.code
                        )
                    }
                )

                binding.recyclerView.adapter = adapter

                // 決定
                binding.buttonComplete
                    .setOnClickListener {
                        // Returns one category model, or null when none is chosen; a null still
                        // finishes the activity with RESULT_OK.
                        backFragment(adapter.selectModel)
                    }
            }
            LIST_TYPE_COLOR -> {
                val adapter = SearchCommonColorAdapter(
                    requireContext(),
                    parcelableList<ConditionsColorModel>(),
                    selectList<ConditionsColorModel>()
                )
                binding.recyclerView.adapter = adapter

                // 完了ボタン
                binding.buttonComplete
                    .setOnClickListener {
                        // Color is multi-choice, like brand, so the adapter's list is returned
                        // instead of a single model.
                        backFragment(adapter.selectModelList)
                    }
            }
            LIST_TYPE_PRICE -> {
                val adapter = SearchCommonPriceAdapter(
                    requireContext(),
                    parcelableList<ConditionsPriceRangesModel>(),
                    selectModel<ConditionsPriceRangesModel>()
                )
                binding.recyclerView.adapter = adapter

                // 完了ボタンの処理
                binding.buttonComplete
                    .setOnClickListener {
                        // Price, stock and order are single-choice, so each returns one model or
                        // null through the Parcelable overload.
                        backFragment(adapter.selectModel)
                    }
            }
            LIST_TYPE_STOCK -> {
                val adapter = SearchCommonStockAdapter(
                    requireContext(),
                    parcelableList<ConditionsStockTypesModel>(),
                    selectModel<ConditionsStockTypesModel>()
                )

                binding.recyclerView.adapter = adapter

                // 完了ボタンの処理
                binding.buttonComplete
                    .setOnClickListener {
                        backFragment(adapter.selectModel)
                    }
            }
            LIST_TYPE_ORDER -> {
                val adapter = SearchCommonOrderAdapter(
                    requireContext(),
                    parcelableList<ConditionsOrderModel>(),
                    selectModel<ConditionsOrderModel>()
                )

                binding.recyclerView.adapter = adapter

                // 完了ボタンの処理
                binding.buttonComplete
                    .setOnClickListener {
                        backFragment(adapter.selectModel)
                    }
            }
            else -> {
            }
        }
    }

    /**
     * 呼び出し元でActivityResultを使う場合の共通
     */
    private fun backFragment(selectModel: Parcelable?) {
        // The extra is added only when there is a selection. The caller gets RESULT_OK either way,
        // and a missing "select_tag_id" is how "no choice" shows up.
        val intent = Intent()
            .apply {
                selectModel?.let {
                    putExtra("select_tag_id", it)
                }
            }
        // activity is null once the fragment is detached, and then neither setResult nor finish
        // runs.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * 呼び出し元でActivityResultを使う場合の共通
     */
    private fun <T> backFragment(selectModelList: ArrayList<T>) {
        val intent = Intent()
            .apply {
                // With T unbounded, ArrayList<T> matches Intent.putExtra(String, Serializable), so
                // the list is written as a Serializable even though its items are Parcelables. An
                // empty list is still sent.
                putExtra("select_tag_id", selectModelList)
            }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun getAnalyticsPageData(): String? {
        // Maps the kind stored in onCreateView to a page name. type is not assigned on the
        // presenter path of onCreateView, and an unset type returns null.
        return when (type) {
            LIST_TYPE_BRAND -> getString(R.string.ga_it_filter_select_brand)
            LIST_TYPE_CATEGORY -> getString(R.string.ga_it_filter_select_category)
            LIST_TYPE_COLOR -> getString(R.string.ga_it_color)
            LIST_TYPE_PRICE -> getString(R.string.ga_it_select_price)
            LIST_TYPE_STOCK -> getString(R.string.ga_it_select_stock)
            LIST_TYPE_ORDER -> getString(R.string.ga_it_select_order)
            else -> null
        }
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        // Uses the same mapping as getAnalyticsPageData, but with the _ea string variants wrapped
        // in ScreenView. A new filter kind needs an entry in both methods, or it reports null.
        return when (type) {
            LIST_TYPE_BRAND -> ScreenView(getString(R.string.ga_it_filter_select_brand_ea))
            LIST_TYPE_CATEGORY -> ScreenView(getString(R.string.ga_it_filter_select_category_ea))
            LIST_TYPE_COLOR -> ScreenView(getString(R.string.ga_it_color_ea))
            LIST_TYPE_PRICE -> ScreenView(getString(R.string.ga_it_select_price_ea))
            LIST_TYPE_STOCK -> ScreenView(getString(R.string.ga_it_select_stock_ea))
            LIST_TYPE_ORDER -> ScreenView(getString(R.string.ga_it_select_order_ea))
            else -> null
        }
    }
}
