/*
 * Writes Android log lines only when a context has been set and the app is built as debuggable;
 * otherwise every call does nothing. All the public level methods go through sendLog, which builds
 * a tag from the calling class and method, so setContext must run before anything is printed.
 * Calls without a message log a bare marker to trace entry into a method.
 */
package jp.co.elviro.rtoaster.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class AndroidLogger {

    public static final String LOG_TAG = "Rtoaster";
    private static final int LEVEL_VERBOSE = 0;
    private static final int LEVEL_INFO = 1;
    private static final int LEVEL_ERROR = 2;
    private static final int LEVEL_DEBUG = 3;
    /**
     * Held statically; while it is null, extractDebug returns false and all logging is suppressed.
     */
    private static Context context;
    private static final String MARKER = "=>";

    public static void d(String message) {
        sendLog(LEVEL_DEBUG, message);
    }

    public static void v() {
        sendLog(LEVEL_VERBOSE, MARKER);
    }

    public static void v(String message) {
        sendLog(LEVEL_VERBOSE, message);
    }

    public static void i(String message) {
        sendLog(LEVEL_INFO, message);
    }

    public static void i() {
        sendLog(LEVEL_INFO, MARKER);
    }

    public static void e(String message) {
        sendLog(LEVEL_ERROR, message);
    }

    public static void e() {
        sendLog(LEVEL_ERROR, MARKER);
    }

    static void setContext(Context ctx) {
        context = ctx;
    }

    /**
     * Reads FLAG_DEBUGGABLE from ApplicationInfo, which reflects the android:debuggable setting of
     * the built app.
     */
    static boolean extractDebug() {
        if (context != null) {
            ApplicationInfo appInfo = context.getApplicationInfo();
            return (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE;
        } else {
            return false;
        }
    }

    private static void sendLog(int level, String message) {
        if (!extractDebug()) {
            return;
        }

        // A null message is dropped rather than passed to Log.
        if (message == null) {
            return;
        }

        Exception e = new Exception();
        StackTraceElement[] trace = e.getStackTrace();
        // Index 0 is sendLog and index 1 is the public level method, so index 2 is the code that
        // called the logger; adding another layer between them would shift this index.
        StackTraceElement caller = trace[2];
        String[] classNames = caller.getClassName().split("\\.");
        // For a caller com.example.Foo.bar the tag becomes "Rtoaster.Foo.bar".
        String tag = LOG_TAG + "." + classNames[classNames.length - 1] + "." + caller.getMethodName();

        switch (level) {
            case LEVEL_VERBOSE: Log.v(tag, message); break;
            case LEVEL_INFO: Log.i(tag, message); break;
            case LEVEL_ERROR: Log.e(tag, message); break;
            case LEVEL_DEBUG: Log.d(tag, message); break;
            default: Log.i(tag, message); break;
        }
    }

    /**
     * Prints the stack trace to standard error rather than through Log, under the same debuggable
     * gate.
     */
    public static void e(Exception e) {
        if (extractDebug() && e != null) {
            e.printStackTrace();
        }
    }
}
