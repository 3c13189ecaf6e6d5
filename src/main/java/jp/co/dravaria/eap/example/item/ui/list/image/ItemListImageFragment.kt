/*
 * Shows a two-column grid of items found by recognising the image file passed in the arguments,
 * and lets the user refine the recognised tags on a filter screen. onCreateView inflates the
 * layout, injects a presenter and hands it the file path. The presenter recognises the image,
 * fetches pages of items and calls back setContent and viewFilter. Scrolling near the end asks the
 * presenter for the next page, and swipe refresh clears the adapter and reloads. A filter returned
 * from the filter screen goes to updateFilter, and item taps go through the presenter back to
 * startDetailActivity.
 */
package jp.co.dravaria.eap.example.item.ui.list.image

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.databinding.FragmentSearchListBinding
import jp.co.dravaria.eap.example.item.data.ItemImageSelectFilterModel
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailActivity
import jp.co.dravaria.eap.example.item.ui.filter.image.ItemImageFilterActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * 機械学習を利用したタグ・カテゴリ選択による商品検索結果のFragment
 */
class ItemListImageFragment : EAPBaseFragment(), ItemListImageContract.View {

    companion object {
        const val ARGS_FILE_URL = "ARGS_FILE_URL"

        /**
         * Request code that onActivityResult matches to pick out the filter screen's result.
         */
        const val REQUEST_ITEM_ADD_FILTER: Int = 20030

        /**
         * @param originalFile 取得したい画像データ
         * @return ItemListImageFragment
         */
        fun newInstance(originalFile: String): ItemListImageFragment {
            val fragment = ItemListImageFragment()
            val bundle = Bundle()
            // The file path is read back in onCreateView and passed to the presenter's addFile.
            bundle.putString(ARGS_FILE_URL, originalFile)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentSearchListBinding

    private lateinit var adapter: ItemListImageAdapter

    //Presenter
    @Inject
    internal lateinit var presenter: ItemListImagePresenter

    /**
     * ライフサイクルメソッド
     *
     * 画面構築各処理の初期化
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search_list, container, false)
        // Order matters here. initPresenter must run first because the click and scroll listeners
        // use presenter. initRecyclerView must run before addFile because addFile calls
        // viewFilter, which uses adapter.
        initPresenter()
        initView()
        initRecyclerView()
        presenter.addFile(arguments?.getString(ARGS_FILE_URL))
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the requests of this view's presenter still in flight, so none calls back into
        // a view that is gone. A new view injects a new presenter and requests again.
        presenter.compositeDisposable.clear()
        super.onDestroyView()
    }

    fun initView() {

        binding.search.setOnClickListener {
            // The filter screen gets the presenter's current selection and recognition result, so
            // it opens with the present state.
            startActivityForResult(
                ItemImageFilterActivity.createIntent(
                    requireContext(),
                    presenter.itemImageSelectFilterModel,
                    presenter.imageRecognitionModel
                ), REQUEST_ITEM_ADD_FILTER
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ITEM_ADD_FILTER && resultCode == Activity.RESULT_OK) {
            // If the extras lack "select_tag_id", null is passed, and updateFilter keeps the
            // current filter but still reloads.
            presenter.updateFilter(data?.extras?.getParcelable("select_tag_id"))
        }
    }


    /**
     * 無限スクロール判定
     *
     * @return アイテム取得の必要性
     */
    private fun isListLoadPoint(): Boolean {
        // Loads when the first visible position is within the visible count plus 10 of the end.
        // For example, with 60 items and 8 children, 60 - 8 - 10 = 42, so a load is requested once
        // position 42 is first visible. The cast holds because GridLayoutManager extends
        // LinearLayoutManager.
        return binding.recyclerView.layoutManager!!.itemCount > 0 &&
                binding.recyclerView.layoutManager!!.itemCount - binding.recyclerView.childCount - 10 <= (binding.recyclerView.layoutManager!! as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance()
            .getDiComponent(DaggerItemComponent::class.java) as ItemComponent).inject(this)
        // The presenter keeps this view and calls back into it from its network results.
        presenter.setView(this)
    }

    override fun viewFilter(originalFile: String?, model: ImageRecognitionModel?, selectFilterModel: ItemImageSelectFilterModel) {
        adapter.setFilterModel(originalFile, model, selectFilterModel)
    }

    /**
     * アダプター関連の初期設定
     */
    fun initRecyclerView() {

        // Filter changes made in the adapter, and item taps, are routed to the presenter.
        adapter = ItemListImageAdapter(
            requireContext(),
            { model -> presenter.updateFilter(model) },
            { model -> presenter.moveDetailModel(model) }
        )

        //　スワイプ更新
        binding.swipeRefreshLayout.setOnRefreshListener { onRefreshList() }

        //　明細表示　＆　無限スクロール処理
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // ビュータイプ0の行は2列分を占める
                    return if (adapter.getItemViewType(position) == ItemListImageAdapter.VIEW_TYPE_HED) {
                        2
                    } else {
                        1
                    }
                }
            }
        with(binding.recyclerView) {
            setNestedScrollingEnabled(true)
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // onScrolled fires many times per scroll, and the presenter's loading flag
                    // stops duplicate page requests.
                    if (isListLoadPoint()) {
                        presenter.requestList()
                    }
                }
            })
            adapter = this@ItemListImageFragment.adapter
        }
    }

    /**
     * 画像認識経由の商品詳細WEBViewを表示する
     *
     * @param model 商品詳細遷移先URL保持モデル
     */
    override fun startDetailActivity(model: ItemSummaryModel) {
        ItemDetailActivity.startWebView(
            activity,
            model.itemPageUrl,
            "fromitemsearch"
        )
    }

    /**
     * 画像認識経由の商品リスト要求し、その結果を表示する
     *
     * @param list 商品リスト
     * @param total 取得可能な最大件数
     * @param offset オフセット
     */
    override fun setContent(list: List<ItemSummaryModel>, total: Int, offset: Int) {
        // A result that arrives after the fragment is detached is dropped, so binding and adapter
        // are not touched.
        if (isAdded) {
            binding.swipeRefreshLayout.isRefreshing = false
            // offset is the running count of items fetched, including this page.
            adapter.setData(list, offset)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * スワイプ更新
     */
    fun onRefreshList() {
        // The adapter is cleared before reload so old rows do not mix with the first page of the
        // new request.
        adapter.onRefresh()
        presenter.reload()
    }

    /**
     * ScreenView GA送信情報格納処理
     *
     * @return ScreenView文字列
     */
    override fun getAnalyticsPageData(): String {
        // Returns the same string resource as getAnalyticsScreenView, so both analytics paths
        // report one screen name.
        return getString(R.string.ga_it_image_recognition_result)
    }

    /**
     * ScreenView GTag送信情報格納処理
     *
     * @return ScreenView文字列
     */
    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_it_image_recognition_result))
    }
}
