/*
 * Shows a three-column, paged grid of posts that CodeListPresenter fills through the
 * CodeListContract.View callbacks. The fragment works in one of two modes, set by which factory
 * built it: with search tags, or as a plain list. The current sortType and selectBrandId are sent
 * with every load and reload. A non-empty searchList turns on a refresh menu item, a progress
 * dialog instead of the swipe spinner, a drag-to-move touch handler and tag-based analytics names.
 * The header above the list slides out of view and back with the scroll direction and with each
 * fresh first page.
 */
package jp.co.dravaria.eap.example.post.ui.code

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

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity
import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimator
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.PostDayModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.databinding.FragmentCodeListBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailActivity
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailFragment
import jp.co.dravaria.eap.example.post.ui.input.common.CodeTagView
import jp.co.dravaria.eap.example.search.model.SearchCodeModel
import jp.co.dravaria.eap.example.search.ui.code.SearchCodeActivity
import jp.elteFen.core.ui.behavior.BottomNavigationBehavior
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * Needs the presenter injected in onCreate before onCreateView runs, because the view setup calls
 * the presenter right away.
 */
class CodeListFragment : EAPBaseFragment(), CodeListContract.View {

    @Inject
    internal lateinit var presenter: CodeListPresenter

    /**
     * Stays null until initRecyclerView creates it, so the presenter callbacks reach it through
     * safe calls.
     */
    private var adapter: CodeListAdapter? = null

    /**
     * Kept for the life of the fragment instance, so the view and its state are reused if the
     * fragment's view is recreated.
     */
    private lateinit var binding: FragmentCodeListBinding

    /**
     * Holds the search tags. It is empty when ARGS_MODEL is absent or null, which is always the
     * case for newSearchInstance and for newInstance() called without a list.
     */
    private val searchList by lazy { arguments?.getParcelableArrayList<SearchCodeModel>(ARGS_MODEL) ?: arrayListOf() }

    /**
     * Sent with every load and reload. It changes only through the sort dialog in initView.
     */
    var sortType: SortType = SortType.LIKE

    /**
     * A null value means no brand filter. It is set from the brand chooser and passed to loads and
     * to SearchCodeActivity.
     */
    var selectBrandId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The refresh menu exists only in tag mode, where setListener turns swipe-to-refresh off.
        if (searchList.size > 0)
            setHasOptionsMenu(true)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java) as PostComponent).inject(this)
    }

    /**
     * The title is the text shown on the sort button and in the sort dialog. getSortType maps a
     * title back to its constant.
     */
    enum class SortType(var title: String, var sort: Int) {
        LIKE("人気順", 0),
        NEW("新着順", 1);
    }

    /**
     * Sets up the toolbar based on the host activity. Inside MainActivity, the brand chooser is
     * shown and search conditions are loaded with false. Anywhere else, the toolbar shows a title
     * and a back arrow when the back stack has entries, or a close icon when it has none.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().findViewById<Toolbar>(R.id.toolbar)?.apply {
            if (requireActivity() is MainActivity) {
                binding.header.brand.visibility = View.VISIBLE
                presenter.loadSearchConditions(false)
            } else {
                binding.header.brand.visibility = View.GONE
                setTitle(R.string.search_code_title)
                val manager = activity?.supportFragmentManager
                if ((manager?.backStackEntryCount ?: 0) > 0) {
                    setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
                } else {
                    setNavigationIcon(R.drawable.ic_close_black_24dp)
                }
            }
        }
    }

    /**
     * The isInitialized guard makes setup, adapter creation and the first presenter.load run once
     * per fragment instance. initPresenter must come first so the presenter has its view before
     * initView and initRecyclerView call it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_code_list, container, false)
            initPresenter()
            initView()
            initRecyclerView()
            if (searchList.size > 0) {
                setListener()
            }
        }

        return binding.root
    }

    /**
     * Returns the string resource id passed to newSearchInstance. When KEY_SEARCH is absent it
     * falls back to ga_staff_coordinate_result, so newInstance fragments report that id.
     */
    private fun isSearchType() = arguments?.getInt(KEY_SEARCH, R.string.ga_staff_coordinate_result)
        ?: R.string.ga_staff_coordinate_result

    override fun onResume() {
        super.onResume()
        presenter.onResume()

        // Hands the search button, and the activity's bottom navigation if it has one, to
        // BottomNavigationBehavior on every resume.
        BottomNavigationBehavior.setFragmentBtnView(
            binding.search,
            activity?.findViewById(R.id.bottomNavigation)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    fun initView() {
        // Shows one CodeTagView per tag. removeAllViews stops repeated calls from adding the tags
        // twice.
        if (searchList.size > 0) {
            binding.tagLayout.visibility = View.VISIBLE
            binding.bannerBorder.visibility = View.VISIBLE
            binding.tagLayout.removeAllViews()
            searchList.forEach { model ->
                binding.tagLayout.addView(
                    CodeTagView(requireContext()).apply {
                        init(model.text, true)
                    }
                )
            }
            // Gives the tags to the presenter before the first load, which initRecyclerView starts
            // right after this method.
            presenter.setParameter(searchList)
        } else {
            binding.tagLayout.visibility = View.GONE
            binding.bannerBorder.visibility = View.GONE
        }

        binding.header.sortList.apply {
            text = sortType.title
            setOnClickListener {
                // The dialog's item index matches this array. The chosen title is mapped back to a
                // SortType, and the list reloads with the new order.
                val items = arrayOf(SortType.LIKE.title, SortType.NEW.title)
                AlertDialog.Builder(requireContext())
                    .setItems(items) { _, i ->
                        sortType = getSortType(items[i])
                        binding.header.sortList.text = sortType.title
                        reload()
                    }
                    .show()
            }
        }
        // Only a fragment built by newSearchInstance with an id other than
        // ga_staff_coordinate_result shows the search button. The default value makes it hidden
        // for newInstance fragments.
        if (isSearchType() != R.string.ga_staff_coordinate_result) {
            binding.search.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    startActivity(
                        SearchCodeActivity.createIntent(
                            presenter.searchContent,
                            selectBrandId
                        )
                    )
                    // Starts the shared animation right after launching the search screen.
                    ViewAnimatorManager.startAnimation()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (searchList.size > 0)
            inflater.inflate(R.menu.menu_refresh, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.reload) {
            reload()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any title other than LIKE's maps to NEW.
     */
    private fun getSortType(sortTitle: String) =
        if (sortTitle == SortType.LIKE.title) SortType.LIKE else SortType.NEW

    fun initRecyclerView() {
        // Wires the item actions. Post taps open the detail as an activity when the host is
        // MainActivity, and otherwise as a fragment added to the back stack in R.id.container.
        // Avatar taps open the user's page only when the user and its id are non-null.
        adapter = CodeListAdapter(
            SharedPreferencesManager.getInstance().getListType(),
            onClickMoveDetail = { model ->
                if (requireActivity() is MainActivity) {
                    startActivityForResult(
                        PostDetailActivity.createIntent(
                            requireContext(),
                            model.id
                        ), 45535
                    )
                } else {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .addToBackStack("")
                        .replace(
                            R.id.container,
                            PostDetailFragment.newInstance(model.id),
                            PostDetailFragment::class.java.name
                        )
                        .commit()
                }
            },
            onClickItemListener = { model ->
                model.user?.id?.let {
                    startActivity(MyPageActivity.createIntent(requireContext(), it))
                }
            },
            onLikeListener = { model ->
                presenter.like(model.id)
                analyticsLikeEventLike(model.id, model.liked)
            },
            reloadListener = { reload() }
        )

        binding.recyclerView.apply {
            // Checks on every scroll event whether the list is near its end, and if so asks the
            // presenter for the next page with the current sort and brand.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (isListLoadPoint()) {
                        presenter.load(sortType, selectBrandId)
                    }
                }
            })
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            adapter = this@CodeListFragment.adapter
            // GridLayoutManager extends LinearLayoutManager, which is why isListLoadPoint and
            // itemPosition can cast it to LinearLayoutManager.
            layoutManager = GridLayoutManager(this@CodeListFragment.context, 3)
            (layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // The error row spans all three columns. Every other row takes one cell.
                    override fun getSpanSize(position: Int): Int {
                        val viewType = this@CodeListFragment.adapter?.getItemViewType(position)
                        return if (viewType == CodeListAdapter.ERROR_VIEW) {
                            3
                        } else {
                            1
                        }
                    }
                }
            // Uses a 20-pixel dead zone. For example, with oldScrollY 100 and scrollY 70,
            // 70+20<100 holds, so a closed header opens. Moving from 100 to 130 closes an open
            // header.
            setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

                if (scrollY + 20 < oldScrollY && isHeaderClose()) {
                    openHeader()
                } else if (oldScrollY + 20 < scrollY && !isHeaderClose()) {
                    closeHeader()
                }
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener { reload() }
        // Loads the first page with the default sort and no brand filter, then shows the header.
        presenter.load(sortType, selectBrandId)
        openHeader()
    }

    /**
     * brandList must be non-empty, because its first entry's name becomes the label. When
     * viewErrorMessage is true, the chooser opens at once, just as a tap would open it.
     */
    override fun initBrandList(brandList: ArrayList<ConditionsCategoryModel>, viewErrorMessage: Boolean) {
        binding.header.brand.text = brandList[0].name
        binding.header.brand.setOnClickListener {
            showBrandClickAction(brandList)
        }
        if (viewErrorMessage) {
            showBrandClickAction(brandList)
        }
    }

    override fun errorSearchConditionsMessage() {
        // Shows a notice that cannot be cancelled. Both buttons only close it.
        AlertDialogFragment.newInstance(
            getString(R.string.search_code_none_select_tag),
            object : AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {
                }

                override fun onNegativeButtonClick() {
                }
            })?.apply {
            isCancelable = false
            show(childFragmentManager, null)
        }
    }

    private fun showBrandClickAction(brandList: ArrayList<ConditionsCategoryModel>) {
        // If the presenter has no search content yet, this asks for conditions again with true
        // instead of opening the list. initBrandList then receives true and tries to open the
        // chooser once more.
        if (presenter.searchContent == null) {
            presenter.loadSearchConditions(true)
        } else {
            android.app.AlertDialog.Builder(requireContext())
                .setItems(brandList.map { model -> model.name }.toTypedArray()) { _, i ->
                    val model = brandList[i]
                    binding.header.brand.text = model.name
                    // An id of -1 clears the brand filter instead of being sent as a brand.
                    selectBrandId = if (model.id != -1) model.id else null
                    reload()
                }
                .show()
        }
    }

    /**
     * The label comes from model.liked as read at tap time, before presenter.like has any effect.
     * The same event goes to both trackers, with the id as a Long for one and as a String for the
     * other.
     */
    private fun analyticsLikeEventLike(targetId: Int, like: Boolean) {
        val category = ResourceUtils.getString(R.string.ga_post_list_category)
        val action = ResourceUtils.getString(R.string.ga_post_detail_action_like)
        val label = ResourceUtils.getString(
            if (like)
                R.string.ga_post_detail_label_on
            else
                R.string.ga_post_detail_label_off
        )

        trackingEvent(
            GAEvent(category, action, label, targetId.toLong()),
            Event(category, action, label, targetId.toString())
        )
    }

    private fun isListLoadPoint(): Boolean {
        val recyclerView = binding.recyclerView
        // The layoutManager is always set by initRecyclerView before scrolling can call this, so
        // the non-null assertion holds.
        val totalItemCount = recyclerView.layoutManager!!.itemCount
        return if (totalItemCount <= 0) {
            false
        } else {
            // Triggers when the first visible item is within about ten items of the end. With 50
            // items and 12 children, 50-12-10=28, so a load starts once the first visible position
            // reaches 28.
            val autoPaging = totalItemCount - recyclerView.childCount - 10
            autoPaging <= (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
    }

    override fun setContent(posts: List<PostDayModel>, offSet: Int, selectWeatherSnapModel: WeatherSnapModel?, paging: BaseResponse.Paging) {
        EAPLogger.d("offSet:$offSet")
        // A total of zero swaps the list for the empty-list view.
        if (paging.total == 0) {
            binding.listNone.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.listNone.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        // An offset of zero marks a first page or a reload, so the adapter's onRefresh runs before
        // the new posts are set.
        if (offSet == 0) {
            adapter?.apply {
                onRefresh()
                notifyDataSetChanged()
            }
        }

        adapter?.apply {
            setLabel(selectWeatherSnapModel)
            setData(posts, offSet)
            notifyDataSetChanged()
            hideProgress()
        }
        binding.header.apply {
            // The count shows the server total, not the number of posts loaded so far.
            count.text = ResourceUtils.getString(R.string.staff_dode_count, paging.total)
        }
        // Every fresh first page brings the header back into view.
        if (offSet == 0) {
            openHeader()
        }
    }

    /**
     * Registers this fragment as the presenter's view. Callbacks such as setContent depend on
     * this.
     */
    override fun initPresenter() = presenter.setView(this)

    /**
     * Reloads with the current sort and brand. It is shared by the sort dialog, the brand chooser,
     * the menu item, swipe refresh and the adapter's reloadListener.
     */
    override fun reload() {
        presenter.onRefresh(sortType, selectBrandId)
    }

    /**
     * Hides the header, then has the adapter show its error row, which spans the full width.
     */
    override fun addError() {
        closeHeader()
        adapter?.addError()
    }

    /**
     * Only a translation of exactly 0 counts as open, so a header partway through an animation
     * counts as closed.
     */
    private fun isHeaderClose() = !(binding.header.headerContent.translationY == 0f)

    private fun closeHeader() {
        // For a header 120 px tall: closing moves the header to -120 and the list to 0, and
        // opening moves the header to 0 and the list to 120, so the list sits below the header.
        headerAnimation(-binding.header.headerContent.height.toFloat(), 0f)
    }

    private fun openHeader() {
        headerAnimation(0f, binding.header.headerContent.height.toFloat())
    }

    private fun headerAnimation(moveTranslationY: Float, moveListTranslationY: Float) {
        // Both animations start from the current translation, so reversing direction mid-slide
        // continues from wherever the view is.
        ViewAnimator.animate(binding.header.headerContent)
            .translationY(
                binding.header.headerContent.translationY,
                moveTranslationY
            )
            .interpolator(DecelerateInterpolator())
            .duration(300)
            .start()
        ViewAnimator.animate(binding.swipeRefreshLayout)
            .translationY(
                binding.swipeRefreshLayout.translationY,
                moveListTranslationY
            )
            .interpolator(DecelerateInterpolator())
            .duration(300)
            .start()
    }

    private fun setListener() {
        // Swipe refresh is turned off in tag mode, where the menu's reload item takes its place.
        // Both views share the drag behaviour, and each gets its own listener with its own state.
        binding.swipeRefreshLayout.isEnabled = false
        binding.recyclerView.setOnTouchListener(getScrollListener())
        binding.postDayListHome.setOnTouchListener(getScrollListener())
    }

    // ListView上でのTouchListener
    private fun getScrollListener(): View.OnTouchListener {
        // startOn and rootTranslationY are captured by this listener only. Each call to
        // getScrollListener creates a fresh set.
        var startOn = true
        val postDayListHome = binding.postDayListHome
        var rootTranslationY = binding.root.translationY

        // ListView内でのTouchイベント
        val gestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                EAPLogger.d("onScroll:start->" + postDayListHome.scrollY + "::" + distanceY)
                // スワイプ範囲を制限
                if (postDayListHome.scrollY == 0 && distanceY < 0 && distanceY > -80) {
                    rootTranslationY = ViewAnimatorManager.onScrollMoveView(requireActivity(), postDayListHome, rootTranslationY, distanceY)
                    return true
                }
                return false
            }
        })

        return View.OnTouchListener { listView, event ->
            EAPLogger.d("onScroll X:$itemPosition")
            // 指を離したら元の位置に戻す
            if (event.action == MotionEvent.ACTION_UP) {
                EAPLogger.d("onFling")
                // Animates the view back on finger lift and resets startOn. This runs before the
                // pass-through check, so it also happens while the RecyclerView is scrolled past
                // its first item.
                rootTranslationY = ViewAnimatorManager.backViewAnimation(postDayListHome, rootTranslationY)
                startOn = true
            }

            // 表示順が２番目以降かつRecyclerView
            if (itemPosition != 0 && listView is RecyclerView) {
                // Once the RecyclerView is scrolled past its first item, the touch is left
                // unconsumed so normal scrolling takes over.
                return@OnTouchListener false
            }

            // The first non-DOWN event of each gesture is rewritten to ACTION_DOWN, so the
            // GestureDetector gets a start point. startOn is set back when the finger lifts.
            if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_UP && startOn) {
                event.action = MotionEvent.ACTION_DOWN
                startOn = false
            }
            // The gesture detector's result decides whether the touch is consumed.
            gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Reports the first visible adapter position. When nothing is visible, it is
     * RecyclerView.NO_POSITION, which also counts as not 0.
     */
    private val itemPosition: Int
        get() = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    override fun showProgress() {
        // 一部だけローディング
        if (searchList.size > 0) {
            progressDialogFragment?.showProgress(activity)
        } else {
            binding.swipeRefreshLayout.isRefreshing = true
        }
    }

    override fun hideProgress() { // 一部だけローディング
        if (searchList.size > 0) {
            progressDialogFragment?.dismiss()
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun getAnalyticsPageData(): String {
        // Tags are joined with underscores after a leading slash. For example, tags "A" and "B"
        // give the result string followed by "/A_B".
        if (searchList.size > 0) {
            var tag = "/"
            searchList.forEach { searchCodeModel ->
                if (tag != "/") {
                    tag += "_"
                }
                tag += searchCodeModel.text
            }

            return "${ResourceUtils.getString(R.string.ga_staff_coordinate_result)}$tag"
        } else {
            // Without tags, only an explicit ga_staff_coordinate id picks that name. Every other
            // id, the default included, reports the search variant.
            return if (isSearchType() == R.string.ga_staff_coordinate) {
                ResourceUtils.getString(R.string.ga_staff_coordinate)
            } else {
                ResourceUtils.getString(R.string.ga_search_staff_coordinate)
            }
        }
    }

    override fun getAnalyticsScreenView(): ScreenView {
        if (searchList.size > 0) {
            // Uses the same joining as the page data but with no leading slash. For tags "A" and
            // "B", "A_B" is passed as the ScreenView's second argument.
            var tag = ""
            searchList.forEach { searchCodeModel ->
                if (tag != "") {
                    tag += "_"
                }
                tag += searchCodeModel.text
            }
            return ScreenView(
                ResourceUtils.getString(R.string.ga_staff_coordinate_result_ea),
                tag
            )
        } else {
            return if (isSearchType() == R.string.ga_staff_coordinate) {
                ScreenView(ResourceUtils.getString(R.string.ga_staff_coordinate_ea))
            } else {
                ScreenView(ResourceUtils.getString(R.string.ga_search_staff_coordinate_ea))
            }
        }
    }

    companion object {

        private const val ARGS_MODEL = "ARGS_MODEL"
        private const val KEY_SEARCH = "KEY_SEARCH"

        /**
         * A null list is stored as is, and searchList then becomes empty, which gives the plain
         * list mode.
         */
        fun newInstance(list: ArrayList<SearchCodeModel>? = null) = CodeListFragment().apply {
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                ARGS_MODEL,
                list
            )
            arguments = bundle
        }

        /**
         * Stores only the analytics resource id. No tags are set, so the fragment runs in plain
         * list mode, with the search button shown unless ga equals ga_staff_coordinate_result.
         */
        fun newSearchInstance(ga: Int) = CodeListFragment().apply {
            val bundle = Bundle()
            bundle.putInt(
                KEY_SEARCH,
                ga
            )
            arguments = bundle
        }
    }
}
