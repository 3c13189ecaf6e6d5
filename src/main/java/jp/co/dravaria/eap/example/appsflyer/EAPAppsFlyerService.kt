/*
 * Reports login and completed registration to the AppsFlyer SDK as standard events with no extra
 * values, logging each call first. Both calls use the application singleton as context, so it must
 * exist before either runs.
 */
package jp.co.dravaria.eap.example.appsflyer

import com.appsflyer.AppsFlyerLib
import jp.co.dravaria.eap.example.app.MyApplication
import jp.prisatia.core.toolkit.log.EAPLogger

object EAPAppsFlyerService {

    /**
     * Login ユーザーログインイベント
     */
    fun loginEvent() {
        EAPLogger.d("EAPAppsFlyerService loginEvent")
        AppsFlyerLib.getInstance().logEvent(
            MyApplication.getInstance(), "af_login", null
        )

    }

    /**
     * Registration ユーザー登録イベント
     */
    fun registrationEvent() {
        EAPLogger.d("EAPAppsFlyerService registrationEvent")
        AppsFlyerLib.getInstance().logEvent(
            MyApplication.getInstance(), "af_complete_registration", null
        )
    }
}
