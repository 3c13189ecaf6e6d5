/*
 * Sends error and warning log calls to the Crashlytics breadcrumb log with a level prefix. Info
 * and every other priority are dropped, and the tag and throwable are ignored.
 */
package jp.co.dravaria.eap.example.app;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import jp.prisatia.core.toolkit.log.EAPLogger;

public class FirebaseLog extends EAPLogger.Log {

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        switch (priority) {
            case Log.ERROR:
                FirebaseCrashlytics.getInstance().log("[ERROR]" + message);
                break;
            case Log.WARN:
                FirebaseCrashlytics.getInstance().log("[WARN]" + message);
                break;
            case Log.INFO:
            default:
                break;

        }
    }
}
