package com.appsflyer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for the AppsFlyer SDK's install-referrer receiver: keeps the referrer it is given. */
public class SingleInstallBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppsFlyerLib.getInstance().setReferrer(intent.getStringExtra("referrer"));
    }
}
