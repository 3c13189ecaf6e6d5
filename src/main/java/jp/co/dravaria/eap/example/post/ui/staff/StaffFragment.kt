/*
 * Shows a list of staff in a three-column grid, in one of two modes: tag search when the fragment
 * arguments carry a non-empty SearchStaffModel list, and normal search otherwise. The presenter is
 * injected in onCreate, and the view is bound and set up only once, in onCreateView. The presenter
 * then pushes pages back through setContent, addError and the progress callbacks. Scrolling near
 * the end requests the next page, and reload or pull-to-refresh clears the adapter and starts
 * again from the first page. The current sortType and selectBrandId go with every load and
 * refresh, and the header slides in and out together with the list.
 */
package jp.co.dravaria.eap.example.post.ui.staff

import android.app.AlertDialog
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimator
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.UserInfoDayModel
import jp.co.dravaria.eap.example.databinding.FragmentSearchStaffBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.ui.input.common.CodeTagView
import jp.co.dravaria.eap.example.search.model.SearchStaffModel
import jp.co.dravaria.eap.example.search.ui.staff.SearchStaffActivity
import jp.elteFen.core.ui.behavior.BottomNavigationBehavior
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * スタッフ一覧のFragment
 */
class StaffFragment : EAPBaseFragment(), StaffContract.View {

    /**
     * Inflated once and kept when the view is destroyed, so returning to this fragment reuses the
     * same root instead of rebuilding it.
     */
    private lateinit var binding: FragmentSearchStaffBinding
    /**
     * Stays null until initSortList runs; reload and the presenter callbacks use safe calls, so
     * they do nothing before then.
     */
    private var adapter: StaffAdapter? = null
    /**
     * RANKING by default; only LIST shows the search button and the brand selector.
     */
    var sortType = SortType.RANKING
    /**
     * Null means all brands; the brand dialog maps the entry with id -1 to null.
     */
    var selectBrandId: Int? = null

    /**
     * Read lazily from the arguments and empty when none were passed; newInstance(null) stores
     * null, which also yields an empty list. Whether this list is empty decides the mode
     * everywhere in the fragment.
     */
    private val searchList: ArrayList<SearchStaffModel> by lazy {
        arguments?.getParcelableArrayList(ARGS_MODEL) ?: ArrayList<SearchStaffModel>()
    }

    // ======================================================================
    // region // LifeCycle
    // ======================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu exists only in tag mode, matching onCreateOptionsMenu.
        if (searchList.size > 0) {
            setHasOptionsMenu(true)
        }
        // The presenter must be injected here, before onCreateView first uses it.
        val diComponent = jp.prisatia.core.EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java)
        (diComponent as PostComponent).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        // Title and navigation icon are set only when hosted outside MainActivity: a back arrow if
        // the back stack has entries, otherwise a close icon.
        if (null != toolbar && requireActivity() !is MainActivity) {
            toolbar.setTitle(R.string.search_code_title)
            val backStackEntryCount = activity?.supportFragmentManager?.backStackEntryCount ?: 0
            if (backStackEntryCount > 0) {
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Guard on the kept binding: setup and the first load run once per fragment instance, not
        // on every view recreation.
        if (!::binding.isInitialized) {
            binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search_staff, container, false)

            // Order matters: the view is attached before initView, which passes the tags with
            // setParameter in tag mode, and before the first load.
            initPresenter()
            initView()
            initSortList()
            presenter.load(sortType, selectBrandId)

            if (searchList.size > 0) {
                // タグ検索
                setListener()
                binding.header.brand.visibility = View.GONE
            } else {
                // 通常検索
                binding.header.brand.visibility = View.VISIBLE
                // Loads the brand conditions with the flag false, so initBrandList sets the label
                // without opening the picker.
                presenter.loadSearchConditions(false)
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Hands the search button to the bottom navigation behavior on every resume.
        BottomNavigationBehavior.setFragmentBtnView(binding.search,
                activity?.findViewById(R.id.bottomNavigation))
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    // endregion ============================================================================
    private fun isListLoadPoint(): Boolean {
        // Returns true once the first visible item is within 10 items plus the number of on-screen
        // children of the end. For example, with itemCount 60 and childCount 12 that is
        // 60-12-10=38, so it turns true from position 38. The cast works because GridLayoutManager
        // extends LinearLayoutManager.
        if (binding.recyclerView.layoutManager!!.itemCount <= 0) {
            return false
        }
        return binding.recyclerView.layoutManager!!.itemCount - binding.recyclerView.childCount - 10 <=
                (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    // endregion LifeCycle
    // ======================================================================


    fun initView() {
        if (searchList.size > 0) {
            // タグ検索
            binding.tagLayout.visibility = View.VISIBLE
            binding.bannerBorder.visibility = View.VISIBLE
            // Clearing first keeps tags from being added twice.
            binding.tagLayout.removeAllViews()
            for (model in searchList) {
                val v = CodeTagView(requireContext())
                v.init(model.text, true)
                binding.tagLayout.addView(v)
            }
            presenter.setParameter(searchList)
            binding.search.visibility = View.GONE
            binding.header.brand.visibility = View.GONE
        } else {
            // 通常検索
            binding.tagLayout.visibility = View.GONE
            binding.bannerBorder.visibility = View.GONE
            // The search button and brand selector are shown only for LIST sorting.
            binding.search.visibility = if (sortType == SortType.LIST) View.VISIBLE else View.GONE
            binding.header.brand.visibility = if (sortType == SortType.LIST) View.VISIBLE else View.GONE
        }

        binding.search.setOnClickListener {
            // Opens the search screen with the presenter's current search content and brand.
            startActivity(SearchStaffActivity.createIntent(presenter.searchContent, selectBrandId))
        }
        openHeader()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The reload item is inflated only in tag mode.
        when (item.itemId) {
            R.id.reload -> {
                reload()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (searchList.size > 0) {
            inflater.inflate(R.menu.menu_refresh, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun initBrandList(brandList: ArrayList<ConditionsCategoryModel>, viewErrorMessage:Boolean) {
        // Expects at least one brand; the first entry's name becomes the initial label.
        binding.header.brand.text = brandList[0].name
        binding.header.brand.setOnClickListener {
            showBrandClickAction(brandList)
        }
        // When the flag is true, the picker opens immediately once the list arrives.
        if (viewErrorMessage) {
            showBrandClickAction(brandList)
        }

        binding.header.brand.visibility = if (sortType == SortType.LIST) View.VISIBLE else View.GONE
    }

    private fun showBrandClickAction(brandList: ArrayList<ConditionsCategoryModel>) {
        // If the search conditions are not loaded yet, they are requested with the flag set
        // instead of showing an empty picker.
        if (null == presenter.searchContent) {
            presenter.loadSearchConditions(true)
            return
        }
        // Dialog items follow the order of brandList, so the index the dialog returns addresses
        // brandList directly.
        val list = brandList.map { it -> it.name }.toTypedArray()
        AlertDialog.Builder(requireContext()).setItems(list) { _, which ->
            val model = brandList[which]
            binding.header.brand.text = model.name
            // ID:-1 の場合全てを検索する
            selectBrandId = if (model.id != -1) model.id else null
            reload()
        }.show()
    }


        private fun initSortList() {
        if (null == adapter) {
            // Tapping an item opens that staff member's page by id; reloadListener lets the
            // adapter trigger a full reload.
            adapter = StaffAdapter(searchList = searchList, onClickMoveDetail = {
                startActivity(MyPageActivity.createIntent(requireContext(), it.id))
            }, reloadListener = {
                reload()
            })
            // Three columns; spanSizeLookup below widens the error row.
            binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // load is called on every scroll callback while the load point holds.
                    if (isListLoadPoint()) {
                        presenter.load(sortType, selectBrandId)
                    }
                }
            })

            binding.recyclerView.isNestedScrollingEnabled = true
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
            // Pull-to-refresh clears the adapter and asks the presenter for the first page again.
            binding.swipeRefreshLayout.setOnRefreshListener { onRefreshList() }

            // ビュータイプ0は1行全体を使う
            (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The error row spans all three columns; every other row takes one.
                    return if (adapter?.getItemViewType(position) == StaffAdapter.ERROR_VIEW) 3 else 1
                }
            }

            // 並び替え切替処理
            with(binding.header) {
                if (searchList.size > 0) {
                    // Sorting is not offered in tag mode.
                    sortList.visibility = View.GONE
                } else {
                    sortList.text = sortType.title
                    sortList.setOnClickListener {
                        val list = arrayOf(SortType.RANKING.title, SortType.LIST.title)
                        AlertDialog.Builder(requireContext()).setItems(list) { _, which ->
                            // ここで並び替え処理
                            sortType = getSortType(list[which])
                            binding.header.sortList.text = sortType.title
                            binding.search.visibility = if (sortType == SortType.LIST) View.VISIBLE else View.GONE
                            binding.header.brand.visibility = if (sortType == SortType.LIST) View.VISIBLE else View.GONE
                            // Changing the sort reloads from the first page.
                            reload()
                        }.show()
                    }
                }
            }

            //  スクロール時のヘッダー出し入れ処理
            binding.recyclerView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                when {
                    // 一定水準以上で下にスクロールしたら開く
                    scrollY + 20 < oldScrollY && isHeaderClose() -> openHeader()
                    // 一定水準以上で上にスクロールしたら閉じる
                    oldScrollY + 20 < scrollY && !isHeaderClose() -> closeHeader()
                }
            }
        }
    }

    // ==============================================================================================
    // region // ScrollControl
    // ==============================================================================================
    private fun onRefreshList() {
        // Same steps as reload, except the presenter is called even when adapter is null.
        adapter?.onRefresh()
        adapter?.notifyDataSetChanged()
        presenter.onRefresh(sortType, selectBrandId)
    }

    // endregion ========================================================================
    // エラーコードを入れる
    override fun addError() {
        // The header is closed before the error row is appended.
        closeHeader()
        adapter?.addError()
    }

    override fun setContent(list: List<UserInfoDayModel>, offset: Int, totalCount: Int) {
        // The count label shows the server total, not the number of loaded items.
        binding.header.count.text = ResourceUtils.getString(R.string.staff_dode_count, totalCount)
        adapter?.setData(list, offset, totalCount)
        adapter?.notifyDataSetChanged()
        // 件数0の場合: RecyclerViewを非表示にし別の表示エリアを表示
        if (totalCount == 0) {
            // A total of 0 swaps the list for the empty-state view.
            binding.listNone.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.listNone.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }


        // The header is reopened only when the first page arrives (offset 0).
        if (0==offset) {
            openHeader()
        }
    }


    override fun initPresenter() {
        presenter.setView(this)
    }

    /**
     * Presenter-requested reloads go through the same path as a user reload.
     */
    override fun reserveReload() {
        reload()
    }

    private fun reload() {
        // Does nothing before initSortList has created the adapter.
        adapter?.let {
            it.onRefresh()
            it.notifyDataSetChanged()
            presenter.onRefresh(sortType, selectBrandId)
        }
    }

    // ==============================================================================================
    // region // scrollControl
    // ==============================================================================================
    private fun isHeaderClose(): Boolean = binding.header.headerContent.translationY != 0F
    /**
     * Closing moves the header up by its own height and the list back to 0; opening puts the
     * header at 0 and pushes the list down by the header height. isHeaderClose treats any nonzero
     * offset as closed, including mid-animation.
     */
    private fun closeHeader() = headerAnimation(-binding.header.headerContent.height.toFloat(), 0F)
    private fun openHeader() = headerAnimation(0F, binding.header.headerContent.height.toFloat())

    private fun headerAnimation(moveTranslationY: Float, moveListTranslationY: Float) {
        // Both animations start from the current translation, so an interrupted slide continues
        // from where it stopped; each lasts 300 ms and decelerates.
        ViewAnimator.animate(binding.header.headerContent)
                .translationY(binding.header.headerContent.translationY, moveTranslationY)
                .interpolator(DecelerateInterpolator())
                .duration(300)
                .start()

        ViewAnimator.animate(binding.swipeRefreshLayout)
                .translationY(binding.swipeRefreshLayout.translationY, moveListTranslationY)
                .interpolator(DecelerateInterpolator())
                .duration(300)
                .start()
    }




    // endregion ========================================================

    fun filterString(): String {

        // Joins the tag texts with "_": ["a","b"] gives "a_b", and an empty list gives "".
        var result = ""
        for (model in searchList) {
            if (0 < result.length) {
                result += "_"
            }
            result += model.text
        }
        return result
    }


    /**
     * Any title other than the RANKING title maps to LIST.
     */
    private fun getSortType(title: String): SortType = if (title == SortType.RANKING.title) SortType.RANKING else SortType.LIST

    // ==============================================================================================
    // region // MVPControl
    // ==============================================================================================
    override fun showProgress() {
        // Tag mode shows a progress dialog; normal mode uses the swipe-refresh spinner.
        if (searchList.size > 0) {
            progressDialogFragment?.showProgress(activity)
        } else {
            binding.swipeRefreshLayout.isRefreshing = true
        }
    }

    override fun hideProgress() {
        if (searchList.size > 0) {
            progressDialogFragment?.dismiss()
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    // endregion =============================================================================================
    private fun setListener() {
        // Pull-to-refresh is off in tag mode; instead, both touch listeners drag postDayListHome.
        binding.swipeRefreshLayout.isEnabled = false
        binding.recyclerView.setOnTouchListener(getScrollListener())

        // ヘッダー部分（info）もスクロールされる
        binding.postDayListHome.setOnTouchListener(getScrollListener())

    }

    private fun getScrollListener(): View.OnTouchListener {
        // Each call builds its own state, so the RecyclerView and postDayListHome each track
        // cancel and the translation separately.
        var cancel = true
        val postDayListHome = binding.postDayListHome
        var rootTranslationY = binding.root.translationY
        val detector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // 一部条件以外処理しない
                EAPLogger.d("onScroll:start->" + postDayListHome.scrollY + "::" + distanceY)
                // Acts only when postDayListHome is scrolled to the top and the finger moves down
                // by less than 80 px in this step (distanceY between -80 and 0).
                if (postDayListHome.scrollY != 0 || distanceY >= 0 || distanceY <= -80) return false


                // The returned translation is kept as the starting point for the next step.
                rootTranslationY = ViewAnimatorManager.onScrollMoveView(requireActivity(), postDayListHome, rootTranslationY, distanceY)
                return true
            }
        })

        return View.OnTouchListener { v, event ->
            EAPLogger.d("onScroll X:${itemPosition}")
            // On release in any direction, the view animates back and cancel is reset so the next
            // gesture starts fresh.
            if (event?.action == MotionEvent.ACTION_UP) {
                // 上下どの方向で離しても、元に戻す
                EAPLogger.d("onFling")
                rootTranslationY = ViewAnimatorManager.backViewAnimation(postDayListHome, rootTranslationY)
                cancel = true
            }

            // For the RecyclerView, this applies only while position 0 is the first visible item;
            // for any other view it always applies.
            if (0 == itemPosition || v !is RecyclerView) {
                // 最初のイベントがactionDown以外の場合、actionDown相当の動作をする
                if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_UP && cancel) {
                    // The first event after a reset that is not a DOWN is rewritten as a DOWN,
                    // giving the detector a start point.
                    event.action = MotionEvent.ACTION_DOWN
                    cancel = false
                }
                // 上にスクロールして、トップが見えている時のみgestureを動作させる
                return@OnTouchListener detector.onTouchEvent(event)
            }
            // Returning false leaves the event to the view's normal handling.
            return@OnTouchListener false
        }
    }
    // endregion =============================================================================

    override fun errorSearchConditionsMessage() {
        // A notice with no-op buttons, not cancellable, shown on the child fragment manager.
        val dialogFragment = AlertDialogFragment.newInstance(
                getString(R.string.search_code_none_select_tag),
                object : AlertDialogFragment.DialogListener {
                    override fun onNegativeButtonClick() { }

                    override fun onPositiveButtonClick() { }
                })

        dialogFragment.isCancelable = false
        dialogFragment.show(childFragmentManager, null)
    }

    private val itemPosition: Int
        get() {
            // The first visible adapter position, or -1 when nothing is laid out.
            return (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }

    /**
     * title is both the dialog label and the key that getSortType maps back from.
     */
    enum class SortType(var title: String, var sort: Int) {
        RANKING("人気順", 0),
        LIST("一覧", 1)
    }

    companion object {
        private const val ARGS_MODEL = "ARGS_MODEL"
        /**
         * Passing null or an empty list opens normal search; a non-empty list opens tag search.
         */
        fun newInstance(list: ArrayList<SearchStaffModel>? = null): StaffFragment {
            val instance = StaffFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARGS_MODEL, list)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Set by inject in onCreate; any use before that throws.
     */
    @Inject
    internal lateinit var presenter: StaffPresenter

    override fun getAnalyticsPageData(): String {
        // Tag mode reports the joined tag texts from filterString; normal mode uses a fixed label.
        if (0 < searchList.size) {
            return ResourceUtils.getString(R.string.ga_staff_resul, filterString())
        }
        return  ResourceUtils.getString(R.string.ga_search_staff_list)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        // Same choice as getAnalyticsPageData, using the ScreenView strings.
        return if (0 < searchList.size) {
            ScreenView(ResourceUtils.getString(R.string.ga_staff_resul_ea, filterString()))
        } else {
            ScreenView(ResourceUtils.getString(R.string.ga_search_staff_list_ea))
        }
    }
}
