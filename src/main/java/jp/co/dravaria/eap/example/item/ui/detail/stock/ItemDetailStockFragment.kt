/*
 * Shows the stock of each variation of one item as a list, and lets the user either send an
 * arrival request or open the QR screen for a variation. onCreate injects the presenter and
 * registers this fragment as its view. onCreateView inflates the binding and passes the item from
 * the arguments to the presenter, which calls back into initRecyclerView. So setView must run
 * before setModel, and the binding must exist before it. During an arrival request the presenter
 * toggles the loading flag through loading(). It calls showRequestDialog when the server reports
 * success.
 */
package jp.co.dravaria.eap.example.item.ui.detail.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.ItemQRHistoryUtil
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.ItemVariationModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentItemStockBinding
import jp.co.dravaria.eap.example.item.data.StockItemModel
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.dravaria.eap.example.item.ui.qr.ItemQRActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * 商品在庫Fragment
 */
class ItemDetailStockFragment : EAPBaseFragment(), ItemDetailStockContract.View, WebStoreLoginDialogFragment.ResultListener {

    private lateinit var binding: FragmentItemStockBinding

    override fun initPresenter() {}

    @Inject
    internal lateinit var presenter: ItemDetailStockPresenter

    var adapter: ItemDetailStockAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val diComponent: ItemComponent
        diComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent
        diComponent.inject(this)
        // This must run before onCreateView, because setModel there calls back into the
        // presenter's lateinit view.
        presenter.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding is assigned before setModel on the next line because initRecyclerView reads
        // binding.recyclerView.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_item_stock, container, false)
        // A missing arguments bundle or key gives a null model, which later becomes an empty list
        // rather than an error.
        presenter.setModel(arguments?.getParcelable(CONTENT_MODEL))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, and only once the presenter holds a target item.
        customTrackingPage()
    }

    override fun initRecyclerView(itemSummaryModel: ItemSummaryModel?) {
        // A null model and null variations both fall back to an empty list, so the adapter always
        // gets a list.
        val list = itemSummaryModel?.variations ?: ArrayList<ItemVariationModel>()
        // Items whose status equals SHIPPING_STATE_REQUEST_OK take the arrival request path, and
        // all others take the QR path. Both paths first call showLoginEcDialog and act only when
        // it returns false.
        val listener = { item: StockItemModel ->
            if (item.shippingRequestStatus == item.SHIPPING_STATE_REQUEST_OK) {
                // A null itemId is sent as 0.
                if (!WebStoreUtility.showLoginEcDialog(null, fragmentManager, 1)) presenter.arrivalRequest(item.itemId ?: 0)
            } else if(!WebStoreUtility.showLoginEcDialog(item.toString(), fragmentManager, 1)) {
                ItemQRHistoryUtil.setItemHistory(item)
                moveQrActivity()
            }
            Unit
        }
        adapter = ItemDetailStockAdapter(list, listener)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ItemDetailStockFragment.context)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            // The qualified name is needed because inside run a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@ItemDetailStockFragment.adapter
        }
    }

    private fun moveQrActivity() {
        // Shop ID and name come from the keys set in newInstance and may be null.
        val intent = ItemQRActivity.createIntent(requireContext(), arguments?.getString(ARGS_TARGET_SHOP_ID), arguments?.getString(ARGS_TARGET_SHOP_NAME))
        startActivity(intent)
    }

    override fun showRequestDialog() {

        val dialog = AlertDialogFragment.newInstance(
                null,
                "入荷リクエスト登録完了しました。",
                ResourceUtils.getString(R.string.dialog_ok),
                null,
                object : AlertDialogFragment.DialogListener {
                    override fun onPositiveButtonClick() {
                    }

                    override fun onNegativeButtonClick() {}
                }
        )
        // Back and outside taps can't close the dialog, and both button callbacks are empty, so OK
        // simply dismisses it.
        dialog.isCancelable = false
        val manager = fragmentManager
        // When the fragment has no manager, for example when it is detached, the dialog is not
        // shown.
        if (manager != null) {
            dialog.show(manager, null)
        }
    }

    override fun onWebStoreNotLogin(url: String?) {
        // The url is ignored, and the QR screen opens just as on the direct QR path.
        moveQrActivity()
    }

    override fun loading(loading: Boolean) {
        // This sets the binding's loading variable; the presenter sets it to true before a request
        // and false on both success and error.
        binding.loading = loading
    }

    companion object {

        /**
         * 商品KEY
         */
        private const val CONTENT_MODEL = "target_model"

        /**
         * 対象となる店舗IDのKEY
         */
        private const val ARGS_TARGET_SHOP_ID: String = "ARGS_TARGET_SHOP_ID"

        /**
         * 対象となる店舗名のKEY
         */
        private const val ARGS_TARGET_SHOP_NAME: String = "ARGS_TARGET_SHOP_NAME"

        /**
         * インスタンスの生成
         *
         * @return ItemDetailStockFragment
         */
        @JvmStatic
        fun newInstance(model: ItemSummaryModel?, shopId: String?, shopName: String?): ItemDetailStockFragment {
            // The keys written here must match those read in onCreateView and moveQrActivity.
            val fragment = ItemDetailStockFragment()
            val args = Bundle()
            args.putParcelable(CONTENT_MODEL, model)
            args.putString(ARGS_TARGET_SHOP_ID, shopId)
            args.putString(ARGS_TARGET_SHOP_NAME, shopName)
            fragment.arguments = args
            return fragment
        }
    }

    fun customTrackingPage() {
        presenter.targetItem?.let {
            // The page name is formatted from the item's partNumber.
            EAPBaseApplication.getInstance().trackingPage(ResourceUtils.getString(R.string.ga_qr_item_stock, it.partNumber.toString()), ScreenView(ResourceUtils.getString(R.string.ga_qr_item_stock_ea)))
        }
    }

    override fun getAnalyticsPageData(): String? {
        // Returns null, so this screen's page tracking is sent only through customTrackingPage on
        // resume.
        return null
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    /**
     * コンテンツデータを設定
     *
     * @param model コンテンツモデル
     */
    override fun setContent(model: ItemSummaryModel) {

    }

    override fun onWebStoreLoginDialogFragmentDestroy() {
    }

}
