/*
 * Hosts the bottom-navigation tabs, the side drawer and the toolbar, and routes every request to
 * move that reaches it: launch and new intents, OpenUriEvent links from the event bus, results
 * from child screens, and UriPageMoveManager callbacks. onCreate binds the layout, injects
 * MainPresenter, sets up the drawer and tabs, and then does one of three things: restore the
 * handled-intent timestamp, send a logged-out user to the walkthrough, or handle the launching
 * intent. MainPresenter reports back through the View methods for badges, drawer rows and the
 * hamburger icon. lastIntentTimestamp keeps a push intent from being handled twice.
 */
package jp.co.dravaria.eap.example.app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.di.DaggerMainComponent
import jp.co.dravaria.eap.example.app.di.MainComponent
import jp.co.dravaria.eap.example.app.model.CartBadgeCache
import jp.co.dravaria.eap.example.app.ui.notification.service.NotificationService
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.databinding.ActivityMainBinding
import jp.co.dravaria.eap.example.navigation.SideMenu
import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerCustomItem
import jp.co.dravaria.eap.example.navigation.ui.NavigationListAdapter
import jp.co.dravaria.eap.example.walkthrough.ui.WalkthroughActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.TabFragmentManager
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.OpenUriEvent
import jp.prisatia.core.ui.base.BottomNavigationViewHandler
import jp.prisatia.core.ui.base.EAPTabBaseActivity

/**
 * メイン画面: the five bottom-navigation modules of MyApplication, the side menu, and the routing
 * of pushes, links and tab requests that reach it.
 */
class MainActivity : EAPTabBaseActivity(), MainContract.View, UriPageMoveListener {

    @Inject
    lateinit var mPresenter: MainPresenter

    private lateinit var binding: ActivityMainBinding

    /**
     * True while resumed, when fragments may switch pages.
     */
    var isMoveActivity = false
        private set

    /**
     * Timestamp of the last intent handled, kept across recreation so the same intent is not
     * handled twice.
     */
    private var lastIntentTimestamp = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the view already under android.R.id.content instead of inflating a second copy, so
        // it needs super.onCreate to have set the content first; an empty content view would make
        // getChildAt(0) null.
        binding = ActivityMainBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        (EAPBaseApplication.getInstance().getDiComponent(DaggerMainComponent::class.java) as MainComponent).inject(this)
        // setView must come after inject, since mPresenter is lateinit until injection.
        mPresenter.setView(this)

        setSupportActionBar(binding.toolbar)
        // The toggle ties the toolbar's navigation button to the drawer, and syncState sets its
        // icon to match whether the drawer is open right now.
        val toggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.side_menu_open, R.string.side_menu_close)
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        mPresenter.getNavigationDrawerItems()

        // TabFragmentManager gets the saved state and the module list from MyApplication, and
        // places tab fragments in the container that getContainerId returns.
        mTabFragmentManager = TabFragmentManager(savedInstanceState, containerId, supportFragmentManager,
                MyApplication.instance.getBottomNavigationModules())
        // Select and reselect share this handler, so tapping the current tab calls selectTab again
        // with the same position; findPositionByMenuItem turns the menu item into that index.
        val handler = object : BottomNavigationViewHandler(binding.bottomNavigation, mTabFragmentManager) {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                mTabFragmentManager.selectTab(findPositionByMenuItem(item))
                return true
            }
        }
        binding.bottomNavigation.setOnNavigationItemSelectedListener(handler)
        binding.bottomNavigation.setOnNavigationItemReselectedListener(handler)

        // App-scheme links from the web views are opened here.
        mDisposables.add(RxEventBus.toFlowable(OpenUriEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { UriPageMoveManager.openUri(it.uri, this) })

        // After recreation the saved timestamp is restored and the intent is not handled again. A
        // fresh start without login goes to the walkthrough first, and only a logged-in fresh
        // start handles the intent right away.
        if (savedInstanceState != null) {
            lastIntentTimestamp = savedInstanceState.getLong(NotificationService.KEY_NOTIFICATION_TIMESTAMP)
        } else if (!LoginManager.getInstance().isLogined) {
            // Without a token the walkthrough comes first; the intent is handled after it.
            val walkthrough = Intent(this, WalkthroughActivity::class.java)
            // Passes on the caller's KEY_START_BUTTON_VIEW flag, defaulting to true when it is
            // absent.
            walkthrough.putExtra("KEY_START_BUTTON_VIEW", intent.getBooleanExtra("KEY_START_BUTTON_VIEW", true))
            startActivityForResult(walkthrough, REQUEST_CODE_WALKTHROUGH)
        } else {
            handleIntent(intent)
        }
    }

    /**
     * setIntent makes the new intent the one getIntent returns, which onActivityResult handles
     * after the walkthrough.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * A push marks its notification read; then a tab request wins over a URI, which is routed by
     * UriPageMoveManager.
     */
    private fun handleIntent(intent: Intent) {
        // A timestamp of 0 means the intent is not a push. For example, a push with timestamp 42
        // is handled once and stores 42, and the same push delivered again returns here. An intent
        // without a timestamp is never treated as a repeat.
        val timestamp = intent.getLongExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP, 0L)
        if (timestamp != 0L && timestamp == lastIntentTimestamp) {
            return
        }
        // Overwritten by every handled intent, so only a repeat of the most recent one is caught.
        lastIntentTimestamp = timestamp
        // The read call uses notification id 0 if the extra is present but not an int.
        if (intent.hasExtra(NotificationService.KEY_NOTIFICATION_ID)) {
            mPresenter.getNotificationRead(intent.getIntExtra(NotificationService.KEY_NOTIFICATION_ID, 0))
        }
        // A nonzero value is a menu item id. Setting selectedItemId fires the navigation listener,
        // which switches the fragment, and the return skips any URI in the same intent.
        val selectTabId = intent.getIntExtra(KEY_SELECT_TAB_ID, 0)
        if (selectTabId != 0) {
            binding.bottomNavigation.selectedItemId = selectTabId
            return
        }
        (intent.getStringExtra(NotificationService.KEY_NOTIFICATION_URLSCHEME) ?: intent.dataString)?.let {
            UriPageMoveManager.openUri(it, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The launching intent is handled only after a successful walkthrough; any other result,
        // including backing out, finishes this activity.
        if (requestCode == REQUEST_CODE_WALKTHROUGH) {
            if (resultCode == Activity.RESULT_OK) handleIntent(intent) else finish()
            return
        }
        // Screens opened from here hand tab moves back under "select_tag_id".
        val selectTabId = data?.getIntExtra(KEY_SELECT_TAB_ID, 0) ?: 0
        // A missing or non-int extra gives 0 and leaves the current tab unchanged.
        if (resultCode == Activity.RESULT_OK && selectTabId != 0) {
            binding.bottomNavigation.selectedItemId = selectTabId
        }
    }

    override fun onResume() {
        super.onResume()
        isMoveActivity = true
    }

    override fun onPause() {
        // Cleared before super.onPause, so anything that checks it during the pause already sees
        // false.
        isMoveActivity = false
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(NotificationService.KEY_NOTIFICATION_TIMESTAMP, lastIntentTimestamp)
    }

    override fun onBackPressed() {
        // Back closes an open drawer first, and leaves the screen only when the drawer is already
        // closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A name opens the notification router; otherwise selectTabId switches the tab.
     */
    override fun moveUriEvent(name: String?, id: String?, selectTabId: Int?) {
        // A name wins even if selectTabId is also given. id may be null and is passed on as it is.
        if (name != null) {
            MyApplication.instance.startNotificationActivity(this, name, id)
        } else if (selectTabId != null) {
            binding.bottomNavigation.selectedItemId = selectTabId
        }
    }

    override fun setUri(uri: Uri?) {
        // none.
    }

    override fun getActivity(): Activity = this

    /**
     * Fixes the toolbar, for tabs whose content must not scroll it away.
     */
    fun setScrollFlags() {
        // Setting flags to 0 turns off scrolling for the toolbar. The params must be set back for
        // the change to apply, and setExpanded(true) brings back a toolbar that had already
        // scrolled off.
        val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        binding.toolbar.layoutParams = params
        binding.appBar.setExpanded(true)
    }

    override fun setNotificationBadge(show: Boolean) {
        // getOrCreateBadge adds the news badge on first use; later calls only switch its
        // visibility.
        binding.bottomNavigation.getOrCreateBadge(R.id.menu_news).isVisible = show
    }

    override fun setCartBadge(show: Boolean) {
        // The flag is stored in CartBadgeCache, and invalidateOptionsMenu rebuilds the options
        // menu so the cart icon can read it.
        CartBadgeCache.getInstance().setIsCartBadgeOn(show)
        invalidateOptionsMenu()
    }

    override fun setHamburgerIcon(resId: Int) {
        binding.toolbar.setNavigationIcon(resId)
    }

    /**
     * A row's position is its SideMenu.List ordinal; the header reports 0.
     */
    override fun updateNavItems(items: List<NavigationDrawerCustomItem>) {
        val adapter = NavigationListAdapter(this, items)
        adapter.setOnRecyclerClickListener(object : NavigationListAdapter.OnRecyclerListener {
            override fun onClickRecycler(position: Int) {
                // The drawer closes on every tap, even on rows that are not clickable and do
                // nothing more.
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                // A position past the last SideMenu.List ordinal throws, so the adapter's rows
                // must follow that enum order.
                val item = SideMenu.List.values()[position].navigationDrawerItem
                if (item.clickable()) {
                    // The tracking event is sent before the content opens, and only for clickable
                    // items.
                    item.trackingEvent()
                    item.showContent(this@MainActivity)
                }
            }
        })
        binding.navigationList.adapter = adapter
    }

    /**
     * This container id is the one TabFragmentManager receives in onCreate for the tab fragments.
     */
    override fun getContainerId(): Int = R.id.container

    override fun getLayoutResourceId(): Int = R.layout.activity_main

    override fun getBottomNavigationView(): BottomNavigationView = binding.bottomNavigation

    override fun getAnalyticsPageData(): String? = null

    override fun getAnalyticsScreenView(): ScreenView? = null

    companion object {
        /**
         * Checked first in onActivityResult, ahead of any tab result.
         */
        const val REQUEST_CODE_WALKTHROUGH = 5001
        /**
         * Read here as an int tab id; MyPageUpdateFragment uses the same key for a file name
         * string and a returned model.
         */
        const val KEY_SELECT_TAB_ID = "select_tag_id"
    }
}
