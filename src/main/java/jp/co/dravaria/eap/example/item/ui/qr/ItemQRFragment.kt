/*
 * Shows the QR screen's list. onCreate injects the presenter from the item DI component, and
 * onCreateView inflates the layout and attaches itself to the presenter, which at once starts
 * building the QR image. The presenter answers by calling initRecyclerView, which builds a fresh
 * adapter from the current history each time. Deleting an item therefore starts a new QR build and
 * a full rebuild of the list.
 */
package jp.co.dravaria.eap.example.item.ui.qr

import android.graphics.Bitmap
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
import jp.co.dravaria.eap.example.databinding.FragmentItemQrBinding
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * アイテムQR Fragment
 */
class ItemQRFragment: EAPBaseFragment(), ItemQRContract.View, WebStoreLoginDialogFragment.ResultListener {

    /**
     * Injected in onCreate, so it exists before onCreateView calls setView.
     */
    @Inject
    internal lateinit var presenter: ItemQRPresenter
    private lateinit var binding: FragmentItemQrBinding
    var adapter: ItemQRAdapter? = null


    companion object {
        /**
         * Bundle keys written by newInstance and read back in initRecyclerView.
         */
        private const val ARGS_TARGET_SHOP_ID = "ARGS_TARGET_SHOP_ID"
        private const val ARGS_TARGET_SHOP_NAME = "ARGS_TARGET_SHOP_NAME"

        fun newInstance(shopId: String?, shopName: String?): ItemQRFragment {
            return ItemQRFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_TARGET_SHOP_ID, shopId)
                    putString(ARGS_TARGET_SHOP_NAME, shopName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before onCreateView uses presenter. The cast assumes the component
        // registered for DaggerItemComponent is an ItemComponent.
        val diComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java)
        (diComponent as ItemComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_qr, container, false)
        // binding has to be assigned before this call. With an empty history, setView leads
        // straight to initRecyclerView, which uses binding.
        presenter.setView(this)
        return binding.root
    }

    override fun onDestroy() {
        // Cancels the presenter's requests still in flight, so none calls back into this view.
        presenter.compositeDisposable.clear()
        super.onDestroy()
    }

    override fun initPresenter() {

    }

    override fun initRecyclerView(bitmap: Bitmap?) {
        // A missing shop name shows as an empty header.
        val shopName = arguments?.getString(ARGS_TARGET_SHOP_NAME) ?: ""
        // The list is read from the history on every call. The delete callback first removes the
        // item from the history, then asks the presenter for a new code. That result calls this
        // method again with the shorter list.
        adapter = ItemQRAdapter(shopName, ItemQRHistoryUtil.getItemHistory(), bitmap) { item ->
            ItemQRHistoryUtil.deleteItemHistory(item)
            presenter.createQRImage()
        }
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            it.isNestedScrollingEnabled = true
            it.setHasFixedSize(true)
            it.adapter = adapter
            adapter?.let {
                it.notifyDataSetChanged()
            }
        }
    }

    override fun onWebStoreLoginDialogFragmentDestroy() {

    }

    override fun onWebStoreNotLogin(url: String?) {

    }

    override fun setContent(model: ItemSummaryModel) {

    }

    override fun getAnalyticsPageData(): String {
        // The analytics page label and the screen view name both come from string resources.
        return getString(R.string.ga_qr_smart_image)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(getString(R.string.ga_qr_smart_image_ea))
    }

}
