/*
 * Shows the user's favourite brands as a list that can be reordered by dragging, and lets them
 * open a brand's web store page. The view and the presenter are set up only the first time the
 * view is created. Every onResume asks the presenter to load brands, and the result comes back
 * through showSelectBrands into the adapter. The adapter's save callback sends the current order
 * to the presenter. Tapping a row starts WebStoreMainActivity. onDestroy clears the presenter's
 * subscriptions.
 */
package jp.co.dravaria.eap.example.favorite.brand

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
import jp.co.dravaria.eap.example.app.util.HomeToolBarUtil
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.brand.di.BrandComponent
import jp.co.dravaria.eap.example.brand.di.DaggerBrandComponent
import jp.co.dravaria.eap.example.databinding.FragmentFavoriteBrandBinding
import jp.co.dravaria.eap.example.webstore.ui.main.WebStoreMainActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.SimpleDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

class FavoriteBrandFragment : EAPBaseFragment(), FavoriteBrandContract.View {

    /**
     * Kept across view recreation, so a fragment returning from the back stack reuses the same
     * view tree, adapter and presenter instead of injecting again.
     */
    private var binding: FragmentFavoriteBrandBinding? = null
    private lateinit var mAdapter: FavoriteBrandAdapter

    @Inject
    internal lateinit var presenter: FavoriteBrandPresenter
    private var homeToolBarUtil: HomeToolBarUtil? = null

    companion object {
        fun newInstance(): FavoriteBrandFragment {
            return FavoriteBrandFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_brand, container, false)
            initPresenter()
        }
        // Rebuilt on each onCreateView and driven by onResume and onStop.
        homeToolBarUtil = HomeToolBarUtil(getActivity())
        return binding?.root
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerBrandComponent::class.java) as BrandComponent).inject(this)
        presenter.setView(this)
        initMyBrandSelectView()
    }

    override fun onResume() {
        super.onResume()
        homeToolBarUtil?.run { onResume() }
        // Reloads on every resume. The brands reach the list through the presenter calling
        // showSelectBrands.
        presenter.loadBrands()
    }

    override fun onStop() {
        super.onStop()
        homeToolBarUtil?.run { onStop() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is lateinit and injected only from onCreateView, so a fragment destroyed
        // before its view was built would throw here without this check.
        if (::presenter.isInitialized) {
            presenter.clearTasks()
        }
    }

    private fun initMyBrandSelectView() {
        binding?.run {
            recyclerView.setHasFixedSize(true)


            // Drag is allowed up and down, and swipe directions are 0, so swiping is disabled and
            // onSwiped has nothing to do.
            val mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                // Drop target of the current drag. It starts at the picked-up row, so releasing
                // without moving reports the same start and target to moveEnd.
                var moveTargetPosition: Int = 0

                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                        moveTargetPosition = viewHolder.adapterPosition
                    }
                }

                override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    EAPLogger.d("getMovementFlags" + viewHolder.adapterPosition)
                    // The adapter decides for each row whether it may be dragged. Returning 0
                    // turns off both drag and swipe for that row.
                    if (mAdapter.hasMoveEvent(viewHolder.adapterPosition)) {
                        return super.getMovementFlags(recyclerView, viewHolder)
                    } else {
                        return 0
                    }
                }

                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, moveHolder: RecyclerView.ViewHolder): Boolean {
                    EAPLogger.d("onMove" + moveHolder.adapterPosition)
                    // Each step past a neighbour moves the target. For example, dragging row 1
                    // down past rows 2 and 3 calls onMove(1,2) and then onMove(2,3), which leaves
                    // the target at 3. The adapter's result tells ItemTouchHelper whether the swap
                    // happened.
                    moveTargetPosition = moveHolder.adapterPosition
                    return mAdapter.move(viewHolder.adapterPosition, moveHolder.adapterPosition)
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }

                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    // clearView runs once the drag is released, so the adapter gets the dragged
                    // row's current position and the last drop target.
                    mAdapter.moveEnd(viewHolder.adapterPosition, moveTargetPosition)
                    super.clearView(recyclerView, viewHolder)
                }

            })
            mItemTouchHelper.attachToRecyclerView(recyclerView)
            // The first lambda is the save action. It posts the adapter's current order through
            // the presenter.
            mAdapter = FavoriteBrandAdapter(requireContext(), {
                EAPLogger.d("save brand")
                presenter.applyFavoriteBrand(mAdapter.getMyBrandList())
            },
                    {
                        // Drops any query from the brand page URL and adds the formatted brand
                        // parameter instead. For example, "path?a=1" for brand "Foo" becomes
                        // "path?" plus the parameter string built with "Foo". A null name is
                        // formatted as an empty string.
                        var myBrandUrl: String = it.mybrandPageUrl.split("?")[0] + "?" + ResourceUtils.getString(R.string.web_store_brand_param, it.name ?: "")
                        EAPLogger.d("myBrandUrl:" + myBrandUrl)
                        startActivity(WebStoreMainActivity.createIntent(
                                brandModel = it,
                                targetUrl = myBrandUrl,
                                ga = ResourceUtils.getString(R.string.ga_web_store_brand_top_modal, it.id.toString(), it.name),
                                ea = ResourceUtils.getString(R.string.ga_web_store_brand_top_modal_ea),
                                eaLabel = it.name,
                                eaValue = it.id.toString()
                        ))
                        ViewAnimatorManager.startAnimation()
                    })
            recyclerView.adapter = mAdapter
            // A vertical linear layout. Fixed size is set above because adding or removing items
            // does not change the RecyclerView's own size.
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.isNestedScrollingEnabled = true
        }

    }

    override fun showLoginError(message: String) {
        val fragment = SimpleDialogFragment.newInstance(message)
        // Shown with the child fragment manager, so the dialog follows this fragment's lifecycle.
        fragment.show(childFragmentManager, fragment.tag)
    }

    override fun showSelectBrands(brandList: List<BrandModel>) {
        // Replaces the adapter's data and redraws the whole list, because the new list can differ
        // in any row.
        mAdapter.setBrands(brandList as MutableList<BrandModel>)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Page name reported for analytics tracking.
     */
    override fun getAnalyticsPageData(): String? {
        return ResourceUtils.getString(R.string.ga_favorite_brand)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(getString(R.string.ga_favorite_brand_ea), null, null)
    }

}
