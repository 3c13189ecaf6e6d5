/*
 * Shows a swipe-refreshable list of brands or categories and hands each tap to the injected
 * presenter, which calls back into the View methods to open the next screen. The arguments bundle
 * carries a view type (0 from newInstance, 1 from newPostInstance), the list type, an optional
 * category id and optional conditions. onCreateView must inject the presenter and pass it the view
 * type and conditions before the list is built and first requested. Screens started for result
 * with request code 3455 return a selected ItemSummaryModel, which is forwarded to this fragment's
 * activity before it finishes. A cart icon in the options menu is rebuilt from the badge cache
 * each time the menu is invalidated.
 */
package jp.co.dravaria.eap.example.item.ui.search.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.app.model.CartBadgeCache
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil
import jp.co.dravaria.eap.example.contents.model.CategoryModel
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentItemSearchCommonBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.dravaria.eap.example.item.ui.list.ItemListActivity
import jp.co.dravaria.eap.example.item.ui.select.list.ItemSelectListActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * [ItemSearchCommonFragment]
 *
 * 型
 * 0 -> カテゴリ一覧からのカテゴリ選択
 * 1 -> 新着一覧からのカテゴリ選択
 *
 */
class ItemSearchCommonFragment : EAPBaseFragment(), ItemSearchCommonContract.View {

    /**
     * Bundle keys shared by both factories and read back in onCreateView, initRecyclerView and
     * onActivityResult.
     */
    companion object {
        const val ARGS_LIST_TYPE = "ARGS_LIST_TYPE"
        const val VIEW_CATEGORY_ID = "VIEW_CATEGORY_ID"
        const val VIEW_DATA_LIST = "VIEW_DATA_LIST"
        const val ARGS_SELECT_MODEL = "ARGS_SELECT_MODEL"

        /**
         * カテゴリ選択画面のFragment
         * listType -> 表示種別
         */
        fun newInstance(
            listType: ItemFilterType,
            categoryId: Int?,
            dataListModel: ConditionsModel? = null
        ): ItemSearchCommonFragment {
            // The two factories differ only in the stored view type: 0 here, 1 in newPostInstance.
            return ItemSearchCommonFragment().apply {
                this@apply.arguments = Bundle().apply {
                    putInt("VIEW_TYPE", 0)
                    putParcelable(ARGS_LIST_TYPE, listType)
                    // The category id is stored only when non-null, so later getInt calls on this
                    // key return 0 when none was given.
                    categoryId?.apply {
                        putInt(VIEW_CATEGORY_ID, this)
                    }
                    dataListModel?.apply {
                        putParcelable(VIEW_DATA_LIST, this)
                    }
                }
            }
        }

        /**
         * 新着選択からのカテゴリ選択画面のFragment
         * listType -> 表示種別
         */
        fun newPostInstance(
            listType: ItemFilterType,
            categoryId: Int?,
            dataListModel: ConditionsModel? = null
        ): ItemSearchCommonFragment {
            return ItemSearchCommonFragment().apply {
                this@apply.arguments = Bundle().apply {
                    putInt("VIEW_TYPE", 1)
                    putParcelable(ARGS_LIST_TYPE, listType)
                    categoryId?.apply {
                        putInt(VIEW_CATEGORY_ID, this)
                    }
                    dataListModel?.apply {
                        putParcelable(VIEW_DATA_LIST, this)
                    }
                }
            }
        }
    }

    /**
     * Filled by initPresenter; any presenter call made before initPresenter would throw an
     * uninitialized-property error.
     */
    @Inject
    internal lateinit var presenter: ItemSearchCommonPresenter

    /**
     * Assigned in onCreateView, so only view callbacks that run after it may touch binding.
     */
    private lateinit var binding: FragmentItemSearchCommonBinding
    private lateinit var adapter: ItemSearchCommonAdapter

    /**
     * Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for the cart icon.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_search_common,
            container,
            false
        )
        // Must come before the presenter calls below, because injection is what sets presenter.
        initPresenter()

        // 種別の取得
        val viewType = arguments?.getInt("VIEW_TYPE") ?: 0
        presenter.setViewType(
            viewType,
            arguments?.getParcelable<ConditionsModel>(VIEW_DATA_LIST)
        )

        // Defaults to the brand list when no list type was passed.
        val listType =
            arguments?.getParcelable<ItemFilterType>(ARGS_LIST_TYPE) ?: ItemFilterType.LIST_TYPE_BRAND
        initRecyclerView(listType)

        presenter.setCheckCartEvent()

        return binding.root
    }

    /**
     * アクティビティから戻ってきた時
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Both for-result launches in this class use 3455, so results from either the item
            // select list or a nested search screen arrive here.
            3455 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val extras = data?.extras
                    val model =
                        extras?.getParcelable<ItemSummaryModel>("select_tag_id")
                    // The model may be null if the result carried no extras; it is passed on
                    // unchanged.
                    backPostActivity(model)
                }
            }
        }
    }

    /**
     * 新着選択の画面を閉じる
     */
    private fun backPostActivity(model: ItemSummaryModel?) {
        val returnIntent = Intent().apply {
            putExtra("select_tag_id", model)
        }
        // The !! throws if the fragment is no longer attached when a result arrives.
        activity!!.run {
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    override fun initPresenter() {
        val di =
            (EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java)) as ItemComponent
        di.inject(this)
        presenter.setView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.cartUpdate()
    }

    /**
     * The presenter is torn down before the fragment's own destroy.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * カートアイコンの作成
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.app_cart, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // findItem can return null, in which case no icon is set up.
        val menuItem = menu.findItem(R.id.cart)

        menuItem?.run {
            // The badge flag picks the icon layout; setCartView triggers this method again by
            // invalidating the menu.
            if (CartBadgeCache.getInstance().isCartBadgeOn) {
                setActionView(R.layout.cart_icon)
            } else {
                setActionView(R.layout.cart_icon_off)
            }
            actionView?.setOnClickListener {
                EAPLogger.d("select:cart")
                // Builds the cart URL from the EC host plus the cart path, then adds EC parameters
                // with the cart-icon content value.
                val url = BaroqueWebUtil.appendECParameter(
                    Uri.parse(ResourceUtils.getString(R.string.ec_site_host_url))
                        .buildUpon().appendEncodedPath(
                            ResourceUtils.getString(R.string.cart_pass)
                        ),
                    true, ResourceUtils.getString(R.string.ga_param_content_value_cart_icon)
                ).build()
                // The web view opens directly only when showLoginEcDialog returns false; this path
                // passes fragmentManager, while startWebViewActivity passes childFragmentManager.
                if (!WebStoreUtility.showLoginEcDialog(
                        url.toString(), fragmentManager, 1
                    )
                ) {
                    WebStoreUtility.openEcWebView(url.toString(), requireContext())
                }
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * カートの更新
     */
    override fun setCartView(): Boolean {
        // Returns false without touching the activity when the fragment is not added, since
        // requireActivity would throw then.
        return if (isAdded) {
            requireActivity().invalidateOptionsMenu()
            true
        } else {
            false
        }
    }

    /**
     * リストの初期化
     */
    fun initRecyclerView(listType: ItemFilterType) {
        // The click callback can carry a category, a brand, or both; each non-null one is sent to
        // the presenter separately.
        adapter = ItemSearchCommonAdapter(
            context = requireContext(),
            onClickItemListener = { categoryModel, brandModel ->
                categoryModel?.run {
                    presenter.startItemListActivity(this)
                }
                brandModel?.run {
                    presenter.startItemListActivity(this)
                }
            })

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@ItemSearchCommonFragment.context)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            // The qualifier is needed because inside with(recyclerView) a bare adapter refers to
            // the RecyclerView's own property.
            adapter = this@ItemSearchCommonFragment.adapter
        }

        // A pull-to-refresh repeats the same request as the first load below; showBrand or
        // showCategory later clears the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.requestList(listType, arguments?.getInt(VIEW_CATEGORY_ID))
        }

        // The first load; the category id is 0 when the key is absent and null only when arguments
        // is null.
        presenter.requestList(listType, arguments?.getInt(VIEW_CATEGORY_ID))
    }

    /**
     * Sends EC-site URLs to the in-app web view, unless a login dialog is shown instead, and sends
     * all other URLs to a Chrome Custom Tab; it returns true in every case.
     */
    fun startWebViewActivity(url: String): Boolean {
        // チェックECサイト
        if (WebStoreUtility.isAllowedEcWebview(url)) {
            if (!WebStoreUtility.showLoginDialog(
                    url,
                    childFragmentManager,
                    1
                )
            ) {
                WebStoreUtility.openEcWebView(url, context)
            }
        } else {
            ChromeCustomTabsHelper.createCustomTabsIntent(context).launchUrl(
                requireContext(),
                Uri.parse(url)
            )
        }
        return true
    }

    // region implements ItemSearchCommonContract.View

    override fun showBrand(list: List<BrandModel>) {
        // Stops the refresh spinner once data arrives, whether the load came from a swipe or the
        // initial request.
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.setBrandData(list)
    }

    override fun showCategory(list: ArrayList<CategoryModel>) {
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.setCategoryData(list)
    }

    /**
     * Used for view type 0 to open the item list without waiting for a result.
     */
    override fun startItemListActivity(itemFilterModel: ItemFilterModel) {
        startActivity(ItemListActivity.createIntent(requireContext(), itemFilterModel))
    }

    /**
     * The for-result counterpart, used when a selection must be passed back through
     * onActivityResult.
     */
    override fun startPostItemListActivity(itemFilterModel: ItemFilterModel) {
        startActivityForResult(
            ItemSelectListActivity.createIntent(requireContext(), itemFilterModel),
            3455
        )
    }

    /**
     * Opens another instance of this search screen for a nested id.
     */
    override fun startItemSearchCommonActivity(
        targetId: Int?,
        listType: ItemFilterType
    ) {
        startActivity(
            ItemSearchCommonActivity.createIntent(
                requireContext(),
                listType,
                targetId
            )
        )
    }

    /**
     * Same as above but started for result, so a selection made deeper down is passed back through
     * this screen.
     */
    override fun startPostItemSearchCommonActivity(
        targetId: Int?,
        listType: ItemFilterType
    ) {
        startActivityForResult(
            ItemSearchCommonActivity.createPostIntent(
                requireContext(),
                listType,
                targetId
            ),
            3455
        )
    }

    /**
     * Page data exists only for view type 0 with a category or brand list; for example, viewType 1
     * always yields null.
     */
    override fun getAnalyticsPageData(): String? {
        return when (presenter.viewType) {
            0 -> {
                when (presenter.listType) {
                    ItemFilterType.LIST_TYPE_CATEGORY -> {
                        getString(R.string.ga_it_search_select_category)
                    }
                    ItemFilterType.LIST_TYPE_BRAND -> {
                        getString(R.string.ga_it_search_select_brand)
                    }
                    else -> null
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Mirrors getAnalyticsPageData but wraps the separate screen-view strings in a ScreenView,
     * with the same null cases.
     */
    override fun getAnalyticsScreenView(): ScreenView? {
        return when (presenter.viewType) {
            0 -> {
                when (presenter.listType) {
                    ItemFilterType.LIST_TYPE_CATEGORY -> {
                        ScreenView(getString(R.string.ga_it_search_select_category_ea))
                    }
                    ItemFilterType.LIST_TYPE_BRAND -> {
                        ScreenView(getString(R.string.ga_it_search_select_brand_ea))
                    }
                    else -> null
                }
            }
            else -> {
                null
            }
        }
    }

    // endregion implements ItemSearchCommonContract.View

}
