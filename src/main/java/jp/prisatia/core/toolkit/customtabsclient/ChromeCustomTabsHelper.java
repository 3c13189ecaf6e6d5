/*
 * Binds to a Custom Tabs browser service and opens URLs in a Custom Tab with a title, a toolbar
 * colour and a share action button. init must run first. It picks the browser package, binds to
 * it, and on connection stores a session in a static field. That session's callback flips a flag
 * on the application instance as the tab is shown or hidden. createCustomTabsIntent and
 * startCustomTabs read both static fields, so a launch before the connection completes uses no
 * session, and a null package leaves the choice of browser to the system.
 */
package jp.prisatia.core.toolkit.customtabsclient;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.R;
import jp.prisatia.core.toolkit.log.EAPLogger;

public class ChromeCustomTabsHelper {

    /**
     * Browser package chosen by init. It is null when none was found; then no service is bound and
     * the intent is not pinned to a package.
     */
    public static String mPackageName;

    /**
     * Set asynchronously once the service connects and null until then. It is passed as-is to
     * CustomTabsIntent.Builder, which accepts a null session.
     */
    public static CustomTabsSession mCustomTabsSession;

    public static void init(final Context context) {
        mPackageName = CustomTabsHelper.getPackageNameToUse(context);
        if (mPackageName != null) {
            // Binding happens only when a package was found, and the session is created inside the
            // connection callback, not here.
            CustomTabsClient.bindCustomTabsService(context, mPackageName, new CustomTabsServiceConnection() {
                @Override
                public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {

                    EAPLogger.d("END WEBVIEW :" + "packageName=" + componentName);
                    mCustomTabsSession = customTabsClient.newSession(new CustomTabsCallback() {
                        @Override
                        public void extraCallback(@NonNull String extraCallbackName, @Nullable Bundle args) {
                            EAPLogger.d("END WEBVIEW extraCallback: " + extraCallbackName);
                        }

                        @Override
                        public void onMessageChannelReady(@Nullable Bundle extras) {
                            EAPLogger.d("END WEBVIEW onMessageChannelReady: " + "onMessageChannelReady");
                        }

                        @Override
                        public void onPostMessage(@NonNull String message, @Nullable Bundle extras) {
                            EAPLogger.d("END WEBVIEW onPostMessage:" + message);
                        }

                        @Override
                        public void onNavigationEvent(int navigationEvent, @Nullable Bundle extras) {
                            EAPLogger.d("END WEBVIEW onNavigationEvent:" + navigationEvent);
                            // TAB_SHOWN sets mNotStartPopup on the application instance to true
                            // and TAB_HIDDEN sets it back to false; every other navigation event
                            // is only logged.
                            switch (navigationEvent) {
                                case TAB_SHOWN:
                                    EAPBaseApplication.getInstance().mNotStartPopup = true;
                                    break;
                                case TAB_HIDDEN:
                                    EAPBaseApplication.getInstance().mNotStartPopup = false;
                                    break;
                            }
                        }
                    });
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    // Only logs, so mCustomTabsSession keeps the last session it was given.
                    EAPLogger.d("END WEBVIEW :" + componentName);
                }
            });
        }
    }

    /**
     * Builds a fresh intent on each call, so a session that connected after an earlier call is
     * picked up from then on.
     */
    public static void startCustomTabs(Context context, Uri url) {
        CustomTabsIntent intent = createCustomTabsIntent(context);
        intent.launchUrl(context, url);
    }

    public static CustomTabsIntent createCustomTabsIntent(Context context) {
        CustomTabsIntent.Builder builder = ChromeCustomTabsIntentBuilder(context);

        CustomTabsIntent customTabsIntent = builder.build();
        // Pinning the package opens the tab in the browser init bound to, instead of letting the
        // system resolve one.
        if (mPackageName != null) {
            customTabsIntent.intent.setPackage(mPackageName);
        }
        // setFlags replaces the intent's flags with NEW_TASK, which lets launchUrl start the
        // activity from a non-Activity context such as the application.
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return customTabsIntent;
    }

    private static CustomTabsIntent.Builder ChromeCustomTabsIntentBuilder(Context context) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(mCustomTabsSession);

        //titleを表示ON
        builder.setShowTitle(true);
        //toolbar color
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.default_background));

        //シェアボタン
        Intent broadcastIntent = new Intent(context, ChromeCustomTabsBroadCastReceiver.class);
        // From Android 12 (S, API 31) a PendingIntent must state its mutability, so FLAG_MUTABLE
        // is used alone there; older versions get FLAG_UPDATE_CURRENT.
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Request code 0 and an equal receiver intent on every call, so repeated builds refer to
        // the same broadcast PendingIntent for ChromeCustomTabsBroadCastReceiver rather than
        // creating separate ones.
        PendingIntent actionPendingIntent = PendingIntent.getBroadcast(context, 0, broadcastIntent, flags);
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_action_share);
        String description = context.getString(R.string.appWebViewShare);
        builder.setActionButton(icon, description, actionPendingIntent);
        return builder;
    }
}
