/*
 * Acts as the app's Application object: at process start it prepares the preference store,
 * registers the Dagger components for the features, restores the analytics user, injects its own
 * presenter and starts attribution tracking, in an order where later steps read what earlier ones
 * set up. It then serves as the View for MyAppPresenter, turning presenter requests into
 * RxEventBus messages for dialogs and into activity launches for notifications and the main
 * screen. Lifecycle hooks from the base class drive the presenter: resuming a qualifying activity
 * starts the app API call, going to the background re-arms the popup flag, and returning to the
 * foreground updates in-store detection. The companion object gives static access to the single
 * instance and builds the intent that reopens MainActivity.
 */
package jp.co.dravaria.eap.example.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.EngagementAnalytics
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.AccountModule
import jp.co.dravaria.eap.example.account.di.DaggerMeComponent
import jp.co.dravaria.eap.example.account.model.MeModel
import jp.co.dravaria.eap.example.api.di.AuthorizeApiModule
import jp.co.dravaria.eap.example.api.di.AzulTouchApiModule
import jp.co.dravaria.eap.example.api.di.BeforehandApiModule
import jp.co.dravaria.eap.example.api.di.BrandApiModule
import jp.co.dravaria.eap.example.api.di.DeviceApiModule
import jp.co.dravaria.eap.example.api.di.InformationApiModule
import jp.co.dravaria.eap.example.api.di.ItemApiModule
import jp.co.dravaria.eap.example.api.di.MailCheckApiModule
import jp.co.dravaria.eap.example.api.di.MeApiModule
import jp.co.dravaria.eap.example.api.di.NewsApiModule
import jp.co.dravaria.eap.example.api.di.NotificationLogApiModule
import jp.co.dravaria.eap.example.api.di.PostApiModule
import jp.co.dravaria.eap.example.api.di.SplashApiModule
import jp.co.dravaria.eap.example.api.di.SsoApiModule
import jp.co.dravaria.eap.example.api.di.StoreApiModule
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule
import jp.co.dravaria.eap.example.app.di.DaggerMainComponent
import jp.co.dravaria.eap.example.app.di.DaggerMyAppComponent
import jp.co.dravaria.eap.example.app.di.DaggerSplashComponent
import jp.co.dravaria.eap.example.app.di.DaggerTabletQrComponent
import jp.co.dravaria.eap.example.app.di.MyAppComponent
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.ui.dialog.PopupDialogInterface
import jp.co.dravaria.eap.example.app.ui.dialog.news.NewsModelDialogFragment
import jp.co.dravaria.eap.example.app.ui.dialog.notice.NoticeModelDialogFragment
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.di.DaggerWebStoreLoginDialogComponent
import jp.co.dravaria.eap.example.app.ui.notification.NotificationActivity
import jp.co.dravaria.eap.example.app.ui.notification.service.NotificationService
import jp.co.dravaria.eap.example.app.ui.splash.SplashActivity
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.azultouch.di.DaggerAzulTouchComponent
import jp.co.dravaria.eap.example.brand.BrandModule
import jp.co.dravaria.eap.example.brand.di.DaggerBrandComponent
import jp.co.dravaria.eap.example.catalog.di.DaggerCatalogComponent
import jp.co.dravaria.eap.example.contents.ContentsModule
import jp.co.dravaria.eap.example.contents.di.DaggerContentsComponent
import jp.co.dravaria.eap.example.contents.di.DaggerNoticeComponent
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.contents.model.NoticeModel
import jp.co.dravaria.eap.example.custom.webview.di.DaggerSsoComponent
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewActivity
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.favorite.FavoriteModule
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.rtoaster.EAPRToasterService
import jp.co.dravaria.eap.example.search.SearchModule
import jp.co.dravaria.eap.example.snap.di.DaggerSnapComponent
import jp.co.dravaria.eap.example.store.di.DaggerStoreBrandComponent
import jp.co.dravaria.eap.example.store.di.DaggerStoreComponent
import jp.co.dravaria.eap.example.walkthrough.di.DaggerWalkthroughComponent
import jp.co.dravaria.eap.example.webstore.di.DaggerWebStoreComponent
import jp.prisatia.core.AppModule
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.lifecycle.ActivityLifecycleHandler
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.MessageEvent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * Implements MyAppContract.View so the injected presenter can call back into the application-level
 * UI hooks below.
 */
class MyApplication : EAPBaseApplication(), MyAppContract.View {


    @JvmField
    @Inject
    var mPresenter: MyAppPresenter? = null

    /**
     * Set to true when an EcWebViewActivity resumes and never set back to false in this class, so
     * from then on every resume of another activity that reaches the when block asks the presenter
     * for the cart count.
     */
    private var isEcWebViewActivityOpen: Boolean = false
    /**
     * Holds whether the last qualifying resumed activity had a fragment tagged PopupDialogFragment
     * attached; read back through isShowDialog.
     */
    var mShowFragment = false
    var callEcLoginAPI = false

    /**
     * Only this class can reassign it; onCreate replaces it with an empty mutable list.
     */
    var myBrandList: List<BrandModel> = ArrayList()
        private set

    /**
     * Builds a new list on each call, with the five modules always in this fixed order.
     */
    override fun getBottomNavigationModules(): List<AppModule> = mutableListOf<AppModule>().apply {
            add(ContentsModule())
            add(BrandModule())
            add(SearchModule())
            add(FavoriteModule())
            add(AccountModule())
        }

    override fun onCreate() {
        super.onCreate()
        EAPLogger.addLog(FirebaseLog())
        myBrandList = mutableListOf()

        // シングルトン初期化
        setupSharedPrefs()
        // Must run before the inject call below, which fetches the DaggerMyAppComponent that this
        // method registers.
        setupDI()
        // This call and the next both read the token through
        // SharedPreferencesManager.getInstance(), so they depend on setupSharedPrefs having
        // initialised it first.
        initEaSetting()
        sendInstallEventIfNeeded()

        ChromeCustomTabsHelper.init(this);

        // アプリケーションの生存管理フック
        registerActivityLifecycleCallbacks(ActivityLifecycleHandler(this))

        // Presenter初期化
        (EAPBaseApplication.getInstance().getDiComponent(DaggerMyAppComponent::class.java) as MyAppComponent).inject(this)
        // setView needs the presenter that the injection just above assigns; reversing these two
        // lines would make the !! throw.
        mPresenter!!.setView(this)

        EAPRToasterService.setup(this)

        appsFlyerConversion()
    }

    private fun appsFlyerConversion() {
        AppsFlyerLib.getInstance().setDebugLog(false)
        // The listener passed here only writes each attribution key and value, or the error text,
        // to EAPLogger; nothing is stored or acted on.
        AppsFlyerLib.getInstance().init(
                getString(R.string.appsflyer_key),
                object : AppsFlyerConversionListener {
                    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                        for (attrName in conversionData.keys) {
                            EAPLogger.d("attribute: " + attrName + " = " + conversionData[attrName])
                        }
                    }

                    override fun onConversionDataFail(errorMessage: String) {
                        EAPLogger.d("error getting conversion data: $errorMessage")
                    }

                    override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                        for (attrName in attributionData.keys) {
                            EAPLogger.d("attribute: " + attrName + " = " + attributionData[attrName])
                        }
                    }

                    override fun onAttributionFailure(errorMessage: String) {
                        EAPLogger.d("error onAttributionFailure : $errorMessage")
                    }
                },
                this
        )

        // Called after init, so the key and the listener are already registered when tracking
        // starts.
        AppsFlyerLib.getInstance().start(this)
    }

    /**
     * Initialises the preference singleton that the rest of onCreate reads from, then writes -1 as
     * the favourite tab selection on every launch.
     */
    private fun setupSharedPrefs() {
        SharedPreferencesManager.init(applicationContext)

        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_FAVORITE_SELECT_TAB, -1)

        // PIN・トークン・パスワードはログに出さない
        EAPLogger.d("USERINFO PREFS_USER_CODE: " + SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_USER_CODE, "", true))
        EAPLogger.d("USERINFO PREFS_USER_PIN: ****")
        EAPLogger.d("USERINFO PREFS_FIREBASE_TOKEN: ****")
        EAPLogger.d("USERINFO PREFS_WEBSTORE_LOGIN_ID: " + SharedPreferencesManager.getInstance().webStoreLoginId)
        EAPLogger.d("USERINFO PREFS_WEBSTORE_LOGIN_PASSWORD: ****")
    }

    /**
     * Restores the analytics user from a saved token; with a null or empty token setUser is not
     * called at all.
     */
    private fun initEaSetting() {
        val token = SharedPreferencesManager.getInstance().getToken()
        if (!TextUtils.isEmpty(token)) {
            val eaUser = EngagementAnalytics.tokenToEngagementAnalyticsUser(token)
            mEngagementAnalytics.setUser(eaUser)
        }
    }

    /**
     * Treats a null or empty token as a fresh install: only then is sendInstallEvent called, so a
     * user with a saved token never triggers it from here.
     */
    private fun sendInstallEventIfNeeded() {
        val token = SharedPreferencesManager.getInstance().getToken()
        if (TextUtils.isEmpty(token)) {
            sendInstallEvent()
        }
    }

    override fun onBackground(activity: Activity) {
        super.onBackground(activity)

        // Clears the presenter's app-start flag on every move to the background, even when the
        // popup step below is skipped.
        mPresenter!!.setAppStartOn(false)

        // When mNotStartPopup is set, the method stops here and the popup flag is not re-armed.
        if (mNotStartPopup) {
            return
        }

        // Re-arms the presenter's popup flag with true through the same path the contract exposes.
        setShowPopUpDialog(true)

        EAPLogger.d("onReturnToForeground onBackground")
    }

    /**
     * Runs the in-store detection update with the presenter's splashRepository; if either the
     * presenter or the repository is null, nothing happens.
     */
    override fun onReturnToForeground(activity: Activity) {
        mPresenter?.splashRepository?.let {
            InStoreDetectionManager().update(activity, it)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)

        EAPLogger.d("onReturnToForeground onActivityResumed: " + activity.javaClass.simpleName)

        // Only EAPBaseActivity instances start the app API call; any other activity skips straight
        // to the cart check below.
        if (activity is EAPBaseActivity) {
            // These early returns leave the whole method, so for SplashActivity, or for a
            // PopupDialogInterface whose isPossiblePop is false, neither the API call nor the
            // cart-count check runs.
            if (activity is SplashActivity) {
                return
            } else if (activity is PopupDialogInterface && !activity.isPossiblePop) {
                return
            }
            // Stored before startAppAPI runs, so isShowDialog already reflects this activity's
            // popup fragment by the time the call starts.
            mShowFragment = (activity.supportFragmentManager.findFragmentByTag("PopupDialogFragment") != null)
            mPresenter!!.startAppAPI()
        }

        // Example: resuming EcWebViewActivity sets the flag; resuming MainActivity afterwards
        // calls getCartCount, as does each later resume of a non-EC activity that gets this far.
        when (activity) {
            is EcWebViewActivity -> {
                isEcWebViewActivityOpen = true
            }

            else -> {
                if (isEcWebViewActivityOpen) {
                    mPresenter?.getCartCount()
                }
            }
        }
    }

    /**
     * Forwards straight to the presenter; onBackground also uses it, passing true.
     */
    override fun setShowPopUpDialog(showOn: Boolean) {
        mPresenter!!.setShowPopUpDialog(showOn)
    }

    /**
     * Dialog requests are not shown here: each posts a MessageEvent on RxEventBus, and receivers
     * tell the requests apart by the numeric code in the third argument. For news and notice, the
     * first argument carries the dialog fragment's class name and the model rides along as
     * payload.
     */
    override fun showNewsDialog(newsModel: NewsModel) {
        RxEventBus.post(MessageEvent(NewsModelDialogFragment::class.java.name, 0, 10001, newsModel))
    }

    override fun showNoticeDialog(noticeModel: NoticeModel) {
        RxEventBus.post(MessageEvent(NoticeModelDialogFragment::class.java.name, 0, 10002, noticeModel))
    }

    /**
     * The update message text travels as the event's first argument.
     */
    override fun showUpdateDialog(message: String) {
        RxEventBus.post(MessageEvent(message, 0, 5))
    }

    /**
     * The mile and RToaster requests carry no payload, only an empty text and their own code.
     */
    override fun showMileDialog() {
        RxEventBus.post(MessageEvent("", 0, 10003))
    }

    override fun showRToasterDialog() {
        RxEventBus.post(MessageEvent("", 0, 10004))
    }

    /**
     * Returns the value last stored by onActivityResumed; it is false until a qualifying activity
     * has resumed.
     */
    override fun isShowDialog(): Boolean {
        return mShowFragment
    }

    /**
     * Reading this property yields Unit and fires both the news and the notice unread-count
     * requests on the presenter.
     */
    val unreadCount: Unit
        get() {
            mPresenter!!.getNewsUnreadCount()
            mPresenter!!.getNoticeUnreadCount()
        }

    /**
     * Delegates directly, so unlike updateMe it throws if the presenter has not been injected yet.
     */
    fun putFireBaseToken() {
        mPresenter!!.putFireBaseToken()
    }

    /**
     * Uses a safe call: before injection the request is dropped and the callback is never invoked.
     */
    fun updateMe(callback: Callback, onStart: Boolean) {
        mPresenter?.updateMe(callback, onStart)
    }

    /**
     * localToken may be null and is passed on unchanged.
     */
    fun saveFireBaseToken(localToken: String?) {
        mPresenter!!.saveFireBaseToken(localToken)
    }

    /**
     * Sets the user-id custom dimension only for a logged-in user; its index comes from the
     * ga_custom_dimension_user_id integer resource and its value is the stored user code.
     */
    override fun setBasicDimensions() {
        if (LoginManager.getInstance().isLogined) {
            setGACustomDimension(instance.resources.getInteger(R.integer.ga_custom_dimension_user_id), SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_USER_CODE, "", true))
        }
    }

    /**
     * DI定義
     */
    private fun setupDI() {
        // Each addComponent registers one Dagger component built on the shared appComponent, with
        // every API module wrapping the same appComponent.retrofit() and a new module instance
        // made per component. Components are later fetched by class, as onCreate does with
        // DaggerMyAppComponent.
        addComponent(DaggerMyAppComponent.builder()
                .appDiComponent(appComponent)
                .informationApiModule(InformationApiModule(appComponent.retrofit()))
                .beforehandApiModule(BeforehandApiModule(appComponent.retrofit()))
                .newsApiModule(NewsApiModule(appComponent.retrofit()))
                .deviceApiModule(DeviceApiModule(appComponent.retrofit()))
                .brandApiModule(BrandApiModule(appComponent.retrofit()))
                .webStoreApiModule(WebStoreApiModule(appComponent.retrofit()))
                .swsAuthApiModule(SwsAuthApiModule(appComponent.retrofit()))
                .meApiModule(MeApiModule(appComponent.retrofit()))
                .itemApiModule(ItemApiModule(appComponent.retrofit()))
                .splashApiModule(SplashApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerSplashComponent.builder()
                .appDiComponent(appComponent)
                .splashApiModule(SplashApiModule(appComponent.retrofit()))
                .meApiModule(MeApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerContentsComponent.builder()
                .appDiComponent(appComponent)
                .newsApiModule(NewsApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerStoreComponent.builder()
                .appDiComponent(appComponent)
                .storeApiModule(StoreApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerStoreBrandComponent.builder()
                .appDiComponent(appComponent)
                .storeApiModule(StoreApiModule(appComponent.retrofit()))
                .brandApiModule(BrandApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerBrandComponent.builder()
                .appDiComponent(appComponent)
                .brandApiModule(BrandApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerMainComponent.builder()
                .appDiComponent(appComponent)
                .notificationLogApiModule(NotificationLogApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerSsoComponent.builder()
                .appDiComponent(appComponent)
                .ssoApiModule(SsoApiModule(appComponent.retrofit()))
                .webStoreApiModule(WebStoreApiModule(appComponent.retrofit()))
                .swsAuthApiModule(SwsAuthApiModule(appComponent.retrofit()))
                .mailCheckApiModule(MailCheckApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerMeComponent.builder()
                .appDiComponent(appComponent)
                .meApiModule(MeApiModule(appComponent.retrofit()))
                .postApiModule(PostApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerWalkthroughComponent.builder()
                .appDiComponent(appComponent)
                .authorizeApiModule(AuthorizeApiModule(appComponent.retrofit()))
                .meApiModule(MeApiModule(appComponent.retrofit()))
                .brandApiModule(BrandApiModule(appComponent.retrofit()))
                .deviceApiModule(DeviceApiModule(appComponent.retrofit()))
                .mailCheckApiModule(MailCheckApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerNoticeComponent.builder()
                .appDiComponent(appComponent)
                .informationApiModule(InformationApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerWebStoreLoginDialogComponent.builder()
                .appDiComponent(appComponent)
                .mailCheckApiModule(MailCheckApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerWebStoreComponent.builder()
                .appDiComponent(appComponent)
                .brandApiModule(BrandApiModule(appComponent.retrofit()))
                .webStoreApiModule(WebStoreApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerSnapComponent.builder()
                .appDiComponent(appComponent)
                .brandApiModule(BrandApiModule(appComponent.retrofit()))
                .webStoreApiModule(WebStoreApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerCatalogComponent.builder()
                .appDiComponent(appComponent)
                .brandApiModule(BrandApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerTabletQrComponent.builder()
                .appDiComponent(appComponent)
                .meApiModule(MeApiModule(appComponent.retrofit()))
                .swsAuthApiModule(SwsAuthApiModule(appComponent.retrofit()))
                .brandApiModule(BrandApiModule(appComponent.retrofit()))
                .webStoreApiModule(WebStoreApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerPostComponent.builder()
                .appDiComponent(appComponent)
                .postApiModule(PostApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerItemComponent.builder()
                .appDiComponent(appComponent)
                .brandApiModule(BrandApiModule(appComponent.retrofit()))
                .itemApiModule(ItemApiModule(appComponent.retrofit()))
                .swsAuthApiModule(SwsAuthApiModule(appComponent.retrofit()))
                .build())

        addComponent(DaggerAzulTouchComponent.builder()
                .appDiComponent(appComponent)
                .azulTouchApiModule(AzulTouchApiModule(appComponent.retrofit()))
                .build())
    }

    /**
     * Result hook passed through updateMe to the presenter: onSuccess receives a MeModel, onError
     * carries no details.
     */
    interface Callback {
        fun onSuccess(me: MeModel)
        fun onError()
    }

    companion object {
        val instance: MyApplication
            @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): MyApplication = EAPBaseApplication.getInstance() as MyApplication

        /**
         * Starts MainActivity from the application context, which moveToMainIntent's NEW_TASK flag
         * makes possible.
         */
        fun moveToMainView(uri: Uri? = null, viewStartButton: Boolean? = true) {
            instance.startActivity(moveToMainIntent(uri, viewStartButton))
        }

        fun moveToMainIntent(uri: Uri? = null, viewStartButton: Boolean? = true): Intent {
            val intent = Intent(instance, MainActivity::class.java)
            // NEW_TASK is required when starting an activity from a non-activity context such as
            // the application; CLEAR_TOP brings an existing MainActivity to the top and finishes
            // the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            // Stamps the launch time under the notification timestamp key, as both branches of
            // startNotificationActivity also do.
            intent.putExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis())
            intent.putExtra("KEY_START_BUTTON_VIEW", viewStartButton)
            // Data is set only for a non-null uri; for example moveToMainView() with its defaults
            // sends no data and KEY_START_BUTTON_VIEW as true.
            uri?.let {
                EAPLogger.d("moveToMainIntent:$it")
                intent.data = it
            }
            return intent
        }
    }

    override fun startNotificationActivity(activity: Activity, name: String?, id: String?) {
        EAPLogger.d("startNotificationActivity() activity=$activity name=$name id=$id")
        // targetFragmentNameがマイメニューとキャンペーンの場合、ウェブに変更
        if (getString(R.string.appHostMyMenu) == name || getString(R.string.appHostCampaigns) == name) {
            // For the two web-backed targets the id is treated as a URL and becomes the intent
            // data, with the SSO-token and close-when-complete options turned on.
            val intent = Intent(this, GbmWebViewActivity::class.java)
            intent.putExtra(GbmWebViewActivity.ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE, true)
            intent.putExtra(GbmWebViewActivity.ARGS_USE_SSO_TOKEN, true)
            intent.putExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis())
            intent.data = Uri.parse(id)
            activity.startActivity(intent)
            // Runs after the launch in both branches, so the transition animation follows
            // whichever activity was started.
            ViewAnimatorManager.startAnimation()
        } else {
            // Every other target goes to NotificationActivity, which receives the target name and
            // detail id under UriPageMoveManager's argument keys.
            val intent = Intent(activity, NotificationActivity::class.java)
            intent.putExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis())
            intent.putExtra(UriPageMoveManager.ARGS_TARGET_FRAGMENT_NAME, name)
            intent.putExtra(UriPageMoveManager.ARGS_TARGET_DETAIL_ID, id)
            activity.startActivity(intent)
            ViewAnimatorManager.startAnimation()
        }
    }

    override fun showRToasterPopUp(activity: AppCompatActivity) {
        // Uses the first child of android.R.id.content, the root of the activity's own layout, as
        // the popup's parent; the cast requires that root to exist and to be a ViewGroup.
        val v = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // A successful popup needs no action; on a popup error the presenter's getPopup is called
        // instead, if a presenter is present.
        EAPRToasterService.showPowPopUp(
                baseActivity = activity,
                rootView = v,
                popUpListener = { /* nothing */ },
                popupError = { mPresenter?.getPopup() }
        )
    }

    override fun trackingRToaster(screenView: ScreenView) {
        // Passes the screen view's name, label and value through unchanged.
        EAPRToasterService.tracking(
                name = screenView.screenName,
                label = screenView.label,
                value = screenView.value
        )
    }
}
