/*
 * Shows the search conditions as a list of categories, lets the user pick tags for a category in a
 * separate activity, and opens CodeListFragment with the chosen tags. The presenter is injected in
 * onCreate and bound in onCreateView, and then presenter.load receives the conditions passed
 * through newInstance. initRecyclerView is reached through the SearchCodeContract.View interface
 * and builds the adapter that holds every selection. A category tap stores its position in
 * selectIndex before starting the picker, and onActivityResult hands the returned tag to the
 * adapter at that index. A touch listener on the list lets the user drag the screen down while the
 * list is at its top.
 */
package jp.co.dravaria.eap.example.search.ui.code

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
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.databinding.FragmentSearchCodeListBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.ui.code.CodeListFragment
import jp.co.dravaria.eap.example.search.ui.code.category.SearchCodeCommonActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * コード検索fragment
 */
class SearchCodeFragment : EAPBaseFragment(), SearchCodeContract.View {

    /**
     * Filled by PostComponent.inject in onCreate, so it must not be used before onCreate runs.
     */
    @Inject
    internal lateinit var presenter: SearchCodePresenter

    /**
     * Kept across view recreation; onCreateView inflates only while this is null.
     */
    private var binding: FragmentSearchCodeListBinding? = null
    private var adapter: SearchCodeAdapter? = null

    /** タグ検索した際の、カテゴリインデックス */
    private var selectIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dicomponent = EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java)
        (dicomponent as PostComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the fragment comes back from the back stack, the existing binding is reused. The
        // presenter is not bound again, load is not repeated, and the adapter keeps the tags
        // already chosen.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_search_code_list,
                container,
                false
            )
            // The view is set on the presenter before load runs.
            initPresenter()
            initView()
            setListener()

            presenter.load(arguments?.getParcelable(KEY_SEARCH_CONTENT))
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        // Only activities other than MainActivity get their toolbar retitled here. The icon is a
        // back arrow when the back stack has entries and a close icon when it is empty.
        if (toolbar != null && requireActivity() !is MainActivity) {
            toolbar.setTitle(R.string.item_search_title)
            if ((activity?.supportFragmentManager?.getBackStackEntryCount()?: 0) > 0) {
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer from the picker started in initRecyclerView is used. A missing
        // "select_tag_id" extra yields null, which setSelectData ignores.
        if (requestCode == REQUEST_SELECT_ID && resultCode == Activity.RESULT_OK) {
            EAPLogger.d("onActivityResult OK")
            setSelectData(data?.extras?.getParcelable("select_tag_id"))
        }
    }

    fun initView() {
        binding!!.buttonReset.setOnClickListener {
            adapter?.reset()
        }

        binding!!.buttonComplete.setOnClickListener {
            val selectTags = adapter?.getSelectTags()
            // The elvis binds tighter than <=, so a null adapter and an empty tag list both show
            // the dialog instead of navigating. The dialog's listener methods are empty.
            if (selectTags?.size ?: 0 <= 0) {
                val fragment = AlertDialogFragment.newInstance(
                    getString(R.string.search_code_none_select_tag),
                    object : AlertDialogFragment.DialogListener {
                        override fun onPositiveButtonClick() {}
                        override fun onNegativeButtonClick() {}
                    })
                fragmentManager?.let { manager ->
                    fragment.show(manager, null)
                }
            } else {
                // The result list replaces this fragment inside R.id.container and is put on the
                // back stack, so Back returns here with the same binding and adapter.
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .addToBackStack("")
                    .replace(
                        R.id.container,
                            CodeListFragment.newInstance(selectTags),
                        CodeListFragment::class.java.name
                    )
                    .commit()
            }
        }
    }

    override fun initRecyclerView(searchCondition: SearchConditionsResponse.Content) {
        // The click callback records the tapped position in selectIndex. It then opens
        // SearchCodeCommonActivity for REQUEST_SELECT_ID with the category name, its items and the
        // adapter's selectNoneName for that position, and the answer arrives in onActivityResult.
        adapter = SearchCodeAdapter(
            searchCondition.conditions,
            SharedPreferencesManager.getInstance().getListType(),
            onClickMoveDetail = { position, item ->
                /* カテゴリ選択 */
                selectIndex = position
                startActivityForResult(
                    SearchCodeCommonActivity.createIntent(
                        requireContext(), item.name, item.items, null,
                        adapter?.selectNoneName(position)
                    ),
                    REQUEST_SELECT_ID
                )
            })
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchCodeFragment.context)
            addItemDecoration(
                DividerItemDecoration(
                    this@SearchCodeFragment.context,
                    LinearLayoutManager(activity).orientation
                )
            )
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            adapter = this@SearchCodeFragment.adapter
        }

        // getInt yields 0 when newInstance stored no brand id, so brandId is null only when there
        // are no arguments.
        val brandId = arguments?.getInt(KEY_SELECT_BRAND_ID)
        brandId?.let {
            var brandItems: List<ConditionsCategoryModel>? = null
            // If several conditions have type "brand", the last one sets selectIndex and
            // brandItems. selectIndex is the index plus one; for example, a brand category at
            // index 2 gives 3.
            searchCondition.conditions.forEachIndexed { index, item ->
                if (item.type == "brand") {
                    selectIndex = index + 1
                    brandItems = item.items
                }
            }
            // Each item with a matching id goes to setSelectData, which resets selectIndex to -1
            // after the first call.
            brandItems?.forEach {
                if (it.id == brandId) {
                    setSelectData(it)
                }
            }
        }
    }

    override fun setContent(
        posts: MutableList<PostDayModel>,
        offSet: Int,
        selectWeatherSnapModel: WeatherSnapModel?,
        paging: BaseResponse.Paging
    ) {
        // The arguments are not read; the adapter only redraws from the data it already holds.
        adapter?.notifyDataSetChanged()
    }

    override fun initPresenter() {
        presenter.setView(this)
    }

    /**
     * アダプタに選択したタグを渡す
     */
    private fun setSelectData(item: ConditionsCategoryModel?) {
        item?.let { data ->
            adapter?.setSelectData(selectIndex, data)
            // Resetting to -1 keeps a later result from being applied to a category tapped
            // earlier.
            selectIndex = -1
        }
    }

    //region ListScroll
    /**
     * ListScroll処理
     */
    private fun setListener() {
        binding!!.recyclerView.setOnTouchListener(getScrollListener())
    }

    private fun getScrollListener() : View.OnTouchListener {
        // needDownAction and preTransY are captured by both the detector and the returned
        // listener, carrying state from one touch event to the next.
        var needDownAction = true
        val fragmentView = binding!!.postDayListHome
        var preTransY = binding!!.root.translationY
        val moveDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {

            // The view moves only while postDayListHome is scrolled to its top and the finger
            // moves down by less than 80 pixels in one event. For example, distanceY -30 moves it,
            // while -100 or +10 does not.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                EAPLogger.d("onScroll:start->" + fragmentView.scrollY + "::" + distanceY)
                //画面の一番上に達した
                return if (fragmentView.scrollY == 0 && distanceY < 0 && -80 < distanceY) {
                    // The returned value becomes the base translation for the next scroll event
                    // and for the release animation.
                    preTransY = ViewAnimatorManager.onScrollMoveView(requireActivity(), fragmentView, preTransY, distanceY)
                    true
                } else {
                    false
                }
            }
        })

        return View.OnTouchListener { v, event ->
            EAPLogger.d("onScroll X:" + itemPosition)

            //指を離した
            if (event.action == MotionEvent.ACTION_UP) {
                // Every release animates the view back and rearms needDownAction. This runs before
                // the position check, so it also happens when the list is not at its first item.
                EAPLogger.d("onFling")
                preTransY = ViewAnimatorManager.backViewAnimation(fragmentView, preTransY)
                needDownAction = true
            }
            //先頭Itemが表示されていなければイベントを捨てる
            if (itemPosition != 0 && v is RecyclerView) {
                // While the first visible item is not position 0, the RecyclerView scrolls
                // normally and the detector sees nothing, including the real ACTION_DOWN.
                return@OnTouchListener false
            }
            //最初のイベントをACTION_DOWNとして扱う
            if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_UP && needDownAction) {
                // The check above may have dropped the real ACTION_DOWN, so the first event that
                // reaches the detector is rewritten as a down to start tracking. This changes the
                // event object itself.
                event.action = MotionEvent.ACTION_DOWN
                needDownAction = false
            }
            // The detector's result is returned, so a handled scroll consumes the event before the
            // RecyclerView gets it.
            moveDetector.onTouchEvent(event)

        }

    }

    /**
     * 先頭Itemのポジションを返す
     *
     * @return ポジション
     */
    private val itemPosition: Int
        get() {
            // Returns 0 when no LinearLayoutManager is set, which lets touch events reach the
            // detector.
            val layoutManager = binding!!.recyclerView
                .layoutManager as LinearLayoutManager?
            return layoutManager?.findFirstVisibleItemPosition() ?: 0
        }
    //endregion

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_staff_coordinate_filter)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(ResourceUtils.getString(R.string.ga_staff_coordinate_filter_ea))
    }

    companion object {

        private const val KEY_SEARCH_CONTENT = "KEY_SEARCH_CONTENT"
        private const val KEY_SELECT_BRAND_ID = "KEY_SELECT_BRAND_ID"

        /**
         * The same code is used to start the picker in initRecyclerView and to match its result in
         * onActivityResult.
         */
        const val REQUEST_SELECT_ID = 22000

        fun newInstance(searchContent: SearchConditionsResponse.Content?, selectBrandId: Int?) : SearchCodeFragment{
            val fragment = SearchCodeFragment()
            val bundle = Bundle().apply {
                putParcelable(KEY_SEARCH_CONTENT, searchContent)
                // A null or -1 brand id is left out of the bundle; any other id is stored for
                // initRecyclerView to preselect.
                selectBrandId?.takeIf { it != -1 }?.let {
                    putInt(KEY_SELECT_BRAND_ID, it)
                }
            }
            fragment.setArguments(bundle)
            return fragment
        }
    }

}
