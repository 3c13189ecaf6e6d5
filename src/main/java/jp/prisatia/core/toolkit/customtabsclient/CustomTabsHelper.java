package jp.prisatia.core.toolkit.customtabsclient;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

public class CustomTabsHelper {

    /**
     * The default browser if it supports Custom Tabs, else the first one that does, else null.
     */
    public static String getPackageNameToUse(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
