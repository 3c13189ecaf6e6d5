package jp.co.dravaria.eap.example.app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.prisatia.core.toolkit.string.ResourceUtils

/**
 * Builds the web URLs the app opens and adds the GA parameters to EC links.
 */
object BaroqueWebUtil {

    /**
     * Set when an item detail is opened; sent as utm_campaign and ecmedia on the next EC links.
     */
    private var contentParam: String? = null
    private var contentParamUserId: String? = null

    @JvmStatic
    fun setContentParam(param: String, userId: String?) {
        contentParam = param
        contentParamUserId = userId
    }

    /**
     * Adds utm_source, utm_medium and utm_content=eventLabelValue; the item's content param only
     * to links that are not app links (the cart icon passes true).
     */
    @JvmStatic
    fun appendECParameter(builder: Uri.Builder, isAppLinkUrl: Boolean, eventLabelValue: String): Uri.Builder {
        val source = ResourceUtils.getString(R.string.ga_param_source_value)
        builder.appendQueryParameter(ResourceUtils.getString(R.string.ga_param_source), source)
            .appendQueryParameter(ResourceUtils.getString(R.string.ga_param_medium), source)
            .appendQueryParameter(ResourceUtils.getString(R.string.ga_param_content), eventLabelValue)
        if (isAppLinkUrl) return builder
        contentParam?.let { builder.appendQueryParameter(ResourceUtils.getString(R.string.ga_param_campaign), it) }
        contentParamUserId?.let { builder.appendQueryParameter(ResourceUtils.getString(R.string.ga_param_ecmedia), it) }
        return builder
    }

    private fun homeTabUrl(param: Int): String =
        appendECParameter(Uri.parse(ResourceUtils.getString(R.string.ec_site_host_url) + "?" + ResourceUtils.getString(param)).buildUpon(), false,
            ResourceUtils.getString(R.string.ga_param_content_value_formtab)).build().toString()

    @JvmStatic
    fun appendHomeWebViewNewParameter(): String = homeTabUrl(R.string.ec_new_site_base_param)

    @JvmStatic
    fun appendHomeWebViewRankingCategoryParameter(): String = homeTabUrl(R.string.webview_ranking_param)

    /**
     * The SSO web view compares its url with these base urls, so they are returned unchanged.
     */
    @JvmStatic
    fun appendHomeWebViewHoroscopes(): String = ResourceUtils.getString(R.string.horoscopes_base_url)

    @JvmStatic
    fun appendHomeWebViewSkeleton(): String = ResourceUtils.getString(R.string.skeleton_base_url)

    @JvmStatic
    fun appendHomeWebViewDiagnose(): String = ResourceUtils.getString(R.string.diagnose_base_url)

    /**
     * マイル履歴をSSO付きのGBM WebViewで開く
     */
    @JvmStatic
    fun openWebViewMileHistory(activity: Activity) {
        val intent = Intent(activity, GbmWebViewActivity::class.java)
        intent.putExtra(GbmWebViewActivity.ARGS_USE_SSO_TOKEN, true)
        intent.data = Uri.parse(ResourceUtils.getString(R.string.gbm_host_url) + ResourceUtils.getString(R.string.gbm_histories_path))
        activity.startActivity(intent)
        ViewAnimatorManager.startAnimation()
    }
}
