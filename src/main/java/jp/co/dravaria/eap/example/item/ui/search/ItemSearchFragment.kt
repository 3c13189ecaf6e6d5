/*
 * Shows the item search screen: a keyword search box with a suggestion list, category and brand
 * buttons, an image search button, and a main list whose entries open a filtered item list. The
 * fragment is the view for ItemSearchPresenter, which it reports input to and which calls back the
 * start… methods to open other screens. onCreateView must inject and configure the presenter, then
 * build the adapters in initView, before onResume uses the main adapter. In post mode, screens
 * opened for request code 3455 return a chosen ItemSummaryModel, which is passed to the host
 * activity as its result before the host activity finishes.
 */
package jp.co.dravaria.eap.example.item.ui.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.CartBadgeCache
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.SuggestModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentItemSearchListBinding
import jp.co.dravaria.eap.example.image.ui.main.ImageSelectActivity
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.dravaria.eap.example.item.ui.list.ItemListActivity
import jp.co.dravaria.eap.example.item.ui.list.image.ItemListImageActivity
import jp.co.dravaria.eap.example.item.ui.search.common.ItemSearchCommonActivity
import jp.co.dravaria.eap.example.item.ui.select.list.ItemSelectListActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class ItemSearchFragment : EAPBaseFragment(), ItemSearchContract.View {

    companion object {
        /**
         * Request code for the image picker; its result is handled in onActivityResult.
         */
        const val REQUEST_ITEM_SEARCH_IMAGE = 21110
        /**
         * Bundle key holding VIEW_TYPE_MAIN or VIEW_TYPE_POST_COMMON_VIEW; read once in
         * onCreateView and stored on the presenter.
         */
        const val ARGS_VIEW_TYPE = "VIEW_TYPE"
        /** 単純な検索用 */
        const val VIEW_TYPE_MAIN = 0
        /** 投稿する時に商品を選択させる用 */
        const val VIEW_TYPE_POST_COMMON_VIEW = 1
        fun newInstance() = ItemSearchFragment().apply {
            //TOPから開かれる検索
            arguments = Bundle().apply {
                putInt(ARGS_VIEW_TYPE, VIEW_TYPE_MAIN)
            }
        }

        fun newPostCommonInstance() = ItemSearchFragment().apply {
            //投稿からタグを追加する時に開かれる検索
            arguments = Bundle().apply {
                putInt(ARGS_VIEW_TYPE, VIEW_TYPE_POST_COMMON_VIEW)
            }
        }
    }

    /**
     * Set by initPresenter; any access before onCreateView throws because it is lateinit.
     */
    @Inject
    internal lateinit var presenter: ItemSearchPresenter
    /**
     * All three are assigned during onCreateView and initView, so they must not be touched
     * earlier.
     */
    private lateinit var binding: FragmentItemSearchListBinding
    private lateinit var adapter: ItemSearchListAdapter
    private lateinit var searchAdapter: ItemSearchKeywordAdapter

    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent)
            .inject(this)
        presenter.setView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called, which show the
        // cart icon.
        setHasOptionsMenu(true)
    }

    /**
     * The binding is stored before the presenter runs, so presenter callbacks that reach the view
     * can use it; the root view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<FragmentItemSearchListBinding>(
            inflater, R.layout.fragment_item_search_list, container, false)
            .also { binding = it }.run {
                initPresenter()
                // A missing argument or key gives 0, which is VIEW_TYPE_MAIN.
                presenter.viewType = arguments?.getInt(ARGS_VIEW_TYPE) ?: VIEW_TYPE_MAIN
                // The list and cart requests start before initView creates the adapters.
                presenter.requestList()
                presenter.setCheckCartEvent()
                initView()
                root
            }

    /**
     * Results without RESULT_OK are ignored; 3455 covers both the post search screen and the item
     * select list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 投稿での商品選択からの結果
            3455 ->
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extra gives null, which is still returned to the host activity.
                    backPostActivity(data?.extras?.getParcelable<ItemSummaryModel>("select_tag_id"))
                }
            REQUEST_ITEM_SEARCH_IMAGE ->
                if (resultCode == Activity.RESULT_OK) {
                    // The image picker returns a string under the same key name that the item
                    // result uses.
                    presenter.recognitions(data?.extras?.getString("select_tag_id"))
                }
        }
    }

    /**
     * Refreshes the cart badge and search history each time the screen becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        // カート数更新
        presenter.cartUpdate()
        // 検索履歴更新
        adapter.onHistoryUpdate()
    }

    override fun onDestroy() {
        // The presenter is released before the base class teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.app_cart, menu)
    }

    /**
     * Runs again after setCartView invalidates the menu, so the icon follows the current badge
     * state.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // カート情報をセット
        menu.findItem(R.id.cart)?.let {
            // The action view is replaced with the on or off layout each time, so the click
            // listener below must be set again.
            when(CartBadgeCache.getInstance().isCartBadgeOn) {
                true -> it.setActionView(R.layout.cart_icon)
                false -> it.setActionView(R.layout.cart_icon_off)
            }
            // カート情報のリスナーを登録
            it.actionView?.setOnClickListener { view ->
                EAPLogger.d("select:cart")
                // Builds the cart URL from the site host, the cart path and tracking parameters.
                val builder = Uri.parse(ResourceUtils.getString(R.string.ec_site_host_url))
                    .buildUpon()
                    .appendEncodedPath(ResourceUtils.getString(R.string.cart_pass))
                val url = BaroqueWebUtil.appendECParameter(builder, true, ResourceUtils.getString(R.string.ga_param_content_value_cart_icon))
                    .build()
                // When the login dialog is shown, the web view is not opened.
                if(WebStoreUtility.showLoginEcDialog(url.toString(), fragmentManager, 1)) {
                    return@setOnClickListener
                }
                WebStoreUtility.openEcWebView(url.toString(), requireContext())
            }
        }

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Hands the selected item to the host activity and closes it.
     */
    private fun backPostActivity(item: ItemSummaryModel?) {
        // The cast picks the Parcelable overload of putExtra, so a null item is stored as a null
        // Parcelable.
        Intent().apply { putExtra("select_tag_id", item as Parcelable?) }.let {
            // Throws if the fragment is no longer attached to an activity.
            activity!!.setResult(Activity.RESULT_OK, it)
            activity!!.finish()
        }
    }

    fun initView() {
        binding.category.setOnClickListener {
            presenter.startActivityCategory()
        }
        binding.brand.setOnClickListener {
            presenter.startActivityBrand()
        }
        // The result comes back to onActivityResult under REQUEST_ITEM_SEARCH_IMAGE.
        binding.imageSearchButton.setOnClickListener {
            startActivityForResult(ImageSelectActivity.createIntent(requireContext()), REQUEST_ITEM_SEARCH_IMAGE);
        }
        initRecyclerView()
        initSearchRecyclerView()
    }

    fun initRecyclerView() {
        adapter = ItemSearchListAdapter(requireContext()) {
            // A tapped row becomes a search filter; false means this search is not saved to
            // history.
            presenter.startItemListActivity(ItemFilterModel.putSearchList(it), false)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ItemSearchFragment.context)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            adapter = this@ItemSearchFragment.adapter
        }
    }

    private fun initSearchRecyclerView() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Last text seen, so suggestions are not requested again for text that has not
            // changed; starting at empty means a first empty change sends no request.
            var saveText = ""
            override fun onQueryTextSubmit(query: String): Boolean {
                // 商品一覧画面へ遷移
                presenter.startItemListActivity(ItemFilterModel().apply {
                    selectWord.add(query);
                }, true)
                // Returning false also lets the SearchView run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (saveText != newText) {
                    presenter.suggest(newText)
                }
                // ヒントテキスト表示
                binding.searchViewHint.visibility = if (newText.isEmpty()) { View.VISIBLE } else { View.GONE }
                saveText = newText
                return false
            }
        })
        // サジェストページの表示処理
        binding.searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Gaining focus asks for suggestions without text; losing focus hides the
                // suggestion list.
                presenter.suggest()
            } else {
                binding.searchRecyclerView.visibility = View.GONE
            }
        }
        // サーチビューのクリック処理
        binding.searchView.setOnClickListener {
            // A tap anywhere on the view expands it, not only a tap on its icon.
            binding.searchView.isIconified = false
        }

        // A tapped suggestion hides the list, fills the box without submitting, and opens the item
        // list with history saving on; the second callback only hides the list.
        searchAdapter = ItemSearchKeywordAdapter(requireContext(),
            { query ->
                binding.searchRecyclerView.visibility = View.GONE
                binding.searchView.setQuery(query, false)
                // 商品一覧画面へ遷移
                presenter.startItemListActivity(ItemFilterModel().apply {
                    selectWord.add(query);
                }, true)
            }, { view ->
                binding.searchRecyclerView.visibility = View.GONE
            })
        binding.searchRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ItemSearchFragment.context)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            adapter = searchAdapter
        }
    }

    override fun viewSuggest(list: ArrayList<SuggestModel>) {
        // An empty result leaves the suggestion list as it was, neither hidden nor updated.
        if (list.size > 0) {
            searchAdapter.setData(list)
            binding.searchRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun startItemListActivityToImage(originalFile: String) {
        startActivity(ItemListImageActivity.createIntent(requireContext(), originalFile))
    }

    override fun startPostItemSearchActivity(itemFilterType: ItemFilterType, conditionsModel: ConditionsModel?) {
        // With null conditions no screen is opened.
        conditionsModel?.let {
            startActivityForResult(
                ItemSearchCommonActivity.createPostIntent(context, itemFilterType, null, it), 3455)
        }
    }

    override fun startItemSearchActivity(listType: ItemFilterType, conditionsModel: ConditionsModel?) {
        conditionsModel?.let {
            startActivity(
                ItemSearchCommonActivity.createIntent(requireContext(), listType, null, it) )
        }
    }

    override fun startPostItemListActivity(itemFilterModel: ItemFilterModel) {
        // Its result arrives as request 3455 and is sent on to the host activity through
        // backPostActivity.
        startActivityForResult(ItemSelectListActivity.createIntent(requireContext(), itemFilterModel), 3455)
    }

    override fun startItemListActivity(itemFilterModel: ItemFilterModel, saveHistory: Boolean) {
        // Unlike the other starts, this passes the nullable context rather than requireContext().
        startActivity(ItemListActivity.createIntent(context, itemFilterModel, saveHistory))
    }

    override fun setCartView(): Boolean {
        // Invalidating the menu makes onPrepareOptionsMenu run again; false tells the caller the
        // fragment is not attached.
        return if (isAdded) {
            requireActivity().invalidateOptionsMenu()
            true
        } else {
            false
        }
    }

    override fun getAnalyticsPageData(): String? {
        // The page name depends on the mode; a view type other than the two constants gives null.
        return when (presenter.viewType) {
            VIEW_TYPE_MAIN -> getString(R.string.ga_it_top)
            VIEW_TYPE_POST_COMMON_VIEW -> getString(R.string.ga_post_item_select)
            else -> null
        }
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        // Same mode choice as getAnalyticsPageData, using the matching screen names.
        return when (presenter.viewType) {
            VIEW_TYPE_MAIN -> ScreenView(getString(R.string.ga_it_top_ea))
            VIEW_TYPE_POST_COMMON_VIEW -> ScreenView(getString(R.string.ga_post_item_select_ea))
            else -> null
        }
    }
}
