/*
 * Hosts the favourite-brand step of the walkthrough: it reads the brand list from its arguments,
 * shows it in a two-column grid through ChoosingFavoriteAdapter and passes every selection change
 * to ChoosingFavoritePresenter. The presenter is injected in onCreate, before any view exists, and
 * the next button asks it to post the selection. The presenter then calls back to show progress,
 * an error dialog or the next step. The select-all switch and single-cell taps both feed the same
 * presenter list, and a tag on the switch keeps the two from undoing each other.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.brand

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.model.BrandSettingModel
import jp.co.dravaria.eap.example.databinding.FragmentChoosingFavoriteBinding
import jp.co.dravaria.eap.example.walkthrough.di.DaggerWalkthroughComponent
import jp.co.dravaria.eap.example.walkthrough.di.WalkthroughComponent
import jp.co.dravaria.eap.example.walkthrough.ui.WalkthroughFragment
import jp.prisatia.core.EAPBaseApplication

class ChoosingFavoriteFragment
    : WalkthroughFragment()
        , ChoosingFavoriteContract.View
        , ChoosingFavoriteAdapter.OnItemClickListener {

    // Set in onCreateView; the !! uses below throw if they run before that.
    private var binding: FragmentChoosingFavoriteBinding? = null
    private var mAdapter: ChoosingFavoriteAdapter? = null
    @JvmField
    @Inject
    var presenter: ChoosingFavoritePresenter? = null

    override fun getLayoutResource(): Int = R.layout.fragment_choosing_favorite

    override fun getAnalyticsPageData(): String = getString(R.string.ga_walkthrough_fav_brand_select)

    override fun getAnalyticsScreenView(): ScreenView {
        val ea= getString(R.string.ga_walkthrough_fav_brand_select_ea)
        return ScreenView(ea, null, null);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting here means the presenter exists before onViewCreated wires the next button to
        // it.
        initPresenter()
    }


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.nextButton.typeface = fontManager.notoSansJapaneseRegular
        // Must run before showBrands, which dereferences mAdapter with !!.
        initRecyclerView()

        // Missing arguments fall back to an empty list, which gives an empty grid.
        showBrands(arguments?.getParcelableArrayList(KEY_BRAND_LIST) ?: emptyList())

        binding!!.nextButton.setOnClickListener {
            presenter!!.applyFavoriteBrand()
        }

        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // An offset of 0 means the list is at the top; the notice is hidden once the user
                // scrolls down and is never shown again, because visibleScrollNotice only hides
                // it.
                visibleScrollNotice(recyclerView.computeVerticalScrollOffset() <= 0)
            }
        })
        // The label is updated before the tag check, so it follows the switch even when
        // setBrandList turned the switch off.
        binding?.allSwitch?.setOnCheckedChangeListener { button, isChecked ->
            binding?.myBrandSwitch?.setText(
                if (isChecked) R.string.description_choosing_not_check_all else R.string.description_choosing_check_all)
            // A tag means setBrandList unchecked the switch after a single-cell tap, so the
            // handler stops here and leaves the adapter's selection alone. Example: with all 10
            // brands selected, tapping one leaves 9 favourites, and the switch turns off without
            // clearing those 9.
            if (button.tag != null) {
                button.tag = null
                return@setOnCheckedChangeListener
            }
            mAdapter?.run {
                selectBrands(isChecked)
                // Checking sends the full mBrands list; unchecking sends an empty list, so
                // pressing next afterwards shows the none-selected dialog.
                presenter?.selectBrand(if (isChecked) mBrands else emptyList())
            }
        }
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerWalkthroughComponent::class.java) as WalkthroughComponent).inject(this)
        // Registers this fragment as the presenter's view so its callbacks can reach the UI.
        presenter!!.setView(this)
    }

    /**
     * 表示用のRecyclerView初期化
     */
    private fun initRecyclerView() {
        mAdapter = ChoosingFavoriteAdapter.init(requireContext(), this)
        binding!!.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding!!.recyclerView.isNestedScrollingEnabled = true
        binding!!.recyclerView.setHasFixedSize(true)
    }

    override fun showBrands(brands: List<BrandModel>) {
        mAdapter!!.setBrands(brands)
        // The adapter is attached after its data is set, because setBrands does not notify the
        // RecyclerView.
        binding!!.recyclerView.adapter = mAdapter
    }

    override fun nextFragment() {
        listener.showWalkThroughSelectFragment()
    }

    override fun showProgress() {
        // A presenter callback can arrive after the fragment is detached; this guard skips the UI
        // work in that case.
        if (!isAdded) return
        // Disabling the button blocks a second post while one is running; hideProgress enables it
        // again after both success and error.
        binding!!.nextButton.isEnabled = false
        progressDialogFragment.showProgress(activity)
    }

    override fun hideProgress() {
        if (!isAdded) return
        binding!!.nextButton.isEnabled = true
        progressDialogFragment.dismiss()
    }

    override fun setBrandList(brand: List<BrandSettingModel>) {
        // Only a checked switch needs turning off; the tag is set first so the change listener
        // knows the change came from here.
        if(binding?.allSwitch?.isChecked == true) {
            binding?.allSwitch?.tag = "brandSet"
            binding?.allSwitch?.isChecked = false
        }
        // The presenter copies this list, so later changes in the adapter reach it only through
        // the next call.
        presenter?.selectBrand(brand)
    }

    // Not cancelable, so only the OK button closes the dialog, and that button does nothing else.
    override fun showNonSelectBrand() {
        AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setMessage(R.string.description_choosing_none_favorite)
                .setNegativeButton(R.string.dialog_ok) { _, _ -> }
                .show()
    }

    override fun showErrorSelectBrand() {
        AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setMessage(R.string.description_choosing_error_favorite)
                .setNegativeButton(R.string.dialog_ok) { _, _ -> }
                .show()
    }

    private fun visibleScrollNotice(visible: Boolean) {
        if (!visible) {
            binding!!.scrollNoticeLayout.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * Bundle key for the brand list; newInstance writes it and onViewCreated reads it.
         */
        private const val KEY_BRAND_LIST = "KYE_BRAND_LIST"
        @JvmStatic
        fun newInstance(brandModels: List<BrandModel>): ChoosingFavoriteFragment {
            return ChoosingFavoriteFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because a Bundle stores parcelable lists only as
                    // ArrayList.
                    putParcelableArrayList(KEY_BRAND_LIST, ArrayList(brandModels))
                }
            }
        }
    }
}
