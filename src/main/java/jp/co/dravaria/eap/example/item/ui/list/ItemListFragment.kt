/*
 * Shows a paged two-column grid of item summaries, driven by an injected presenter. onCreateView
 * injects the presenter and hands it this fragment, builds the grid, then seeds the filter from
 * the arguments and asks for the first page. The presenter answers through setContent,
 * hideProgress, viewFilter, setCartView and startDetailActivity. Scrolling near the end asks for
 * more pages, while swipe-to-refresh, the adapter's reset action and an accepted filter screen
 * clear the adapter and reload. The cart menu icon follows the shared badge cache and opens the
 * cart page after an optional login dialog.
 */
package jp.co.dravaria.eap.example.item.ui.list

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.CartBadgeCache
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentSearchListBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailActivity
import jp.co.dravaria.eap.example.item.ui.filter.ItemFilterActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment
import javax.inject.Inject

/**
 * アイテムリスト表示Fragment
 */
class ItemListFragment : EAPBaseFragment(), ItemListContract.View {
    /**
     * Set by initPresenter, so every presenter call in onCreateView must come after initPresenter
     * runs.
     */
    @Inject
    internal lateinit var presenter: ItemListPresenter

    private lateinit var adapter: ItemListAdapter
    private lateinit var binding: FragmentSearchListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // called, and the cart icon never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_list, container, false)
        initPresenter()
        initView()
        // The adapter is built here, before the presenter calls below, because callbacks such as
        // viewFilter and setContent use it.
        initRecyclerView()

        // newInstance always stores a filter bundle in the arguments, so the default no-argument
        // case still gives an empty ItemFilterModel.
        presenter.addFilter(ItemFilterModel.getParcelable(arguments), true)
        presenter.requestList()
        presenter.setCheckCartEvent()

        // The loading overlay stays up until setContent or hideProgress sets it to GONE.
        loadingView(View.VISIBLE)
        return binding.root
    }

    fun initView() {
        binding.search.setOnClickListener {
            val intent = ItemFilterActivity.createIntent(requireContext(), presenter.itemFilterModel)
            // 20120 is the request code that onActivityResult checks for.
            startActivityForResult(intent, 20120)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled filter screen leaves the current filter and list unchanged.
        if (requestCode == 20120 && resultCode == Activity.RESULT_OK) {
            presenter.addFilter(ItemFilterModel.getParcelable(data?.extras))
            onRefreshList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the cart state is rechecked after returning from the detail or
        // cart pages.
        presenter.cartUpdate()
    }

    override fun onDestroy() {
        // The presenter is released before the fragment's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * True once the first visible position comes within ten rows of the end. For example, with 50
     * loaded items and 8 children on screen, 50 - 8 - 10 = 32, so a first visible position of 32
     * or more triggers a load. An empty list returns false. The cast works because
     * GridLayoutManager extends LinearLayoutManager.
     */
    private fun isListLoadPoint(): Boolean =
        with (binding.recyclerView) {
            if (layoutManager!!.itemCount > 0) {
                layoutManager!!.itemCount - childCount - 10 <= (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            } else {
                false
            }
        }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent).inject(this)
        presenter.setView(this)
    }

    override fun viewFilter(model: ItemFilterModel) {
        adapter.setFilterModel(model)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.app_cart, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.cart)?.let {
            // The badge state in the shared cache picks which icon layout is shown.
            if (CartBadgeCache.getInstance().isCartBadgeOn()) {
                it.setActionView(R.layout.cart_icon)
            } else {
                it.setActionView(R.layout.cart_icon_off)
            }
            // setActionView gives the item a new view on each prepare, so the click listener has
            // to be attached again each time.
            it.actionView?.setOnClickListener {
                // カートアイコン押下をログ出力
                EAPLogger.d("select:cart")
                // The cart URL is the shop host with the cart path appended without re-encoding,
                // plus the parameters added by appendECParameter.
                val linkUri =
                    Uri.parse(ResourceUtils.getString(R.string.ec_site_host_url)).buildUpon()
                        .appendEncodedPath(ResourceUtils.getString(R.string.cart_pass))
                val uri = BaroqueWebUtil.appendECParameter(
                    linkUri, true, ResourceUtils.getString(R.string.ga_param_content_value_cart_icon)
                ).build()

                // When showLoginEcDialog returns false, the cart page opens straight in the web
                // view.
                if (!WebStoreUtility.showLoginEcDialog(uri.toString(), fragmentManager, 1)) {
                    WebStoreUtility.openEcWebView(uri.toString(), requireContext())
                }
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    fun initRecyclerView() {
        val context = requireContext()
        adapter = ItemListAdapter(
            context,
            {model -> presenter.moveDetailModel(model)},
            {
                presenter.filterReset()
                onRefreshList()
            }
        )

        binding.recyclerView.let {
            // 大枠指定
            it.layoutManager = GridLayoutManager(getContext(), 2)
            with(it.layoutManager as GridLayoutManager) {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Header rows take both columns of the two-column grid, and all other rows
                    // take one.
                    override fun getSpanSize(position: Int): Int {
                        return when (adapter.getItemViewType(position)) {
                            ItemListAdapter.VIEW_TYPE_HED -> 2
                            else -> 1
                        }
                    }
                }
            }
            // スムーズにスクロール
            it.setNestedScrollingEnabled(true)
            // アイテムの変更でサイズが変わらないことを指定
            it.setHasFixedSize(true)
            // 次回読み込み用にリスナー登録
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This check runs on every scroll callback, in either direction.
                    if (isListLoadPoint()) {
                        presenter.requestList()
                    }
                }
            })
            // RecycleViewへAdapterをセット
            it.adapter = adapter
        }
        //リフレッシュレイアウトリスナ登録
        binding.swipeRefreshLayout.setOnRefreshListener {
            // リフレッシュ開始
            onRefreshList()
        }
    }

    // 更新
    private fun onRefreshList() {
        // Shows the overlay, clears the adapter, then asks the presenter to reload.
        loadingView(View.VISIBLE)
        adapter.onRefresh()
        presenter.reload()
    }

    /**
     * The same visibility value is applied to both the overlay background and its image.
     */
    private fun loadingView(visibility: Int) {
        //GONEを入れれば消す
        binding.targetImageBackground.visibility = visibility
        binding.targetImage.visibility = visibility
    }

    override fun startDetailActivity(model: ItemSummaryModel) {
        ItemDetailActivity.startWebView(
            activity,
            model.itemPageUrl,
            "fromitemsearch"
        )
    }

    override fun setContent(list: List<ItemSummaryModel>, total: Int, offset: Int) {
        // Presenter results can arrive after the fragment has been detached, and this check skips
        // them. The host is assumed to be an ItemListActivity for the title update.
        if (isAdded) {
            (activity as ItemListActivity).binding.toolbar.title =
                ResourceUtils.getString(R.string.article_grid_list_count, total)
            binding.swipeRefreshLayout.isRefreshing = false
            loadingView(View.GONE)
            // Data is placed at the given offset, then the whole list is redrawn.
            adapter.setData(list, offset)
            adapter.notifyDataSetChanged()
        }
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
        loadingView(View.GONE)
    }

    override fun setCartView(): Boolean {
        // Invalidating the menu runs onPrepareOptionsMenu again, which rereads the badge cache.
        // Returns false when not attached.
        return if (isAdded) {
            requireActivity().invalidateOptionsMenu()
            true
        } else {
            false
        }
    }

    /**
     * The fixed page name is joined to the presenter's filter description.
     */
    override fun getAnalyticsPageData(): String =
        ResourceUtils.getString(R.string.ga_it_search_result) + presenter.filterString()

    override fun getAnalyticsScreenView(): ScreenView = ScreenView(
        ResourceUtils.getString(R.string.ga_it_search_result_ea),
        presenter.filterString()
    )


    companion object {
        // The filter is written into the arguments bundle, and onCreateView reads it back from
        // there.
        fun newInstance(itemFilterModel: ItemFilterModel = ItemFilterModel()): ItemListFragment {
            return ItemListFragment().apply {
                arguments = itemFilterModel.createBundle(Bundle())
            }
        }

    }
}
