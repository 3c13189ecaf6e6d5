package com.appsflyer;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the AppsFlyer attribution SDK (an ad-attribution service that can't run here: the
 * real SDK loads store referrer clients that only a device has). It keeps no events, sends
 * nothing, and tells the listener that no attribution data came.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener listener;
    private String devKey;
    private String referrer;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debug) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void start(Context context) {
        if (listener != null) {
            listener.onConversionDataFail("no attribution service");
        }
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getReferrer() {
        return referrer;
    }
}
