package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google Analytics' install-campaign receiver: the served analytics 8.4.0 can't run
 * on the Play services base the other libraries need. It keeps the campaign of an install referrer.
 */
public class CampaignTrackingReceiver extends BroadcastReceiver {
    private static String campaign;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            campaign = intent.getStringExtra("referrer");
        }
    }

    public static String getCampaign() {
        return campaign;
    }
}
