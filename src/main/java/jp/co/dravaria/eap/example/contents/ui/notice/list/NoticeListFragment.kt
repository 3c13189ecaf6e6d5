/*
 * Shows a paged list of notices under a banner image, with a switch that limits the list to
 * clipped notices, swipe-to-clip rows, and taps that open a detail screen, a web view, a custom
 * tab or a URI-driven page. A Dagger-injected presenter does the loading and calls back through
 * the NoticeListContract.View methods. Each load passes the filter value held in
 * NoticeFilterModel. The binding is kept across onCreateView calls, so the presenter and adapter
 * are set up only once, and reload clears the adapter before asking for a reset load. Touch
 * listeners on the banner, list and container drive a gesture detector that drags the container on
 * small downward pulls and animates it back on release.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.list

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.BannerUtilExt
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.contents.di.DaggerNoticeComponent
import jp.co.dravaria.eap.example.contents.di.NoticeComponent
import jp.co.dravaria.eap.example.contents.model.BannerModel
import jp.co.dravaria.eap.example.contents.model.NoticeFilterModel
import jp.co.dravaria.eap.example.contents.model.NoticeModel
import jp.co.dravaria.eap.example.contents.ui.notice.detail.NoticeDetailActivity
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentNoticeListBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.image.ImageUtils
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment
import jp.prisatia.core.ui.behavior.CustomItemTouchHelper

class NoticeListFragment : EAPBaseFragment(), NoticeListContract.View, NoticeListRecyclerAdapter.OnItemClickListener, WebStoreLoginDialogFragment.ResultListener, UriPageMoveListener, CustomItemTouchHelper.ClipActionListener {
    /**
     * Kept for the fragment's lifetime. A non-null value on later onCreateView calls skips
     * inflating and initialising, so the adapter's rows and the presenter survive view recreation.
     */
    private var mBinding: FragmentNoticeListBinding? = null

    /**
     * Injected in initPresenter and always dereferenced with !!, so it must be set before any list
     * or menu callback; onCreateView does this before anything else uses it.
     */
    @JvmField
    @Inject
    var mPresenter: NoticeListPresenter? = null
    private var mAdapter: NoticeListRecyclerAdapter? = null
    private var mCustomItemTouchHelper: CustomItemTouchHelper? = null
    /**
     * Cleared while the banner is being dragged, so the click that ends the drag does not open the
     * banner target; the click handler sets it back to true.
     */
    private var bannerImageClickable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs only the first time: inflate, inject, build the list, then request the first page
        // with the current filter.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice_list, container, false)
            initPresenter()
            initRecyclerView()
            mPresenter!!.loadNotices(NoticeFilterModel.isFilterClipped())
        }

        // Runs on every view creation, so the switch always shows the stored filter; toggling it
        // saves the new value and reloads with it.
        mBinding!!.noticeSwitch.isChecked = NoticeFilterModel.isFilterClipped()
        mBinding!!.noticeSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.id == mBinding!!.noticeSwitch.id) {
                NoticeFilterModel.setFilterClipped(b)
                reload()
            }
        }
        // On first creation this follows loadNotices, and reload then clears the adapter and
        // requests a reset load with the same filter.
        reload()
        setListener()
        return mBinding!!.root
    }

    override fun onPause() {
        super.onPause()
        mPresenter!!.onPause()
    }

    /**
     * Gets the notice DI component from the application, fills mPresenter, then registers this
     * fragment as the presenter's view.
     */
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerNoticeComponent::class.java) as NoticeComponent).inject(this@NoticeListFragment)
        mPresenter!!.setView(this@NoticeListFragment)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_refresh, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The refresh item clears the list and reloads it; any other item goes to the superclass.
        if (item.itemId == R.id.reload) {
            reload()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initRecyclerView() {
        mAdapter = NoticeListRecyclerAdapter(context)
        mAdapter!!.setOnItemClickListener(this)

        val decoration = DividerItemDecoration(
            mBinding?.recyclerView!!.context,
            LinearLayoutManager(activity).orientation
        )
        mBinding?.recyclerView!!.addItemDecoration(decoration)

        mBinding?.recyclerView!!.layoutManager = LinearLayoutManager(context)
        mBinding?.recyclerView!!.isNestedScrollingEnabled = true
        mBinding?.recyclerView!!.setHasFixedSize(true)
        // Checked on every scroll event, not once, so a page request is issued on each scroll step
        // that stays inside the near-end threshold.
        mBinding?.recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isListLoadPoint()) {
                    mPresenter!!.loadNotices(NoticeFilterModel.isFilterClipped())
                }
            }
        })
        mBinding?.recyclerView!!.adapter = mAdapter

        // Completed swipes reach onSwiped through the ClipActionListener. The swipe background and
        // icon depend on the row's current state: the black colour and clip icon for an unclipped
        // row, and the sub colour and remove icon for a clipped one.
        mCustomItemTouchHelper = object : CustomItemTouchHelper(mBinding?.recyclerView!!, this@NoticeListFragment) {
            override fun getBackgroundColorOnSwipe(pos: Int): Int {
                return if (!mAdapter!!.getNotice(pos).isClipped) (
                    ResourceUtils.getColor(
                        R.color.default_black
                    )
                    ) else (ResourceUtils.getColor(R.color.default_sub))
            }

            override fun getBackgroundIconOnSwipe(pos: Int): Bitmap {
                return if (!mAdapter!!.getNotice(pos).isClipped) {
                    ImageUtils.getBitmapFromVectorDrawable(
                        ResourceUtils.getDrawable(
                            R.drawable.ic_clip_white_32
                        )
                    )!!
                } else {
                    ImageUtils.getBitmapFromVectorDrawable(ResourceUtils.getDrawable(R.drawable.ic_clip_remove_32))!!
                }
            }
        }
    }

    /**
     * Started for a result, so onActivityResult can use the returned target_id and result_clipped
     * to update this row's clip state.
     */
    override fun onItemClick(noticeModel: NoticeModel) {
        trackingPage(noticeModel)
        val intent = Intent(context, NoticeDetailActivity::class.java)
        intent.putExtra("target_id", noticeModel.id)
        startActivityForResult(intent, REQUEST_CODE_NOTICE_DETAIL)
    }

    /**
     * URLs that isAllowedEcWebview accepts open in the in-app store web view, unless
     * showLoginDialog returns true; in that case the dialog's ResultListener callbacks take over.
     * All other URLs open in a Chrome Custom Tab.
     */
    override fun moveWebViewActivity(noticeModel: NoticeModel) {
        val uri = Uri.parse(noticeModel.url)
        trackingPage(noticeModel)
        if (WebStoreUtility.isAllowedEcWebview(noticeModel.url)) {
            if (WebStoreUtility.showLoginDialog(noticeModel.url, childFragmentManager, 1)) {
                return
            }
            WebStoreUtility.openEcWebView(noticeModel.url, context)
        } else {
            val customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(context)
            customTabsIntent.launchUrl(requireContext(), uri)
        }
    }

    /**
     * Passes this fragment as the UriPageMoveListener, so the navigation target arrives through
     * moveUriEvent.
     */
    override fun moveUrlScheme(noticeModel: NoticeModel) {
        trackingPage(noticeModel)
        UriPageMoveManager.openUri(noticeModel.url, this)
    }

    private fun trackingPage(noticeModel: NoticeModel) {
        // A viewType of "native" or "html" is tracked as "na" and anything else as "wv". For
        // example, an "html" notice with id 12 fills ga_notice_detail with "na", 12 and its title.
        val noticeType = if (noticeModel.viewType == "native" || noticeModel.viewType == "html") "na" else "wv"
        trackingPage(getString(R.string.ga_notice_detail, noticeType, noticeModel.id, noticeModel.title),
            ScreenView(
                ResourceUtils.getString(R.string.ga_notice_detail_ea),
                noticeModel.title,
                noticeModel.id.toString()
            )
        )
    }

    /**
     * A non-empty page is appended and swipe is enabled. Appending an empty page to a list that
     * already has rows also keeps swipe on. Only an empty page on an empty adapter calls setNone
     * and disables swipe.
     */
    override fun addNotices(noticeModelList: List<NoticeModel>) {
        if (mAdapter!!.itemCount > 0) {
            mAdapter!!.addNotices(noticeModelList)
            mCustomItemTouchHelper!!.setItemViewSwipeEnabled(true)
        } else {
            if (noticeModelList.size > 0) {
                mAdapter!!.addNotices(noticeModelList)
                mCustomItemTouchHelper!!.setItemViewSwipeEnabled(true)
            } else {
                mAdapter!!.setNone()
                mCustomItemTouchHelper!!.setItemViewSwipeEnabled(false)
            }
        }
    }

    /**
     * True when the first visible row is within 10 rows of the last screenful. For example, with
     * 50 items and 8 attached children, 50 - 8 - 10 = 32, so loading starts once the first visible
     * position reaches 32. With no items it never triggers.
     */
    private fun isListLoadPoint(): Boolean {
        val childCount = mBinding?.recyclerView!!.childCount
        val itemCount = mBinding?.recyclerView!!.layoutManager!!.itemCount
        val firstVisiblePosition =
            (mBinding?.recyclerView!!.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        val lastPositionThresh = 10
        return if (itemCount > 0 && itemCount - childCount - lastPositionThresh <= firstVisiblePosition) true else false
    }

    private fun reload() {
        // Does nothing until onCreateView has injected the presenter and built the adapter.
        if (mPresenter == null || mAdapter == null) {
            return
        }

        // The adapter is cleared first, so the rows from the reset load replace the old ones
        // instead of being appended to them.
        mAdapter!!.onRefresh()
        mPresenter!!.loadResetNotices(NoticeFilterModel.isFilterClipped())
    }

    /*
     * バナーダウンロード後の表示処理
     */
    override fun banner(bannerModel: BannerModel) {
        // The banner can arrive after the fragment is detached; returning here avoids
        // requireContext throwing.
        if (!isAdded) return
        EAPImageLoader.load(requireContext(), bannerModel.image)
            .into(mBinding?.bannerImage!!)

        // Navigation happens only if the press was not a drag. The flag is then reset, so a
        // suppressed click affects just that one gesture.
        mBinding?.bannerImage!!.setOnClickListener {
            if (bannerImageClickable) {
                if (fragmentManager != null) {
                    BannerUtilExt.movePage(bannerModel, fragmentManager!!, requireActivity())
                }
            }
            bannerImageClickable = true
        }
    }

    override fun getAnalyticsPageData(): String? =
        ResourceUtils.getString(R.string.ga_content_notice_all)
    override fun getAnalyticsScreenView(): ScreenView? =
        ScreenView(
            ResourceUtils.getString(R.string.ga_content_notice_all_ea),
            null,
            null
        )

    override fun onWebStoreNotLogin(url: String) {
        WebStoreUtility.openEcWebView(url, context)
    }

    /**
     * Applies a clip state for a position. It does nothing if the state already matches; otherwise
     * it refreshes the whole list.
     */
    override fun reDrawClipIcon(pos: Int, clipped: Boolean) {
        if (mAdapter!!.getNotice(pos).isClipped == clipped) {
            return
        }
        mAdapter!!.getNotice(pos).isClipped = clipped
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * Flips the clip state locally and redraws the row before posting. The presenter receives the
     * previous state and the position.
     */
    override fun onSwiped(pos: Int) {
        val notice = mAdapter!!.getNotice(pos)
        val clipped = notice.isClipped
        notice.isClipped = !clipped
        mAdapter!!.notifyItemChanged(pos)
        mPresenter!!.postInformationClip(notice.id, pos, clipped)
    }

    override fun setUri(uri: Uri?) {}

    /**
     * A non-null name opens the notification activity. Otherwise a tab id is returned to the host
     * activity as select_tag_id, and that activity finishes. When both are null, nothing happens.
     */
    override fun moveUriEvent(name: String?, id: String?, selectTabId: Int?) {
        EAPLogger.d("moveUriEvent() name=" + name + " id=" + id + " selectTabId=" + selectTabId)
        if (name != null) {
            EAPBaseApplication.getInstance().startNotificationActivity(activity, name, id)
        } else if (selectTabId != null) {
            val intent = Intent()
            intent.putExtra("select_tag_id", selectTabId)
            activity!!.setResult(Activity.RESULT_OK, intent)
            activity!!.finish()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_NOTICE_DETAIL -> {
                if (resultCode == Activity.RESULT_OK) {
                    // -1 stands in for a missing id. If no row matches, pos is -1 and the result
                    // is ignored; otherwise only a changed row is redrawn.
                    val noticeId = data!!.getIntExtra("target_id", -1)
                    val clipped = data.getBooleanExtra("result_clipped", false)
                    val pos = mAdapter!!.getPositionByNoticeId(noticeId)
                    EAPLogger.d("onActivityResult noticeId=" + noticeId + " clipped=" + clipped + " pos=" + pos)
                    if (pos == -1) {
                        return // 未存在
                    }

                    if (mAdapter!!.getNotice(pos).isClipped != clipped) {
                        mAdapter!!.getNotice(pos).isClipped = clipped
                        mAdapter!!.notifyItemChanged(pos)
                    }
                }
            }
        }
    }

    override fun onWebStoreLoginDialogFragmentDestroy() {}

    /**
     * scrollListener is a getter, so each of these three calls builds a separate listener with its
     * own detector, isFirst flag and offset.
     */
    private fun setListener() {
        mBinding?.bannerImage?.setOnTouchListener(scrollListener)
        mBinding?.recyclerView?.setOnTouchListener(scrollListener)
        mBinding?.container?.setOnTouchListener(scrollListener)
    }

    /**
     * Each call returns a new listener. Its captured locals act as per-view state that persists
     * across that view's touch events.
     */
    private val scrollListener: View.OnTouchListener
        get() {
            var isFirst = true
            val linearLayout: LinearLayout? = mBinding?.container ?: null
            // Starts from the root's current translationY and is then replaced by each offset that
            // ViewAnimatorManager returns.
            var prevByteOffsetTop = mBinding?.root?.getTranslationY() ?: 0f
            val detector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    EAPLogger.d("onScroll:start->" + linearLayout?.scrollY + "::" + distanceY)
                    // The container moves only while its scrollY is 0 and distanceY lies strictly
                    // between -80 and 0. Larger jumps and upward drags fall through and return
                    // false.
                    if ((linearLayout?.scrollY ?: 0) == 0) {
                        if (distanceY < 0 && distanceY > -80) {
                            // スクロールが上
                            prevByteOffsetTop = ViewAnimatorManager.onScrollMoveView(requireActivity(), linearLayout, prevByteOffsetTop, distanceY)
                            return true
                        }
                    }
                    return false
                }
            })

            return View.OnTouchListener { v, event ->
                EAPLogger.d("onScroll X:" + itemPosition)
                when (event.action) {
                    // A move on the banner marks it as dragged. Any up on a view other than the
                    // banner re-enables banner clicks. Every up animates the container back and
                    // stores the offset that is returned.
                    MotionEvent.ACTION_MOVE -> if (v is ImageView) {
                        bannerImageClickable = false
                    }
                    MotionEvent.ACTION_UP -> {
                        EAPLogger.d("onFling")
                        if (v !is ImageView) {
                            bannerImageClickable = true
                        }
                        prevByteOffsetTop = ViewAnimatorManager.backViewAnimation(linearLayout, prevByteOffsetTop)
                    }
                }
                // The banner and click-flag handling above has already run. Only the detector is
                // skipped here.
                if (itemPosition != 0 && v is RecyclerView) {
                    // 先頭以外を表示中の RecyclerView は通常のスクロールに任せる
                    return@OnTouchListener false
                }
                // The first event this listener sees that is not ACTION_DOWN is rewritten in place
                // to ACTION_DOWN, so the detector starts a gesture. isFirst is never reset, so
                // this happens once per listener.
                if (event.action != MotionEvent.ACTION_DOWN && isFirst) {
                    event.action = MotionEvent.ACTION_DOWN
                    isFirst = false
                }
                detector.onTouchEvent(event)
            }
        }

    // RecyclerView のリストの最上アイテムPositionを返す
    private val itemPosition: Int
        get() {
            // Returns 0 when there is no binding or layout manager, which counts as being at the
            // top. With an empty list, findFirstVisibleItemPosition gives -1, so list touches skip
            // the detector.
            val recyclerView = mBinding?.recyclerView ?: return 0
            val layoutManager = recyclerView.layoutManager ?: return 0
            val linearLayoutManager = layoutManager as LinearLayoutManager
            return linearLayoutManager.findFirstVisibleItemPosition()
        }

    companion object {
        /**
         * Links the startActivityForResult call in onItemClick to the branch in onActivityResult.
         */
        private const val REQUEST_CODE_NOTICE_DETAIL = 5001
        fun newInstance(): NoticeListFragment {
            return NoticeListFragment()
        }
    }
}
