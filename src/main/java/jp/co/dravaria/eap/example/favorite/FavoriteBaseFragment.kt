/*
 * Hosts the favorites screen as tabs over a view pager whose pages come from
 * FavoriteBasePagerAdapter. onCreateView inflates the binding once, builds the adapter and tabs,
 * subscribes to MeModelUpdateEvent and creates the toolbar helper. The event only sets a flag, and
 * the next onResume rebuilds the pages and tab titles. The selected tab passes through one
 * preference key: onPause saves the current tab, and onResume restores it and resets the key to -1
 * unless UriPageMoveManager names a tab first. onDestroy resets the key to -1 again.
 */
package jp.co.dravaria.eap.example.favorite

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.event.MeModelUpdateEvent
import jp.co.dravaria.eap.example.app.util.HomeToolBarUtil
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.databinding.FragmentFavoriteBaseBinding
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * お気に入り画面 表示クラス
 *
 */
class FavoriteBaseFragment : EAPBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FavoriteBaseFragment {
            return FavoriteBaseFragment()
        }
    }

    /** 画面のView. */
    private var binding: FragmentFavoriteBaseBinding? = null

    /** Viewのアダプター. */
    private var adapter: FavoriteBasePagerAdapter? = null

    /** 画面リロードフラグ. */
    private var updateAdapter = false

    /** ログイン処理用のUtility */
    private var homeToolBarUtil: HomeToolBarUtil? = null

    /** RxEvent管理用CompositeDisposable */
    private val compositeDisposable = CompositeDisposable()

    override fun getAnalyticsScreenView(): Nothing? {
        return null // 未使用
    }

    override fun getAnalyticsPageData(): Nothing? {
        return null // 未使用
    }

    override fun initPresenter() {
        // 処理なし
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EAPLogger.d("onCreateView")

        // The binding is kept across view recreation, so it is inflated only once, but
        // initViewPager still runs on every call and replaces the adapter.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_base, container, false)
        }

        initViewPager()
        setLoginEvent()
        // The cast throws if the fragment is not attached to an activity.
        homeToolBarUtil = HomeToolBarUtil(activity as Activity)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        homeToolBarUtil?.onResume()

        EAPLogger.d("onResume updateAdapter=$updateAdapter")

        // 画面リロードの場合、再描画
        if (updateAdapter) {
            updateAdapter = false
            // Because the adapter returns POSITION_NONE, this call makes the pager drop every page
            // and create it again.
            adapter?.notifyDataSetChanged()
            setTabTitle()
        }

        if (adapter != null) {
            // -1 means that no tab was requested from a URI.
            if (UriPageMoveManager.favoriteSelectTab != -1) {
                // URIスキームからの遷移でタブ指定がある場合、対象のタブを開く.
                binding?.viewPager?.currentItem = UriPageMoveManager.favoriteSelectTab
                // The request is reset so that it applies to a single resume only.
                UriPageMoveManager.favoriteSelectTab = -1
            } else {
                // タブ指定が無ければ、前回開いていたタブを開く
                val favoriteSelectTab = SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_FAVORITE_SELECT_TAB, -1)
                if (favoriteSelectTab == -1) {
                    return
                }
                binding?.viewPager?.currentItem = favoriteSelectTab
                // For example, if the user leaves on tab 2, onPause stores 2, and the next
                // onResume selects tab 2 and writes -1 back.
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_FAVORITE_SELECT_TAB, -1)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        homeToolBarUtil?.onStop()

        // The saved value cannot be read before onCreateView has created the binding.
        if (binding == null || binding?.viewPager == null) {
            return
        }

        // 選択したタブを保存
        val favoriteSelectTab = binding!!.viewPager.currentItem
        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_FAVORITE_SELECT_TAB, favoriteSelectTab)
    }

    override fun onDestroy() {
        super.onDestroy()

        // clear disposes the event subscriptions added by setLoginEvent.
        compositeDisposable.clear()

        // 開いているタブの情報を初期化（-1）
        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_FAVORITE_SELECT_TAB, -1)
    }

    /**
     * ログイン情報の更新イベントが発生した場合、再描画する.
     */
    private fun setLoginEvent() {
        compositeDisposable.add(RxEventBus.toFlowable(MeModelUpdateEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateAdapter = true })
    }

    /**
     * ViewPagerの初期化処理.
     */
    private fun initViewPager() {
        adapter = FavoriteBasePagerAdapter(childFragmentManager)
        // With the limit set to the page count (4 here), every page stays alive while it is
        // off-screen.
        binding?.viewPager?.offscreenPageLimit = adapter?.count ?: 0
        binding?.viewPager?.adapter = adapter
        // The pager does not save or restore its own state; the selected tab comes back through
        // the preference instead.
        binding?.viewPager?.isSaveEnabled = false
        // setupWithViewPager creates the tabs from the adapter, and setTabTitle then replaces
        // their text.
        binding?.tabs?.setupWithViewPager(binding?.viewPager)
        setTabTitle()
    }

    /**
     * タブのタイトル情報の設定.
     */
    private fun setTabTitle() {
        for (type in FavoriteBasePagerAdapter.items) {
            // Each title goes to the tab at the type's position; for example, FAVORITE_SHOP at
            // position 3 gets "店舗".
            binding?.tabs?.getTabAt(type.position)?.text = type.title
        }
    }
}
