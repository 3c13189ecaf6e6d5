/*
 * Shows one banner image and routes taps on it. The factory packs the model, display width, brand
 * id and brand name into arguments, which setArguments copies into fields. onCreateView then sizes
 * the image from the display width and the model's aspect ratio, loads it, and installs a click
 * handler. That handler first records an analytics event and then, by the model's viewType, opens
 * an in-app deep link, an EC web view, a custom tab or nothing.
 */
package jp.co.dravaria.eap.example.brand.ui.detail.banner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.co.brimetec.engagementanalytics.Event
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.model.BannerModel
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.ui.notification.service.NotificationService
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.CellBannerBinding
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.string.ResourceUtils

class BannerImageFragment: Fragment() {

    companion object{
        private const val ARGS_DATA      = "ARGS_DATA"
        private const val ARGS_WINDOW_SIZE = "ARGS_WINDOW_SIZE"
        private const val ARGS_BRAND_ID = "ARGS_BRAND_ID"
        private const val ARGS_BRAND_NAME = "ARGS_BRAND_NAME"

        fun createFromIntent(bannerModel: BannerModel?,
                             dspWidth: Double,
                             brandId: Int,
                             brandName: String): BannerImageFragment {

            return BannerImageFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(ARGS_DATA, bannerModel)
                bundle.putDouble(ARGS_WINDOW_SIZE, dspWidth)
                bundle.putInt(ARGS_BRAND_ID,brandId)
                bundle.putString(ARGS_BRAND_NAME, brandName)
                arguments = bundle
            }
        }
    }

    lateinit var mBinding: CellBannerBinding
    var mModel         : BannerModel = BannerModel()
    var mDspWidth      : Double           = 0.0
    var mBrandId: Int = 0
    var mBrandName: String = ""


    /**
     * The fields are refreshed on every setArguments call, so the bundle built in createFromIntent
     * reaches them before onCreateView reads them; a null bundle or missing keys leaves the
     * defaults.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        mModel         = args?.getParcelable(ARGS_DATA) ?: BannerModel()
        mDspWidth      = args?.getDouble(ARGS_WINDOW_SIZE) ?: 0.0
        mBrandId = args?.getInt(ARGS_BRAND_ID) ?: 0
        mBrandName = args?.getString(ARGS_BRAND_NAME) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.cell_banner, container, false)
        mBinding.bannerImage.setOnClickListener{

            // Tracking runs before the branch, so it fires even when the login dialog later ends
            // the tap; trackingEventBannerClick itself skips the "none" type.
            trackingEventBannerClick()

            // A viewType other than the three listed matches no branch, and the tap does nothing
            // more.
            when(mModel.viewType){
                "none" -> {}
                "url_scheme" -> {

                    // Only URLs that WebStoreUtility accepts are checked for login; if
                    // showLoginDialog returns true the tap ends there, otherwise the URL is handed
                    // to MainActivity.
                    val isAllowedUrl = WebStoreUtility.isAllowedView(mModel.url)
                    if(isAllowedUrl){
                        val isLoginFromBanner = WebStoreUtility.showLoginDialog(mModel.url, fragmentManager,1)
                        if(isLoginFromBanner){
                            return@setOnClickListener
                        }
                    }

                    // Relaunches MainActivity with the banner URL as intent data; CLEAR_TOP drops
                    // activities above an existing MainActivity, and the current time goes in
                    // under the notification timestamp key.
                    Intent().apply {
                        setClass(activity!!, MainActivity::class.java)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis())
                        data = Uri.parse(mModel.url)
                    }.also { startActivity(it) }
                }
                "webview" -> {
                    // An EC URL opens in the in-app web view unless showLoginDialog reports that
                    // login is needed; any other URL goes to a Chrome custom tab.
                    if(WebStoreUtility.isAllowedEcWebview(mModel.url)){
                        val isLoginRequiredUrl =
                            WebStoreUtility.showLoginDialog(mModel.url, fragmentManager, 1)
                        if (!isLoginRequiredUrl) {
                            WebStoreUtility.openEcWebView(mModel.url, context)
                        }
                    } else {
                        // 外部リンクとみなす
                        val intent = ChromeCustomTabsHelper.createCustomTabsIntent(context)
                        intent.launchUrl(context!!, Uri.parse(mModel.url))
                    }
                }
            }
        }

        // The image width is the display width less two large margins and two default margins; for
        // example, 1080 with margins of 32 and 16 gives 1080 - 64 - 32 = 984.
        val bannerImageSize = mDspWidth - 2 * resources.getDimension(R.dimen.default_large_margin) - 2 * resources.getDimension(R.dimen.default_margin)

        mBinding.bannerImage.apply {
            layoutParams = mBinding.bannerImage.layoutParams.apply {
                width  = bannerImageSize.toInt()
                // The height keeps the model's aspect ratio: with height/width evaluating to 0.5
                // and a width of 984, the height is 492.
                height = (bannerImageSize * (mModel.height / mModel.width)).toInt()
            }
        }

        mBinding.bannerImage.setBackgroundColor(ResourceUtils.getColor(R.color.default_background))
        EAPImageLoader.load(context, mModel.image).into(mBinding.bannerImage)

        return mBinding.root
    }

    /**
     * Sends one GA event and one engagement Event with the same category (formatted with the brand
     * id), action and target URL, together through MyApplication.instance.
     */
    fun trackingEventBannerClick() {
        if (mModel.viewType != "none") {
            val category = ResourceUtils.getString(R.string.ga_brand_detail_banner_category, mBrandId)
            val action = ResourceUtils.getString(R.string.ga_brand_detail_banner_action)
            val target = mModel.url

            val gaEvent =
                GAEvent(
                    category, action, target
                )
            val event =
                Event(
                    category, action, target
                )
            MyApplication.instance.trackingEvent(gaEvent, event)
        }
    }
}
