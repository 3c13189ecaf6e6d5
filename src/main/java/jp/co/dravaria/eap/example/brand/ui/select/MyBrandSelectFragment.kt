/*
 * Shows a drag-reorderable list of brands that the user arranges and submits as favourites, and
 * leaves loading, submitting and navigation decisions to an injected presenter. On the first
 * onCreateView it inflates the layout, injects the presenter, wires itself in as the view, builds
 * the list, starts the brand load and then hands over the menu id from its arguments. The
 * presenter calls back through the contract methods to fill the list, show dialogs, switch the
 * bottom-navigation tab or close the activity. onResume lets the presenter check the saved brands,
 * onDestroy cancels its pending work, and becoming visible reports analytics values taken from the
 * presenter.
 */
package jp.co.dravaria.eap.example.brand.ui.select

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
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.util.HomeToolBarUtil
import jp.co.dravaria.eap.example.brand.di.BrandComponent
import jp.co.dravaria.eap.example.brand.di.DaggerBrandComponent
import jp.co.dravaria.eap.example.brand.model.BrandSettingModel
import jp.co.dravaria.eap.example.brand.ui.view.selecter.BrandRecyclerAdapter
import jp.co.dravaria.eap.example.databinding.FragmentMyBrandSelectBinding
import jp.elteFen.core.ui.behavior.BottomNavigationBehavior
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.toolkit.widget.SimpleDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

class MyBrandSelectFragment : EAPBaseFragment(), MyBrandSelectContract.View,BrandRecyclerAdapter.OnItemClickListener  {

    @Inject
    internal lateinit var presenter: MyBrandSelectPresenter
    private lateinit var binding: FragmentMyBrandSelectBinding
    private var homeToolBarUtil: HomeToolBarUtil? = null
    private lateinit var mAdapter : MyBrandSelectAdapter
    companion object {
        /**
         * newInstance stores the menu id under this key, and onCreateView reads it back with 0 as
         * the default.
         */
        var BUNDLE_KEY_MOVE_TAG_ID = "BUNDLE_KEY_MOVE_TAG_ID"
        /**
         * targetMenuId is a bottom-navigation item id: showMyBrandPage later selects it, and the
         * presenter uses it to choose the analytics labels.
         */
        @JvmStatic fun newInstance(targetMenuId: Int) =
            MyBrandSelectFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt(BUNDLE_KEY_MOVE_TAG_ID,targetMenuId)
                    }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives a destroyed view, so injection and the brand load run once per
        // fragment instance and a recreated view reuses the same root; only the toolbar helper is
        // rebuilt each time.
        if(!(::binding.isInitialized)) {
            binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_my_brand_select,container,false)
            initPresenter()
            // A missing argument gives 0, which matches neither menu id in the presenter, so its
            // analytics getters return null.
            presenter.setTargetMenu(arguments?.getInt(BUNDLE_KEY_MOVE_TAG_ID,0) ?: 0)
        }
        homeToolBarUtil = HomeToolBarUtil(activity)
        return binding.root
    }

    override fun viewMenuNews() {
        // The news tab reserves twice the bottom-navigation height below the list, and the brand
        // tab below reserves it once.
        binding.brandListBase.setPadding(0,0,0, resources.getDimensionPixelSize(R.dimen.bottom_navigation_height) * 2)
    }

    override fun viewMenuBrand() {
        binding.brandListBase.setPadding(0,0,0, resources.getDimensionPixelSize(R.dimen.bottom_navigation_height))
    }

    /**
     * Order matters here: injection must come before setView, and the adapter is built before
     * loadBrands so that showBrands has an mAdapter to fill.
     */
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerBrandComponent::class.java) as BrandComponent).inject(this)
        presenter.setView(this)
        initMyBrandSelectView()
        presenter.loadBrands()
    }

    override fun onResume() {
        super.onResume()
        EAPLogger.d("onResume")
        homeToolBarUtil?.onResume()
        BottomNavigationBehavior.setFragmentBtnView(binding.buttonCompleteLayout,activity?.findViewById(R.id.bottomNavigation))
        // This may switch tabs straight away if the user already has saved brands.
        presenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        homeToolBarUtil?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a fragment destroyed before onCreateView ever injected the presenter.
        if(::presenter.isInitialized) {
            presenter.clearTasks()
        }
    }

    private fun initMyBrandSelectView(){
        binding.buttonComplete.setOnClickListener {
            presenter.applyFavoriteBrand(mAdapter.getMyBrandList())
        }

        // Items can be dragged up and down only; swiping is disabled.
        val helper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN,0){

            // Holds the last drop target of a drag; it keeps its value between drags, so it starts
            // at 0 only for the first one.
            var moveTargetPosition = 0
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                EAPLogger.d("getMovementFlags" + viewHolder.adapterPosition)
                // Returning 0 blocks dragging for rows the adapter marks as fixed; other rows get
                // the UP|DOWN flags given to the constructor.
                return  if(mAdapter.hasMoveEvent(viewHolder.adapterPosition)){
                    super.getMovementFlags(recyclerView,viewHolder)
                }else{
                    0
                }
            }

            override  fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, moveHolder: RecyclerView.ViewHolder) : Boolean {
                EAPLogger.d("onMove" + moveHolder.adapterPosition)
                moveTargetPosition = moveHolder.adapterPosition
                // The adapter's result tells ItemTouchHelper whether the swap happened; false
                // leaves the row where it is while the drag goes on.
                return   mAdapter.move(viewHolder.adapterPosition,moveHolder.adapterPosition)
            }
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                // Runs once when the drag ends, with the row's current position and the last
                // target, before super resets the row view.
                mAdapter.moveEnd(viewHolder.adapterPosition,moveTargetPosition)
                super.clearView(recyclerView, viewHolder)
            }
            // No callback happens here, because swipe directions were passed as 0.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })
        helper.attachToRecyclerView(binding.recyclerView)
        mAdapter = MyBrandSelectAdapter(requireContext())
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.isNestedScrollingEnabled = true
    }

    override fun  showNoneBrandSelect(){
        val manager = fragmentManager ?: return
        // If the fragment is detached, no dialog appears; both button handlers do nothing, so the
        // dialog only informs.
        AlertDialogFragment.newInstance(getString(R.string.slanted_none_favorite_message),
            object : AlertDialogFragment.DialogListener{
                override fun onPositiveButtonClick() {}
                override fun onNegativeButtonClick() {}
            }).show(manager,null)
    }

    override fun showBrands(brands: List<BrandModel>) {
        // A result that arrives while the fragment is not resumed is dropped.
        if (!isResumed) {
            return
        }
        if(mAdapter.itemCount > 0){
            mAdapter.setBrands(brands.toMutableList())
        }else{
            mAdapter.setBrands(brands.toMutableList())
        }
        // The whole list is rebound after the data is replaced.
        mAdapter.notifyDataSetChanged()
    }

    override fun setBrandList(brandList: List<BrandSettingModel>) {
        presenter.setSelectMyBrand(brandList)
    }

    override fun showMyBrandPage(targetMenuId:Int) {
        // The cast throws if the host is not MainActivity, and the !! throws if it has no bottom
        // navigation view; post delays the tab change until the container's next message-queue
        // turn, out of the current callback.
        val activity = activity as MainActivity
        activity.findViewById<View>(R.id.container)
            .post { activity.bottomNavigationView!!.selectedItemId = targetMenuId }
    }

    override fun showLoginError(message: String) {
        val dialog = SimpleDialogFragment.newInstance(message)
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        dialog.show(childFragmentManager, dialog.tag)
    }

    override fun closePage() {
        // This closes the whole host activity, and it throws if the fragment is detached.
        activity!!.finish()
    }

    /**
     * Tracking fires only when the page becomes visible and the presenter exists, because this
     * hint can arrive before onCreateView.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            return
        }
        if (::presenter.isInitialized) {
            EAPBaseApplication.getInstance()
                .trackingPage(presenter.getAnalyticsPageData(), presenter.getAnalyticsScreenView())
        }
    }
    /**
     * The fragment reports no analytics of its own; tracking uses the presenter's values.
     */
    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }
}
