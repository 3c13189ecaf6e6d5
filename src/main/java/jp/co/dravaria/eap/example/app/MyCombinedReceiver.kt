/*
 * Broadcast receiver that logs the referrer extra, then hands the same context and intent to both
 * Google Analytics' CampaignTrackingReceiver and AppsFlyer's SingleInstallBroadcastReceiver,
 * creating a fresh instance of each per broadcast.
 */
package jp.co.dravaria.eap.example.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.appsflyer.SingleInstallBroadcastReceiver
import com.google.android.gms.analytics.CampaignTrackingReceiver
import jp.prisatia.core.toolkit.log.EAPLogger

class MyCombinedReceiver: BroadcastReceiver() {

    private val KEY_REFERRER = "referrer"

    override fun onReceive(context: Context?, intent: Intent?) {
        EAPLogger.d("AppsFlyer[REFERRER]${intent?.getStringExtra(KEY_REFERRER)}")

        CampaignTrackingReceiver().onReceive(context, intent)
        SingleInstallBroadcastReceiver().onReceive(context, intent)
    }
}
