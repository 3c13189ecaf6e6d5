/*
 * Shows search conditions in a RecyclerView, lets the user pick a value for one condition in
 * SearchStaffCommonActivity, and on completion swaps in a StaffFragment built from the selected
 * tags. onCreateView inflates the binding once, then wires the presenter, buttons and touch
 * listener before asking the presenter to load the content from the arguments. initRecyclerView, a
 * contract callback, builds the adapter and can preselect a brand passed through newInstance.
 * selectIndex carries the row being edited from the adapter click to onActivityResult. A touch
 * listener on the list drags the root view while the list sits at its top and animates it back on
 * release.
 */
package jp.co.dravaria.eap.example.search.ui.staff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.PostDayModel
import jp.co.dravaria.eap.example.contents.model.SearchConditionsModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.databinding.FragmentSearchCodeListBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.ui.staff.StaffFragment
import jp.co.dravaria.eap.example.search.ui.staff.category.SearchStaffCommonActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

class SearchStaffFragment : EAPBaseFragment(), SearchStaffContract.View {

    @Inject
    internal lateinit var presenter: SearchStaffPresenter

    private var adapter: SearchStaffAdapter? = null

    /**
     * Row whose selection is pending; -1 means none, and setSelectData sets it back to -1 after
     * applying a value.
     */
    private var selectIndex: Int = -1

    /**
     * Kept across view recreation so onCreateView returns the same root and skips setup; every !!
     * below relies on onCreateView having run first.
     */
    private var binding: FragmentSearchCodeListBinding? = null

    /**
     * Being a getter, each read builds a new detector with fresh state; setListener reads it once,
     * so one instance is attached. startOn and rootTranslationY are captured by both lambdas and
     * persist across that instance's events.
     */
    private val scrollListener: View.OnTouchListener
        get() {
            var startOn = true
            val postDayListHome = binding!!.postDayListHome
            var rootTranslationY = binding!!.root.translationY

            val detector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    EAPLogger.d("onScroll:start->${postDayListHome.scrollY}::$distanceY")

                    // Only a downward finger drag (negative distanceY) while postDayListHome is at
                    // scrollY 0, and under 80 px per event, moves the root: distanceY -30 moves
                    // it, -100 returns false.
                    if (postDayListHome.scrollY == 0 && distanceY < 0 && -80.0f < distanceY) {
                        // The returned translation is kept so the next move and the release
                        // animation start from where the root now is.
                        rootTranslationY = ViewAnimatorManager.onScrollMoveView(requireActivity(), postDayListHome, rootTranslationY, distanceY)
                        return true
                    }
                    return false
                }
            })

            return View.OnTouchListener { view, event ->
                EAPLogger.d("onScroll X:$itemPosition")
                // On lift the root animates back and startOn is reset, so the first event of the
                // next gesture is rewritten again.
                if (event.action == MotionEvent.ACTION_UP) {
                    EAPLogger.d("onFling")
                    rootTranslationY = ViewAnimatorManager.backViewAnimation(postDayListHome, rootTranslationY)
                    startOn = true
                }

                // The detector sees events only when the first visible row is 0 or the view is not
                // a RecyclerView; otherwise false is returned and the list scrolls normally. A
                // true result from the detector consumes the event.
                if (itemPosition == 0 || view !is RecyclerView) {
                    // GestureDetector needs ACTION_DOWN to start a gesture. The first event seen
                    // in each gesture is rewritten to DOWN; startOn is set back when the finger lifts.
                    if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_UP && startOn) {
                        event.action = MotionEvent.ACTION_DOWN
                        startOn = false
                    }

                    detector.onTouchEvent(event)
                } else {
                    false
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java) as PostComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_code_list, container, false)
            initPresenter()
            initView()
            setListener()
            // With no arguments, load receives null.
            presenter.load(arguments?.getParcelable(KEY_SEARCH_CONTENT))
        }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Only REQUEST_SELECT_ID with RESULT_OK is handled; a missing "select_tag_id" extra gives a
     * null model, so nothing is applied and selectIndex keeps its value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCodeが設定した値と同じかチェック(Activityから帰って来た時の値)
        if (requestCode == REQUEST_SELECT_ID && resultCode == Activity.RESULT_OK) {
            EAPLogger.d("onActivityResult OK")
            val bundle = data?.extras
            var model: ConditionsCategoryModel? = null
            if (data != null && bundle != null) {
                model = bundle.getParcelable("select_tag_id")
            }
            setSelectData(model)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        // The toolbar is adjusted only outside MainActivity: a back arrow when the back stack has
        // entries, a close icon when it is empty.
        if (toolbar != null && requireActivity() !is MainActivity) {
            toolbar.setTitle(R.string.item_search_title)
            if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
            }
        }
    }

    override fun getAnalyticsPageData(): String? {
        return ResourceUtils.getString(R.string.ga_search_staff_filter)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(ResourceUtils.getString(R.string.ga_search_staff_filter_ea))
    }

    internal fun initView() {
        // Clears the adapter's selections.
        binding!!.buttonReset.setOnClickListener { adapter?.reset() }
        binding!!.buttonComplete.setOnClickListener {
            // Zero selected tags, or no adapter yet, shows the validation dialog instead of
            // navigating.
            if ((adapter?.getSelectTags()?.size ?: 0) <= 0) {
                // validate error dialog
                val dialog = AlertDialogFragment.newInstance(getString(R.string.search_code_none_select_tag), object : AlertDialogFragment.DialogListener {
                    override fun onPositiveButtonClick() {
                        // nothing
                    }

                    override fun onNegativeButtonClick() {
                        // nothing
                    }
                })
                // With no fragment manager the dialog is not shown.
                fragmentManager?.let {
                    dialog.show(it, null)
                }
            } else {
                // Added to the back stack so Back returns to this screen, whose kept binding is
                // reused by onCreateView.
                requireActivity().supportFragmentManager.beginTransaction()
                        .addToBackStack("")
                        .replace(R.id.container, StaffFragment.newInstance(adapter?.getSelectTags()),
                                StaffFragment::class.java.name)
                        .commit()
            }
        }
    }

    override fun initRecyclerView(searchCondition: SearchConditionsResponse.Content) {
        // The row position is stored before launching so onActivityResult knows which row receives
        // the chosen category.
        adapter = SearchStaffAdapter(searchCondition.conditions) { position, conditionsModel: SearchConditionsModel, selectBrandCategoryId ->
            selectIndex = position
            startActivityForResult(SearchStaffCommonActivity.createIntent(
                    requireContext(), conditionsModel, selectBrandCategoryId, adapter?.selectNoneName(position)), REQUEST_SELECT_ID)
        }

        val recyclerView = binding!!.recyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.addItemDecoration(DividerItemDecoration(context,
                LinearLayoutManager(activity).orientation))
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.setHasFixedSize(true)
        recyclerView.setAdapter(adapter)

        // getInt returns 0 when the key is absent, so brandId is null only when arguments are
        // null.
        var brandId: Int? = null
        val bundle = arguments
        if (bundle != null) {
            brandId = bundle.getInt(KEY_SELECT_BRAND_ID)
        }
        if (brandId != null) {
            var categories: ArrayList<ConditionsCategoryModel>? = null

            // If several rows have type "brand", the last one wins; selectIndex stays at that row
            // even when no category matches the id.
            searchCondition.conditions.forEachIndexed { index, searchConditionsModel ->
                if (searchConditionsModel.type == "brand") {
                    selectIndex = index
                    categories = searchConditionsModel.items
                }
            }

            // The first matching category is applied and resets selectIndex to -1.
            categories?.forEach { brand ->
                if (brandId == brand.id) {
                    setSelectData(brand)
                }
            }
        }
    }

    /**
     * Ignores its arguments and only redraws the adapter.
     */
    override fun setContent(posts: List<PostDayModel>, offSet: Int, selectWeatherSnapModel: WeatherSnapModel?, paging: BaseResponse.Paging) {
        adapter?.notifyDataSetChanged()
    }

    override fun initPresenter() {
        presenter.setView(this)
    }

    /**
     * A null model is a no-op and leaves selectIndex as is.
     */
    private fun setSelectData(model: ConditionsCategoryModel?) {
        if (model != null) {
            adapter?.setSelectData(selectIndex, model)
            selectIndex = -1
        }
    }

    private fun setListener() {
        binding!!.recyclerView.setOnTouchListener(scrollListener)
    }

    private val itemPosition: Int
        get() {
            // Falls back to 0 when the RecyclerView has no layout manager.
            val layoutManager = binding!!.recyclerView.layoutManager as LinearLayoutManager?

            return layoutManager?.findFirstVisibleItemPosition() ?: 0
        }

    companion object {

        /**
         * Request code sent with startActivityForResult and matched in onActivityResult.
         */
        const val REQUEST_SELECT_ID = 22000

        private const val KEY_SEARCH_CONTENT = "KEY_SEARCH_CONTENT"

        private const val KEY_SELECT_BRAND_ID = "KEY_SELECT_BRAND_ID"

        /**
         * A null or -1 selectBrandId leaves KEY_SELECT_BRAND_ID out of the arguments.
         */
        fun newInstance(searchContent: SearchConditionsResponse.Content?, selectBrandId: Int?): SearchStaffFragment {
            val fragment = SearchStaffFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_SEARCH_CONTENT, searchContent)
            if (selectBrandId != null && selectBrandId != -1) {
                bundle.putInt(KEY_SELECT_BRAND_ID, selectBrandId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
