/*
 * Shows a brand list the user can reorder by dragging and sends the resulting order back as
 * favorite brands. onCreateView inflates the binding once, injects and wires the presenter, builds
 * the RecyclerView with a drag helper, and asks the presenter to load brands. The presenter
 * answers through showSelectBrands, which fills the adapter and makes the activity's "complete"
 * view submit the adapter's current list through applyFavoriteBrand. The progress dialog, error
 * dialogs and closing the activity are all driven by presenter callbacks.
 */
package jp.co.dravaria.eap.example.brand.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.di.BrandComponent
import jp.co.dravaria.eap.example.brand.di.DaggerBrandComponent
import jp.co.dravaria.eap.example.databinding.FragmentBrandSettingBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.SimpleDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

class BrandSettingFragment : EAPBaseFragment(),
    BrandSettingContract.View, BrandSettingAdapter.OnItemClickListener {

    companion object {
        fun newInstance(): BrandSettingFragment {
            return BrandSettingFragment()
        }
    }

    private lateinit var mAdapter: BrandSettingAdapter

    /**
     * Kept across view recreation so that a second onCreateView returns the same layout instead of
     * inflating a new one.
     */
    private var mBinding : FragmentBrandSettingBinding? = null

    @Inject
    internal lateinit var mPresenter: BrandSettingPresenter

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        // Injection, adapter setup and the brand load run only on the first inflation; later calls
        // just reuse the existing root.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_brand_setting, container, false)
            initPresenter()
        }
        return mBinding?.root
    }

    /**
     * Order matters: injection must come before setView, and the adapter must exist before
     * loadBrands, because showSelectBrands uses the lateinit mAdapter.
     */
    override fun initPresenter(){
        val component = EAPBaseApplication.getInstance().getDiComponent(DaggerBrandComponent::class.java) as BrandComponent
        component.inject(this)
        mPresenter.setView(this)
        initMyBrandSelectView()
        mPresenter.loadBrands()
    }

    private fun initMyBrandSelectView() {
        mBinding?.let {
            it.recyclerView.setHasFixedSize(true)

            // Drag is allowed up and down only; the swipe flags are 0, so rows cannot be swiped
            // away.
            val touchCallback = object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                // Last drop target reported by onMove, read in clearView when the drag ends; it
                // keeps its value from the previous drag until onMove runs again.
                private var moveTargetPosition = 0

                override fun getMovementFlags(recyclerView: RecyclerView,
                                              viewHolder: RecyclerView.ViewHolder): Int {

                    EAPLogger.d("getMovementFlags" + viewHolder.adapterPosition)
                    // Rows the adapter rejects get flags 0, so the helper never starts a drag on
                    // them.
                    return if (mAdapter.hasMoveEvent(viewHolder.adapterPosition)) {
                        super.getMovementFlags(recyclerView, viewHolder)
                    } else {
                        0
                    }
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // nothing to do.
                }

                override fun onMove(recyclerView: RecyclerView,
                                    viewHolder: RecyclerView.ViewHolder,
                                    moveHolder: RecyclerView.ViewHolder): Boolean {

                    EAPLogger.d("onMove" + moveHolder.adapterPosition)
                    // Overwritten on every step of a drag, so after passing several rows it holds
                    // only the final target.
                    moveTargetPosition = moveHolder.adapterPosition
                    return mAdapter.move(viewHolder.adapterPosition, moveHolder.adapterPosition)
                }

                // Runs once the drag and its settle animation finish, handing the adapter the
                // dragged row's final position and the last target in one call.
                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    // Swapした時の情報を基にデータ変更を通知
                    mAdapter.moveEnd(viewHolder.adapterPosition, moveTargetPosition)

                    super.clearView(recyclerView, viewHolder)
                }
            }

            val itemTouchHelper = ItemTouchHelper(touchCallback)
            itemTouchHelper.attachToRecyclerView(it.recyclerView)

            // context!! throws if the fragment is not attached at this point.
            mAdapter = BrandSettingAdapter.init(context!!, itemTouchHelper)

            it.recyclerView.adapter = mAdapter
            it.recyclerView.layoutManager = LinearLayoutManager(this@BrandSettingFragment.context)
            it.recyclerView.isNestedScrollingEnabled = false
        }
    }

    override fun setBrandList(brandList: List<BrandModel>) {
        mPresenter.setSelectMyBrand(brandList)
    }

    /**
     * 取得完了/コンテンツ表示
     */
    override fun showSelectBrands(brandList: List<BrandModel>) {

        // The submit button lives in the activity, not in this layout; if it is not found, nothing
        // can submit. The listener is set again on each call.
        activity?.findViewById<TextView>(R.id.complete)?.let {
            it.setOnClickListener {
                mPresenter.applyFavoriteBrand(mAdapter.getMyBrandList())
            }
        }

        // The cast needs the runtime list to be mutable, or it throws ClassCastException;
        // notifyDataSetChanged then redraws every row.
        mAdapter.setBrands(brandList as MutableList<BrandModel>)
        mAdapter.notifyDataSetChanged()
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_brand_detail_my_brand_settings)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(getString(R.string.ga_brand_detail_my_brand_settings_ea), null, null)
    }

    override fun showLoginError(message: String?) {
        val fragment = SimpleDialogFragment.newInstance(message)
        fragment.show(childFragmentManager, fragment.getTag())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is injected only in onCreateView, so it may still be uninitialized here.
        if (::mPresenter.isInitialized) mPresenter.clearTasks()
    }

    /**
     * ページを閉じる
     */
    override fun closePage() {
        // activity!! throws if the fragment has already been detached.
        activity!!.finish()
    }

    /**
     * 取得中画面の表示
     */
    override fun showProgress() {
        // Does nothing if the fragment is detached or no progress dialog fragment is available.
        activity?.let {
            progressDialogFragment?.showProgress(it)
        }
    }

    /**
     * 取得中画面の非表示
     */
    override fun hideProgress() {
        activity?.let {
            progressDialogFragment?.dismiss()
        }
    }

}
