/*
 * Defines the side menu rows as enum entries, each wrapping a navigation drawer item plus optional
 * GA and EA name resources. Web rows are built by uriItem, which reuses the title resource as the
 * tracking event. The outer analyticsName finds the first entry whose item URI equals a given URL.
 * It then asks that entry for its GA or EA name, resolving the resource through ResourceUtils.
 */
package jp.co.dravaria.eap.example.navigation

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.version.VersionActivity
import jp.co.dravaria.eap.example.brand.BrandActivity
import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerActivityItem
import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerItem
import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerModuleItem
import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerUriItem
import jp.co.dravaria.eap.example.navigation.ui.NavigationListAdapter
import jp.co.dravaria.eap.example.store.ui.map.StoreMapActivity
import jp.prisatia.core.toolkit.string.ResourceUtils

/**
 * サイドメニューの項目。The order of List is the order of the rows; the header comes first
 * because its button always reports position 0.
 */
object SideMenu {

    /**
     * gaName and eaName default to null, so rows that pass neither produce no analytics name.
     */
    enum class List(val navigationDrawerItem: NavigationDrawerItem, private val gaName: Int? = null, private val eaName: Int? = null) {
        /**
         * The row type is HEADER here and MENU for Brand and Version.
         */
        StoreSearch(NavigationDrawerActivityItem(R.string.store_map_search, NavigationDrawerActivityItem.TransitionType.SHOW_ACTIVITY,
                StoreMapActivity::class.java, NavigationListAdapter.HEADER, trackingEventResId = R.string.store_map_search)),
        Brand(NavigationDrawerActivityItem(R.string.sidemenu_brand, NavigationDrawerActivityItem.TransitionType.SHOW_ACTIVITY,
                BrandActivity::class.java, NavigationListAdapter.MENU, trackingEventResId = R.string.sidemenu_brand)),
        /**
         * The last argument, useSso, is true for Coupon, Faq, Contact and Survey and false for the
         * other uri rows.
         */
        Coupon(uriItem(R.string.sidemenu_coupon, R.string.gbm_host_url, R.string.webview_coupon_path, NavigationDrawerUriItem.TransitionType.COUPON, true)),
        /**
         * Only the GA name is given here, so analyticsName(false) for this row returns null.
         */
        Cart(uriItem(R.string.sidemenu_cart, R.string.ec_site_host_url, R.string.cart_pass, NavigationDrawerUriItem.TransitionType.EC_WEB_VIEW, false),
                R.string.ga_web_store_cart),
        Faq(uriItem(R.string.sidemenu_faq, R.string.gbm_host_url, R.string.webview_faq_path, NavigationDrawerUriItem.TransitionType.GBM_WEB_VIEW, true)),
        Contact(uriItem(R.string.sidemenu_contact, R.string.gbm_host_url, R.string.webview_mypage_contact_path, NavigationDrawerUriItem.TransitionType.GBM_WEB_VIEW, true)),
        Terms(uriItem(R.string.sidemenu_terms, R.string.gbm_host_url, R.string.webview_kiyaku_sidemenu_path, NavigationDrawerUriItem.TransitionType.GBM_WEB_VIEW, false)),
        Survey(uriItem(R.string.sidemenu_survey, R.string.gbm_host_url, R.string.webview_question_path, NavigationDrawerUriItem.TransitionType.GBM_WEB_VIEW, true)),
        /**
         * Like Recruit, this row has names for both the GA and EA flags.
         */
        WebSHELMAG(uriItem(R.string.sidemenu_shelmag, R.string.gbm_host_url, R.string.sidemenu_shelmag_path, NavigationDrawerUriItem.TransitionType.CHROME, false),
                R.string.ga_web_view_shelmag, R.string.ga_web_view_shelmag_ea),
        Recruit(uriItem(R.string.sidemenu_recruit, R.string.gbm_host_url, R.string.sidemenu_recruit_path, NavigationDrawerUriItem.TransitionType.CHROME, false),
                R.string.ga_web_view_recruit, R.string.ga_web_view_recruit_ea),
        Settings(uriItem(R.string.sidemenu_settings, R.string.appSchemePass, R.string.appHostSetting, NavigationDrawerUriItem.TransitionType.SETTINGS, false)),
        Version(NavigationDrawerActivityItem(R.string.sidemenu_version, NavigationDrawerActivityItem.TransitionType.SHOW_ACTIVITY,
                VersionActivity::class.java, NavigationListAdapter.MENU, trackingEventResId = R.string.sidemenu_version)),
        Develop(NavigationDrawerModuleItem(R.string.sidemenu_develop));

        /**
         * Picks gaName or eaName by isGa, and a null id short-circuits to null without a resource
         * lookup. Example: Recruit with isGa true resolves ga_web_view_recruit.
         */
        fun analyticsName(isGa: Boolean): String? = (if (isGa) gaName else eaName)?.let { ResourceUtils.getString(it) }
    }

    /**
     * Fills trackingEventResId from title, so each uri row tracks under its own title resource.
     */
    private fun uriItem(title: Int, base: Int, path: Int, type: NavigationDrawerUriItem.TransitionType, useSso: Boolean) =
            NavigationDrawerUriItem(title, base, path, type, useSso, trackingEventResId = title)

    /**
     * The GA (isGa) or EA screen name of the side menu item whose URL is url; null for any other
     * URL.
     */
    fun analyticsName(url: String, isGa: Boolean): String? =
            List.values().firstOrNull { it.navigationDrawerItem.getUri() == url }?.analyticsName(isGa)
}
