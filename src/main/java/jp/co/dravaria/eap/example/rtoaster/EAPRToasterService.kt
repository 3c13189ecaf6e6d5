/*
 * Wraps the Rtoaster SDK's static API for the app. setup configures the SDK from string resources,
 * and the tracking, member login, recommend popup and recommend list methods pass app data to
 * Rtoaster. The push path runs in this order. isNotification checks an FCM message for the silent
 * key. sendNotification builds a SplashActivity intent carrying the message data and hands it to
 * Rtoaster to display. When the notification is opened, getPushParameter records the open and
 * returns its url property, and pushOpenEvent tracks that URL's host and path with its query
 * parameters.
 */
package jp.co.dravaria.eap.example.rtoaster

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.messaging.RemoteMessage

import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.ui.notification.service.NotificationService
import jp.co.elviro.rtoaster.api.Rtoaster
import jp.co.elviro.rtoaster.api.model.RtoasterTrackAndPresentRecommendPopupParameter
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.ui.splash.SplashActivity
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.elteFen.core.toolkit.net.URLUtils
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils

/**
 * Holds no mutable state of its own; any state lives in Rtoaster or in the application object.
 */
object EAPRToasterService {

    /** Rトースターのサイレントプッシュ キー  */
    const val KEY_RTOASTER = "darjeeling_silent"

    /** Rtosterのパラメータ url用  */
    val RTOASTER_PUSH_URL = "url"

    /**
     * RToaster Setup
     */
    fun setup(application: Application) {
        // Any exception is only logged, so a missing resource or an SDK failure leaves Rtoaster
        // unconfigured and the caller gets no signal.
        try {
            EAPLogger.d("RToaster setup start")
            EAPLogger.d(ResourceUtils.getString(R.string.r_toaster_account) + "\n" + ResourceUtils.getString(R.string.r_toaster_user_name))
            // Account, user name and password all come from string resources, with FCM push
            // enabled and authorization already granted.
            Rtoaster.setup(application,
                ResourceUtils.getString(R.string.r_toaster_account),
                ResourceUtils.getString(R.string.r_toaster_user_name),
                ResourceUtils.getString(R.string.r_toaster_password),
                Rtoaster.PushEnvironmentType.RtoasterFCMInstanceEnabled,
                Rtoaster.AuthorizationStatus.Authorized
            )
            // The site hostname is set only after setup returns; if setup throws, this line is
            // skipped.
            Rtoaster.setSiteHostname(ResourceUtils.getString(R.string.r_toaster_domain))
            EAPLogger.d("RToaster setup end")
        } catch (e: Exception) {
            EAPLogger.e(e)
        }
    }

    /**
     * RT画面遷移
     */
    fun tracking(name: String, label:String?, value: String? ,param: HashMap<String, String>?=null) {
        try {
            // Copying into a new map means the caller's map is never changed when item_code is
            // added, and null lookups become "".
            var hashMap: HashMap<String, String> = HashMap()
            if(param!=null){
                for(k in param.keys){
                    hashMap.put(k, param[k]?:"")
                }
            }
            // Only two screen names get an item_code. Item detail takes it from value and post
            // detail from label. Because it is put after the copy, it replaces any item_code
            // passed in param. For example, name equal to the item detail string with value "123"
            // sends item_code=123.
            if(name == ResourceUtils.getString(R.string.ga_it_item_detail_ea)){
                EAPLogger.d("RT hashMap::item_code" + value)
                hashMap.put("item_code", value?:"")
            }else if(name == ResourceUtils.getString(R.string.ga_post_detail_ea)){
                EAPLogger.d("RT hashMap::item_code" + label)
                hashMap.put("item_code", label?:"")
            }
            EAPLogger.d("RT ScreenName:" + name)
            // The screen name itself is the tracked location, so it must match what is configured
            // on the Rtoaster side.
            Rtoaster.track(name, hashMap)
        } catch (e: Exception) {
            EAPLogger.e(e)
        }
    }

    /**
     * SWS会員登録完了 RT計測
     */
    fun swsRegisterEvent(){
        var params = HashMap<String, String>()
        // The user code is read from encrypted preferences and defaults to "" when absent; unlike
        // tracking, nothing here catches exceptions, so they reach the caller.
        params[ResourceUtils.getString(R.string.rtoster_register_done_param)] = SharedPreferencesManager.getInstance().get(SharedPreferencesManager.EncryptKey.USER_CODE.key, "",true)
        Rtoaster.track(ResourceUtils.getString(R.string.rtoster_register_done), params)
    }

    /**
     * リシメンポップ表示
     */
    fun showPowPopUp(baseActivity: AppCompatActivity ,rootView : View, popUpListener: (Unit) -> Unit,popupError: (Unit) -> Unit
    ){
        try {
            val builder = RtoasterTrackAndPresentRecommendPopupParameter.Builder()
            // The element id comes from a string resource and selects which recommend popup is
            // shown; rootView is the view it is attached to.
            builder.elementId(ResourceUtils.getString(R.string.rt_popup_element))
            builder.parentView(rootView)
            builder.listener(object : Rtoaster.RtoasterPopupExtendedListener{
                    override fun onRecommendPopupTapImage(
                        elementId: String?,
                        link: String?,
                    ) {
                        EAPLogger.d("onRecommendPopupTapImage link:" + link)
                        // A null link does nothing, not even closing the popup.
                        if (link != null) {
                            val uri: Uri = Uri.parse(link)
                            // A null result from isHttp counts as false, so such links take the
                            // in-app URI route below.
                            if (URLUtils.isHttp(link) ?: false) {
                                val showLogin = WebStoreUtility.isAllowedEcWebview(link)
                                if (showLogin) {
                                    val check = WebStoreUtility.showLoginDialog(link, baseActivity.supportFragmentManager, WebStoreLoginDialogFragment.TYPE_MODAL_WEBVIEW_FRAGMENT)
                                    // When the login dialog is shown, the method returns early:
                                    // the EC web view is not opened and closeRecommendPopup is not
                                    // reached.
                                    if (check) {
                                        return
                                    }
                                    WebStoreUtility.openEcWebView(link, baseActivity)
                                } else {
                                    // HTTP links outside the allowed EC web view set open in a
                                    // Chrome Custom Tab instead of inside the app.
                                    val customTabsIntent =
                                        ChromeCustomTabsHelper.createCustomTabsIntent(baseActivity)
                                    customTabsIntent.launchUrl(baseActivity, uri)
                                }
                            }else{
                                // Non-HTTP links are resolved by UriPageMoveManager; this
                                // listener's setUri and startActivity do nothing, so navigation
                                // happens only through moveUriEvent.
                                val listener: UriPageMoveListener = object : UriPageMoveListener {
                                    override fun setUri(uri: Uri?) {

                                    }

                                    override fun moveUriEvent(
                                        name: String?,
                                        id: String?,
                                        selectTabId: Int?,
                                    ) {
                                        // MainActivity navigates itself. Other activities open the
                                        // notification screen when both name and id are present,
                                        // or else return the tab id as an OK result and finish.
                                        // With neither present, nothing happens.
                                        if (baseActivity is MainActivity) {
                                            baseActivity.moveUriEvent(name, id, selectTabId)
                                        }else if (name != null && id != null) {
                                            EAPBaseApplication.getInstance().startNotificationActivity(baseActivity, name, id)
                                        }else{
                                            if (selectTabId != null) {
                                                val intent = Intent()
                                                intent.putExtra(MainActivity.KEY_SELECT_TAB_ID, selectTabId)
                                                baseActivity.setResult(Activity.RESULT_OK, intent)
                                                baseActivity.finish()
                                            }
                                        }
                                    }

                                    override fun getActivity(): AppCompatActivity {
                                        return baseActivity
                                    }

                                    override fun startActivity(intent: Intent?) {

                                    }
                                }
                                UriPageMoveManager.openUri(link, listener)
                            }
                            //ポップアップを閉じる
                            Rtoaster.closeRecommendPopup()
                        }
                    }

                    override fun onRecommendPopupTapCloseButton(elementId: String?) {
                        EAPLogger.d("onRecommendPopupTapCloseButton")
                        // Only the close button reaches popUpListener; tapping an image does not
                        // call it.
                        popUpListener.invoke(Unit)
                    }

                    override fun onRecommendPopupError(
                        elementId: String?,
                        error: RtoasterInvalidParameterException?,
                    ) {
                        EAPLogger.d("onRecommendPopupError")
                        // Errors and empty results both call popupError, so the caller cannot tell
                        // them apart.
                        popupError.invoke(Unit)
                    }

                    override fun onRecommendPopupEmpty(elementId: String?) {
                        popupError.invoke(Unit)
                    }

                })

            // Only RtoasterInvalidParameterException is caught here; any other exception from
            // building or presenting reaches the caller.
            Rtoaster.trackAndPresentRecommendPopup(builder.build())
            EAPLogger.d("showPowPopUp end")
        } catch (e: RtoasterInvalidParameterException) {
            EAPLogger.e(e)
        }
    }

    /**
     * リコメンド処理
     */
    fun trackRecommend(elementId: Int, parameter: HashMap<String, String>,
                       responseListener: (productIds: List<Long>) -> Unit
    ){
        try {
            EAPLogger.d("trackRecommend:"+ Rtoaster.getMemberId())
            // The location is fixed to the top page and a single element id is requested. The
            // caller's parameter map is passed after an empty map.
            Rtoaster.trackRecommend("app://top_page", listOf(ResourceUtils.getString(elementId)), HashMap(), parameter,
                object : Rtoaster.RecommendListener {
                    override fun onResult(data: List<HashMap<String, String>>?) {
                        EAPLogger.d("onResult")
                        val list = ArrayList<Long>()
                        data?.forEach { params ->
                            for ((key, value) in params) {
                                EAPLogger.d(key + ":" + value)
                                // Only "contents" values are collected, in order. For example,
                                // [{contents: "42", title: "x"}, {contents: "7"}] gives [42, 7]. A
                                // non-numeric value throws NumberFormatException inside the
                                // callback, outside this method's try.
                                if(key == "contents"){
                                    list.add(value.toLong())
                                }
                            }
                        }
                        // Called even when data is null, with an empty list.
                        responseListener.invoke(list)
                    }

                    // Errors are only logged; responseListener is not called, so the caller gets
                    // no callback in that case.
                    override fun onError(error: RtoasterInvalidParameterException) {
                        EAPLogger.d(error)
                    }
                })
        } catch (e: Exception) {
            EAPLogger.e(e)
        }
    }

    /**
     * RT ユーザーID登録処理
     */
    fun login(userId : String,userCode : String) {
        try {
            //RToaster Login
            EAPLogger.d("RToaster login start"+ Rtoaster.getMemberId()+":"+userId+":"+userCode)
            // Nothing is set or tracked when the member id is unchanged, so repeated logins with
            // the same id send no extra event.
            if(Rtoaster.getMemberId() != userId) {
                Rtoaster.setMemberId(userId)
                // The follow-up top_page track, with userCode as both uid and oid, is sent only
                // when userCode differs from userId. Its own try keeps a tracking failure from
                // hiding the member id change.
                if(userId != userCode){
                    try {
                        //ログイン後にtrackする
                        EAPLogger.d("RToaster start track")
                        val params = HashMap<String, String>()
                        params["_rt.uid"] = userCode
                        params["_rt.oid"] = userCode
                        Rtoaster.track("top_page", params)
                    } catch (e: Exception) {
                        EAPLogger.e("RToaster", "track Error", e)
                    }
                }
            }
            EAPLogger.d("RToaster login end")
        } catch (e : Exception){
            EAPLogger.e(e)
        }
    }

    /**
     *
     * Rトースターのキーによるアプリ内のプッシュ表示チェック
     *
     * @param message プッシュデータ
     * @return true:アプリ内バナー　false:ノーティフィケーション
     */
    fun isNotification(message: RemoteMessage): Boolean {
        val checkKey = message.data[KEY_RTOASTER]
        // A missing key and an empty value both give false; any non-empty value gives true.
        val result = (checkKey ?: "").length > 0
        EAPLogger.d("### RT data sound: " + message.data[KEY_RTOASTER])
        return result
    }

    /**
     * RTプッシュ表示
     */
    fun sendNotification(context: Context, message: RemoteMessage) {
        val app: MyApplication = EAPBaseApplication.getInstance() as MyApplication
        // The application's show-popup-dialog flag is cleared before the notification is built.
        app.setShowPopUpDialog(false)
        var intent = Intent(context, SplashActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity; CLEAR_TOP
        // reuses an existing SplashActivity instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        //Push通知からの遷移情報を設定
        //インテントが上書きされるため、タイムスタンプを設定
        intent.putExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis())
        //プッシュ通知に配信されるすべてのデータをキー＆バリューで設定
        for (mData in message.data) {
            // Every data entry becomes a string extra under its own key, so an entry named like
            // the timestamp key would overwrite it.
            intent.putExtra(mData.key, mData.value)
        }
        // Putting the timestamp again after the data copy keeps it from being overwritten by a
        // data entry with the same key.
        intent.putExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis())
        EAPLogger.d("Rtoaster.onPushMessageReceived")
        //Intentとアイコンを設定して通知を表示する
        Rtoaster.onPushMessageReceived(message, intent, R.mipmap.ic_stat_notify_shelpass)

    }

    /**
     * RTPushオープン処理
     */
    fun getPushParameter(intent: Intent?) : String? {
        if (intent == null) {
            return null
        }
        // A null intent or one without extras returns null and records no push open.
        val extras = intent.extras ?: return null
        //RTTransition
        Rtoaster.trackPushOpened(intent.extras)
        var result : String? = null
        // Reads the "url" custom property from the extras; this is the value returned to the
        // caller.
        val info = Rtoaster.readCustomProperty(intent.extras, RTOASTER_PUSH_URL)
        EAPLogger.d("getPushParameter url:"+info)
        // Only a non-empty url is returned, and only then is the application's show-popup-dialog
        // flag cleared.
        if (info?.let {it.length > 0} == true) {
            val app: MyApplication = EAPBaseApplication.getInstance() as MyApplication
            app.setShowPopUpDialog(false)
            result = info
        }
        return result
    }

    /**
     * RTプッシュオープン計測処理
     */
    fun pushOpenEvent(url : String?){
        // A null or empty url tracks nothing.
        if (url!=null && url.length>0 ) {
            val uri: Uri = Uri.parse(url)
            if (uri != null) {
                val params = HashMap<String, String>()
                val names: Set<String>? = uri.queryParameterNames
                names?.forEach { key ->
                    val param: String = uri.getQueryParameter(key) ?: ""
                    params[key] = param
                }
                EAPLogger.d("pushOpenEvent location:" + uri.host + uri.path)
                // The location is host plus path. For example, host "item", path "/detail" and
                // query id=5 track "item/detail" with {id: "5"}. A null host concatenates as the
                // text "null".
                Rtoaster.track(uri.host + uri.path, params)
            }
        }
    }
}
