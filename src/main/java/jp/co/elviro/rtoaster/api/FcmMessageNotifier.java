/*
 * Turns an FCM data message into a system notification. onPushMessageReceived reads id, icon,
 * title and message from the payload and makes sure the default channel exists. It posts a
 * notification only when darjeeling_key equals "darjeeling"; other payloads create the channel but
 * show nothing. Tapping the notification opens the given intent through a one-shot PendingIntent,
 * and errors while building or posting are caught and logged.
 */
package jp.co.elviro.rtoaster.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import jp.co.elviro.rtoaster.R;

public class FcmMessageNotifier {

    private static final String TAG = "FcmMessageNotifier";
    private static final String KEY_ID = "id";
    private static final String KEY_ICON = "icon";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_DARJEELING = "darjeeling_key";
    private static final String VAL_DARJEELING = "darjeeling";
    private static final String DRAWABLE = "drawable";
    private static final String DEFAULT_CHANNEL_ID = "rtoaster_default_channel";
    private static final int DEFAULT_CHANNEL_NAME_ID = R.string.rtoaster_default_channel_name;
    private static final int DEFAULT_CHANNEL_IMPORTANCE = 3;

    /**
     * Yields 0 to 99999999 inclusive. It is used as the PendingIntent request code so that each
     * notification gets its own PendingIntent instead of reusing one made earlier for an equal
     * intent.
     */
    private static int makeRandomId() {
        return (int)Math.round(Math.random() * 99999999.0);
    }

    /**
     * Empty or non-numeric ids become 0, so those notifications share one id and each new one
     * replaces the previous one on screen.
     */
    private static int parseNotificationId(String id) {
        if (TextUtils.isEmpty(id)) return 0;

        int iid = 0;
        try {
            iid = Integer.valueOf(id);
        } catch (NumberFormatException e) {
            AndroidLogger.e(e);
        }

        return iid;
    }

    public static void onPushMessageReceived(Context context, RemoteMessage remoteMessage, Intent intent, int iconResId) {
        if (Rtoaster.getDebugMode()) {
            AndroidLogger.d("Notification: context = " + context + ", RemoteMessage = "
                    + remoteMessage + ", intent = " + intent + ", defaultIcon = " + iconResId);
        }

        // Context, message and intent are all required; if any is missing the push is ignored
        // without logging.
        if (context == null || remoteMessage == null || intent == null) return;
        Map<String, String> payload = remoteMessage.getData();
        if (payload == null) return;
        if (Rtoaster.getDebugMode()) {
            AndroidLogger.d("Notification: data = " + payload);
        }

        NotificationManager manager =
                (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            String id = payload.get(KEY_ID);
            String icon = payload.get(KEY_ICON);
            String title = payload.get(KEY_TITLE);
            String message = payload.get(KEY_MESSAGE);
            String darjeeling = payload.get(KEY_DARJEELING);

            // Runs before the darjeeling check, so the channel is created for every payload that
            // reaches this point.
            createDefaultChannelIfNeeded(context);

            if (VAL_DARJEELING.equals(darjeeling)) {
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Notification.Builder builder =
                        new Notification.Builder(context);
                builder.setContentText(message);
                builder.setAutoCancel(true);
                builder.setSound(soundUri);
                if (title != null) {
                    builder.setContentTitle(title);
                }

                // CLEAR_TOP brings an existing instance of the target activity forward and removes
                // the activities above it in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int requestId = makeRandomId();

                // Before Android 11 no mutability flag is added; from Android 11 on FLAG_IMMUTABLE
                // is set. FLAG_ONE_SHOT lets the intent fire only once.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestId,
                        intent, (Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? 0 :
                                PendingIntent.FLAG_IMMUTABLE)
                                | PendingIntent.FLAG_ONE_SHOT);
                builder.setContentIntent(pendingIntent);
                // set icon
                int resId = 0;
                // getIdentifier returns 0 when no drawable with that name exists in the app
                // package, which triggers the fallback below.
                if (icon != null) {
                    resId = context.getResources().getIdentifier(icon, DRAWABLE, context.getPackageName());
                }
                // The fallback order is the payload's icon name, then the caller's iconResId if it
                // is positive, then the bundled ic_stat_ic_notification.
                if (resId <= 0) {
                    resId = iconResId > 0 ? iconResId : R.drawable.ic_stat_ic_notification;
                }
                if (resId != 0) {
                    builder.setSmallIcon(resId);
                }

                // On Android 8.0 and later a notification must name a channel; this id matches the
                // one createDefaultChannelIfNeeded registers.
                if (needChannel()) {
                    builder.setChannelId(DEFAULT_CHANNEL_ID);
                }
                manager.notify(parseNotificationId(id), builder.build());
            }
        } catch (Exception e) {
            AndroidLogger.e(e);
        }
    }

    /**
     * Returns true only when it actually registers the channel. An existing channel with this id
     * is left as it is, so its name and importance are not changed here.
     */
    private static boolean createDefaultChannelIfNeeded(Context context) {
        if (!needChannel()) {
            return false;
        }

        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel existsChannel =
                manager.getNotificationChannel(DEFAULT_CHANNEL_ID);
        if (existsChannel != null) {
            return false;
        }

        // The channel name comes from a string resource, so it follows the device locale.
        String appName = context.getString(DEFAULT_CHANNEL_NAME_ID);

        NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID,
                appName, DEFAULT_CHANNEL_IMPORTANCE);
        manager.createNotificationChannel(channel);
        return true;
    }

    private static boolean needChannel() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

}
