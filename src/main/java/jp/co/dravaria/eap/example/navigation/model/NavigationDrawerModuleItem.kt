/*
 * Describes a side menu entry that always opens DevelopActivity, whatever mMenuId holds; mMenuId
 * serves only as the title resource id. showContent calls the three-argument DEVELOP_ACTIVITY
 * overload, which drops the tab manager and passes on to the two-argument overload, which ignores
 * the module and starts the Activity. The item sends no tracking events, has no icon or URI, and
 * always reports the MENU type.
 */
package jp.co.dravaria.eap.example.navigation.model

import android.app.Activity
import android.content.Intent

import jp.co.dravaria.eap.example.develop.DevelopActivity
import jp.co.dravaria.eap.example.develop.DevelopModule
import jp.co.dravaria.eap.example.navigation.ui.NavigationListAdapter
import jp.prisatia.core.AppModule
import jp.prisatia.core.TabFragmentManager

class NavigationDrawerModuleItem constructor(private val mMenuId: Int) : NavigationDrawerItem {

    override fun showContent(activity: Activity) {
        // A new DevelopModule is created on every call, although the chosen overload never reads
        // it.
        TransitionType.DEVELOP_ACTIVITY.showContent(activity, null, DevelopModule())
    }

    override fun getUri(): Nothing? {
        return null
    }

    override fun getTitleResId(): Int {
        return mMenuId
    }

    /**
     * Selecting this entry sends no analytics event.
     */
    override fun trackingEvent() {

    }

    override fun clickable(): Boolean {
        return true
    }

    override fun getIconRes(): Int {
        return 0
    }

    override fun getType(): Int {
        // A fixed type, the same as the default viewType of NavigationDrawerUriItem.
        return NavigationListAdapter.MENU
    }

    enum class TransitionType {
        DEVELOP_ACTIVITY {
            override fun showContent(activity: Activity, appModule: AppModule) {
                activity.startActivity(Intent(activity, DevelopActivity::class.java))
            }

            // tabFragmentManager is discarded, so both overloads behave identically.
            override fun showContent(activity: Activity, tabFragmentManager: TabFragmentManager?, appModule: AppModule) {
                this.showContent(activity, appModule)
            }
        };

        abstract fun showContent(activity: Activity, appModule: AppModule)
        abstract fun showContent(activity: Activity, tabFragmentManager: TabFragmentManager?, appModule: AppModule)
    }


}
