package jp.co.dravaria.eap.example.contents.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.contents.di.ContentsComponent
import jp.co.dravaria.eap.example.contents.di.DaggerContentsComponent
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.co.dravaria.eap.example.contents.ui.news.list.NewsListContract
import jp.co.dravaria.eap.example.databinding.FragmentContentBaseBinding
import jp.co.dravaria.eap.example.databinding.TabNoticeBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.ContentUnreadBadgeEvent
import jp.prisatia.core.toolkit.rx.event.NoticeUnreadCountEvent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * コンテンツベースフラグメント
 */
class ContentBaseFragment  : EAPBaseFragment(), ContentBaseContract.View {

    private var mRootView: ViewGroup? = null
    private var mLayout: CoordinatorLayout.LayoutParams? = null
    private lateinit var binding: FragmentContentBaseBinding

    private var mTabNoticeBinding: TabNoticeBinding? = null

    @Inject
    internal lateinit var mPresenter: ContentBasePresenter
    private var mAdapter: ContentFragmentPagerAdapter? = null
    private var mAppBarParams: AppBarLayout.LayoutParams? = null

    private val mDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerContentsComponent::class.java) as ContentsComponent).inject(this)
        initPresenter()

        // イベントの購読設定
        val flowable = RxEventBus.toFlowable(NoticeUnreadCountEvent::class.java).observeOn(AndroidSchedulers.mainThread())
        mDisposables.add(flowable.subscribe(Consumer{
            if (mPresenter != null && mTabNoticeBinding != null){
                setInformationUnreadCount()
            }
        }))
        mDisposables.add(RxEventBus.toFlowable(ContentUnreadBadgeEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (mTabNoticeBinding != null) setNewsUnreadBadge() })
    }

    override fun initPresenter(){
        mPresenter.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_content_base, container, false) as FragmentContentBaseBinding
        mTabNoticeBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.tab_notice, container, false) as TabNoticeBinding
        initViewPager()
        initTabLayout()
        initToolBar(container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        mAppBarParams!!.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        setLayoutParam()

        setInformationUnreadCount()
        setNewsUnreadBadge()
        val selectedTab = SharedPreferencesManager.getInstance().get("content_select_tab", -1)
        if(selectedTab == -1){
            return
        }

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // 保存されたタブを表示し、保存値をリセットする
            binding.viewPager.currentItem = selectedTab
            SharedPreferencesManager.getInstance().put("content_select_tab", -1)
        }, 500)
    }

    private fun setInformationUnreadCount() {
        if (ContentUnreadCache.getInstance().isNoticeUnreadCountVisible) {
            mTabNoticeBinding?.count = ContentUnreadCache.getInstance().noticeUnreadText
            mTabNoticeBinding?.noticeUnreadCount?.visibility = View.VISIBLE
        } else {
            mTabNoticeBinding?.noticeUnreadCount?.visibility = View.GONE
        }
    }

    private fun setNewsUnreadBadge() {
        binding.tabs.getTabAt(ContentPageType.getIndex(ContentPageType.TYPE_NEWS))?.orCreateBadge?.isVisible =
            ContentUnreadCache.getInstance().newsUnreadCount > 0
    }

    override fun onPause() {
        super.onPause()

        mAppBarParams!!.scrollFlags = -1
        setLayoutParam()
    }

    fun setLayoutParam(){
        mRootView!!.layoutParams = mLayout
        mRootView!!.rootView.findViewWithTag<View>("toolbar").layoutParams = mAppBarParams
        mRootView!!.invalidate()
    }

    override fun getAnalyticsPageData(): String? = null

    override fun getAnalyticsScreenView(): ScreenView? = null

    fun initViewPager() {
        binding.viewPager.offscreenPageLimit = 3

        mAdapter = ContentFragmentPagerAdapter(childFragmentManager)
        for (type in ContentPageType.list){
            mAdapter!!.addContent(ContentPageType(type))
        }
        binding.viewPager.adapter = mAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // 表示したタブを記録し、NEWSタブは開いた時に読み込む
                ContentPageType.activePage = position
                (mAdapter!!.instantiateItem(binding.viewPager, position) as? NewsListContract.View)?.reserveReload()
            }
        })
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    private fun initToolBar(container: ViewGroup?) {
        container?.run {
            if(container.layoutParams is CoordinatorLayout.LayoutParams){
                mLayout = container.layoutParams as CoordinatorLayout.LayoutParams?
                mRootView = container

                mAppBarParams = container.rootView.findViewWithTag<View>("toolbar").layoutParams as AppBarLayout.LayoutParams
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity!!.invalidateOptionsMenu()
    }

    private fun initTabLayout() {
        binding.root.findViewById<ViewGroup>(R.id.noticeTab).addView(mTabNoticeBinding!!.root)
        mTabNoticeBinding!!.root.setOnClickListener {
            UriPageMoveManager.openUri(getString(R.string.appSchemePass) + getString(R.string.appHostInformation), activity as UriPageMoveListener)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): ContentBaseFragment {

            return ContentBaseFragment()
        }
    }

}
