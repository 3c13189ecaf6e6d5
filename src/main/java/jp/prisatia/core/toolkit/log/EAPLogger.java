/*
 * Process-wide logger. Every overload turns its arguments into a priority, a tag (TAG unless one
 * is given), a message and an optional throwable, and then calls log. log builds one text from
 * them, writes it to logcat with android.util.Log.println, and hands the same text and throwable
 * to each Log added through addLog, in the order they were added. The list of logs is static and
 * has no remove method, so every added destination stays for the life of the process.
 */
package jp.prisatia.core.toolkit.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide logger. Every line goes to logcat and to each Log added with addLog.
 */
public final class EAPLogger {

    private static final String TAG = "EAP";
    /**
     * CopyOnWriteArrayList lets addLog run on one thread while log iterates on another without a
     * ConcurrentModificationException. The cost is that each add copies the array.
     */
    private static final List<Log> sLogs = new CopyOnWriteArrayList<>();

    private EAPLogger() {
    }

    public static void addLog(Log log) {
        sLogs.add(log);
    }

    public static void v(String message) {
        log(android.util.Log.VERBOSE, TAG, message, null);
    }

    /**
     * With args the message is a String.format pattern.
     */
    public static void d(String message, Object... args) {
        // Without args the message goes out unchanged, so a text that contains % is not passed
        // through String.format.
        log(android.util.Log.DEBUG, TAG, args.length > 0 ? String.format(message, args) : message, null);
    }

    public static void d(String tag, String message) {
        log(android.util.Log.DEBUG, tag, message, null);
    }

    public static void d(Throwable t) {
        log(android.util.Log.DEBUG, TAG, null, t);
    }

    public static void i(String message) {
        log(android.util.Log.INFO, TAG, message, null);
    }

    public static void w(String message) {
        log(android.util.Log.WARN, TAG, message, null);
    }

    public static void w(String tag, String message) {
        log(android.util.Log.WARN, tag, message, null);
    }

    public static void w(Throwable t) {
        log(android.util.Log.WARN, TAG, null, t);
    }

    public static void e(String message) {
        log(android.util.Log.ERROR, TAG, message, null);
    }

    public static void e(Throwable t) {
        log(android.util.Log.ERROR, TAG, null, t);
    }

    public static void e(String message, Throwable t) {
        log(android.util.Log.ERROR, TAG, message, t);
    }

    public static void e(String tag, String message, Throwable t) {
        log(android.util.Log.ERROR, tag, message, t);
    }

    private static void log(int priority, String tag, String message, Throwable t) {
        // A null message becomes empty text. With a throwable, the stack trace follows the message
        // on a new line, or stands alone when the message is null, so e(t) logs only the trace.
        String text = message != null ? message : "";
        if (t != null) {
            text = (message != null ? message + "\n" : "") + android.util.Log.getStackTraceString(t);
        }
        android.util.Log.println(priority, tag, text);
        // Each destination gets the combined text and also the raw throwable, so it can handle the
        // throwable on its own.
        for (Log log : sLogs) {
            log.log(priority, tag, text, t);
        }
    }

    /**
     * A log destination; priority is one of android.util.Log's levels.
     */
    public abstract static class Log {
        public abstract void log(int priority, String tag, String message, Throwable t);
    }
}
