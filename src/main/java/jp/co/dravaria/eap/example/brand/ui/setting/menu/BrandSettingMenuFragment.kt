/*
 * Shows a list of brands that the user can reorder by dragging and then save or cancel. It works
 * through a presenter: onCreateView builds the view once, injects the presenter and binds itself
 * to it, sets up the list, then asks for the brands. The presenter calls back showProgress,
 * showSelectBrands and hideProgress. The Complete button hands the adapter's current list back to
 * the presenter to save.
 */
package jp.co.dravaria.eap.example.brand.ui.setting.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import jp.co.dravaria.eap.example.databinding.FragmentBrandSettingMenuBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.di.BaseDiComponent
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.SimpleDialogFragment
import jp.prisatia.core.ui.ProgressDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

class BrandSettingMenuFragment : EAPBaseFragment(), BrandSettinggMenuContract.View, BrandSettingMenuAdapter.OnItemClickListener {
    /**
     * Kept for the fragment's whole lifetime, so the null check in onCreateView runs setup only on
     * the first call, even when the view is created again.
     */
    private var mBinding: FragmentBrandSettingMenuBinding? = null
    /**
     * Assigned in initMyBrandSelectView; the drag callback and showSelectBrands use it, so it must
     * be set before any brands arrive.
     */
    private lateinit var mAdapter: BrandSettingMenuAdapter
    /**
     * Created once with the binding and reused by each showProgress and hideProgress call.
     */
    private var mProgressDialogFragment: ProgressDialogFragment? = null

    @Inject
    internal lateinit var mPresenter: BrandSettinggMenuPresenter

    companion object {
        fun newInstance(): BrandSettingMenuFragment {
            return BrandSettingMenuFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mBinding == null) {
            mBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_brand_setting_menu,
                    container,
                    false
                )
            mProgressDialogFragment =
                ProgressDialogFragment()
            // Runs last because it needs the inflated binding to set up the list.
            initPresenter()
        }
        return mBinding?.root
    }

    /**
     * Order matters: setView must come before loadBrands, because loadBrands calls the view's
     * showProgress straight away and the presenter's view is lateinit.
     */
    override fun initPresenter() {
        val diComponent: BaseDiComponent = EAPBaseApplication.getInstance().getDiComponent(
            DaggerBrandComponent::class.java
        )
        (diComponent as BrandComponent).inject(this)
        mPresenter.setView(this)
        initMyBrandSelectView()
        mPresenter.loadBrands()
    }

    private fun initMyBrandSelectView() {
        mBinding?.apply {
            recyclerView.setHasFixedSize(true)
            // Rows can be dragged up or down; the swipe directions are 0, so swiping is off.
            val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
            ) {
                // Overwritten on each onMove, so when a drag ends it holds the last row moved
                // over; clearView reports it.
                var moveTargetPosition = 0
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    EAPLogger.d("getMovementFlags" + viewHolder.adapterPosition)
                    // The adapter decides per row whether it can be dragged; returning 0 gives
                    // that row no drag or swipe directions at all.
                    val hasMove = mAdapter.hasMoveEvent(viewHolder.adapterPosition)
                    return if(hasMove) {
                        super.getMovementFlags(recyclerView, viewHolder)
                    } else {
                        0
                    }
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    moveHolder: RecyclerView.ViewHolder
                ): Boolean {
                    EAPLogger.d("onMove" + moveHolder.adapterPosition)
                    moveTargetPosition = moveHolder.adapterPosition
                    // The adapter's Boolean tells ItemTouchHelper whether the move was applied.
                    return mAdapter.move(viewHolder.adapterPosition, moveHolder.adapterPosition)
                }

                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    // Runs when the dragged row is released and passes its final position with the
                    // last target, so the adapter can finish the move.
                    mAdapter.moveEnd(viewHolder.adapterPosition, moveTargetPosition)
                    super.clearView(recyclerView, viewHolder)
                }

                // Never called, because swipe directions are 0.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            }
            ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(recyclerView)
            mAdapter = BrandSettingMenuAdapter.init(requireContext())
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    override fun setBrandList(brandList: List<BrandModel>) {
        mPresenter.setSelectMyBrand(brandList)
    }

    /**
     * Shown on the child fragment manager, so the dialog is tied to this fragment.
     */
    override fun showLoginError(message: String) {
        val fragment = SimpleDialogFragment.newInstance(message)
        fragment.show(childFragmentManager, fragment.tag)
    }

    override fun onDestroy() {
        // Disposes pending network calls so their callbacks don't reach a destroyed fragment.
        super.onDestroy()
        // The presenter is injected only in onCreateView, so it may still be uninitialized here.
        if (::mPresenter.isInitialized) mPresenter.clearTasks()
    }

    override fun closePage() {
        activity?.onBackPressed()
    }

    /**
     * The click listeners are set here, so Cancel and Complete respond only after the first list
     * is shown. Complete sends the adapter's current order, including any drags.
     */
    override fun showSelectBrands(brandList: List<BrandModel>) {
        mBinding?.apply {
            cancel.setOnClickListener {
                closePage()
            }
            complete.setOnClickListener {
                mPresenter.applyFavoriteBrand(mAdapter.getMyBrandList())
            }
        }
        // On the JVM this cast only checks for java.util.List, so it succeeds for any list passed
        // here.
        mAdapter.setBrands(brandList as MutableList<BrandModel>)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The dialog is shown only while the fragment is attached, which is when fragmentManager is
     * non-null.
     */
    override fun showProgress() {
        if(fragmentManager != null && mProgressDialogFragment != null) {
            mProgressDialogFragment?.show(childFragmentManager, mProgressDialogFragment?.tag)
        }
    }

    override fun hideProgress() {
        if(fragmentManager != null && mProgressDialogFragment != null) {
            mProgressDialogFragment?.dismiss()
        }
    }

    /**
     * Both analytics values come from string resources for this settings screen.
     */
    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_brand_detail_my_brand_settings_ea), null, null)
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_brand_detail_my_brand_settings)
    }
}
