/*
 * Looks up a custom push property inside a JSON string carried under the "darjeeling_silent" key,
 * taken either from an intent Bundle or from an FCM RemoteMessage data map. Both entry points
 * share parseProperty. A missing input, an empty key, absent JSON or a parse failure all give
 * null.
 */
package jp.co.elviro.rtoaster.api;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public class CustomPropertyReader {

    private static final String KEY_DARJEELING_SILENT = "darjeeling_silent";
    private static final String KEY_PREFIX = "_rtp.c.";

    public static String readCustomProperty(Bundle bundle, String key) {
        if (bundle == null || TextUtils.isEmpty(key)) return null;
        String json = bundle.getString(KEY_DARJEELING_SILENT);
        return parseProperty(json, key);
    }

    public static String readCustomProperty(RemoteMessage remoteMessage, String key) {
        if (remoteMessage == null || remoteMessage.getData() == null || TextUtils.isEmpty(key)) return null;
        String json = remoteMessage.getData().get(KEY_DARJEELING_SILENT);
        return parseProperty(json, key);
    }

    /**
     * The prefixed name wins: for key "coupon" it first tries "_rtp.c.coupon" and only then
     * "coupon". Exceptions are logged and leave value null.
     */
    private static String parseProperty(String message, String key) {
        String value = null;
        if (message == null) return value;

        try {
            JSONObject json = new JSONObject(message);
            String extKey = KEY_PREFIX + key;
            if (json.has(extKey)) {
                value = json.getString(extKey);
            } else if (json.has(key)) {
                value = json.getString(key);
            }
        } catch (Exception e) {
            AndroidLogger.e(e);
        }

        return value;
    }

}
