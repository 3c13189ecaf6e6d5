/*
 * Receives Firebase data messages and turns them into system notifications. onMessageReceived logs
 * the payload fields and hands any message that EAPRToasterService recognizes to that service.
 * Every other payload goes to sendNotification, which builds a MainActivity intent carrying the
 * id, URI scheme and a timestamp, wraps it in a PendingIntent and fills a NotificationCompat
 * builder. The builder is posted through startNotification, either at once or, when an image URL
 * is present, from the image loader's callback. On Android 8.0 and later, startNotification
 * registers the channel from NotificationChannelCreator before each post.
 */
package jp.co.dravaria.eap.example.app.ui.notification.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.MyApplication;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.rtoaster.EAPRToasterService;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.image.EAPImageLoader;
import jp.prisatia.core.toolkit.log.EAPLogger;

/**
 * プッシュ通知サービスクラス
 */
public class NotificationService extends FirebaseMessagingService {

    // プッシュ送信データのキー
    public static final String KEY_NOTIFICATION_ID = "KeyNotificationId";
    /**
     * Extra keys put on the MainActivity intent; SplashActivity also stamps
     * KEY_NOTIFICATION_TIMESTAMP on its own launch intent, so the same key carries a launch time
     * from both paths.
     */
    public static final String KEY_NOTIFICATION_TIMESTAMP = "KeyNotificationTimestamp";
    public static final String KEY_NOTIFICATION_URLSCHEME = "KeyNotificationUrlscheme";

    /**
     * Keys of the incoming data map; for id, title, body, uri and image_url an absent or empty
     * value just leaves the matching intent extra or builder field unset.
     */
    private static final String KEY_ID = "notification_id"; // プッシュ通知ID
    private static final String KEY_TITLE = "title"; // タイトル
    private static final String KEY_BODY = "body"; // 本文
    private static final String KEY_URI = "uri"; // URIスキーム
    /**
     * Only logged: the sound actually used is always the default notification tone.
     */
    private static final String KEY_SOUND = "sound"; // 音声ファイル名
    private static final String KEY_IMAGE_URL = "image_url"; // 画像URL

    // const.
    public static final int REQUEST_CODE = 100; // request code
    /**
     * Seven days: 7 × 24 × 60 × 60 × 1000 = 604800000 ms, passed to setTimeoutAfter so the system
     * removes an unopened notification after a week.
     */
    public static final Long oneweekinmillis = 604800000L;

    /**
     * プッシュ受信処理。
     *
     * @param remoteMessage
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Pushデータ受信
        Map<String, String> data = remoteMessage.getData(); // プッシュデータ受信

        // data.get returns null for an absent key, so missing fields print as null instead of
        // failing.
        EAPLogger.d("### received data id: " + data.get(KEY_ID));
        EAPLogger.d("### received data title: " + data.get(KEY_TITLE));
        EAPLogger.d("### received data body: " + data.get(KEY_BODY));
        EAPLogger.d("### received data uri: " + data.get(KEY_URI));
        EAPLogger.d("### received data sound: " + data.get(KEY_SOUND));
        EAPLogger.d("### received data image: " + data.get(KEY_IMAGE_URL));
        // RToaster からのプッシュのとき
        if(EAPRToasterService.INSTANCE.isNotification(remoteMessage)){
            // Rトスターの通知表示
            EAPRToasterService.INSTANCE.sendNotification(this, remoteMessage);
            // Returning here means RToaster messages never reach sendNotification, so the popup
            // flag set there is left untouched for them.
            return;
        }

        // 通知表示（上記以外の場合）
        sendNotification(data);
    }

    /**
     * 通知送信
     *
     */
    private void sendNotification(Map<String, String> data) {
        // ポップアップダイアログを表示しない
        ((MyApplication) EAPBaseApplication.getInstance()).setShowPopUpDialog(false);

        // Each notification gets its own request code, so tapping a notification still showing
        // delivers that notification's own extras.
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK lets the intent start an activity from outside an activity context; CLEAR_TOP
        // removes activities above an existing MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // タイムスタンプを付与
        intent.putExtra(KEY_NOTIFICATION_TIMESTAMP,System.currentTimeMillis());

        // 通知エリア作成
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_1_id))
                .setSmallIcon(R.mipmap.ic_stat_notify_shelpass)
                .setColor(ContextCompat.getColor(this, R.color.default_badge_bg))
                .setAutoCancel(true);

        // インテント設定
        if (!TextUtils.isEmpty(data.get(KEY_ID))) {
            // Integer.valueOf throws NumberFormatException for a non-numeric id, which ends the
            // method before any notification is posted.
            intent.putExtra(KEY_NOTIFICATION_ID, Integer.valueOf(data.get(KEY_ID)));
        }

        if (!TextUtils.isEmpty(data.get(KEY_URI))) {
            intent.putExtra(KEY_NOTIFICATION_URLSCHEME, data.get(KEY_URI));
        }

        // 通知タップ時に起動する PendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (System.nanoTime() % Integer.MAX_VALUE), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // 通知音設定（デフォルト）
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // タイトル設定
        if (!TextUtils.isEmpty(data.get(KEY_TITLE))) {
            builder.setContentTitle(data.get(KEY_TITLE));
        }

        // 本文設定
        if (!TextUtils.isEmpty(data.get(KEY_BODY))) {
            builder.setContentText(data.get(KEY_BODY));
        }

        // 通知音設定
        builder.setSound(soundUri);

        // インテント設定
        builder.setContentIntent(pendingIntent);

        // タイムアウト設定 1週間後
        builder.setTimeoutAfter(oneweekinmillis);

        // With an image the post is deferred: the load starts on the main looper, and the
        // notification is posted only from the loader's callback after the bitmap becomes both
        // large icon and big picture. The lambda uses the same builder instance configured above.
        if (!TextUtils.isEmpty(data.get(KEY_IMAGE_URL))) {
            // 画像設定＆通知開始
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> EAPImageLoader.load(EAPBaseApplication.getInstance(), data.get(KEY_IMAGE_URL)).into(bitmap -> {
                builder.setLargeIcon(bitmap).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
                startNotification(builder);
            }));

        } else {
            // 通知開始（画像なし）
            startNotification(builder);
        }
        intent.removeExtra(KEY_NOTIFICATION_URLSCHEME);
    }

    /**
     * プッシュ通知処理
     *
     * @param builder 通知エリア
     */
    private void startNotification(NotificationCompat.Builder builder) {

        // The current time modulo Integer.MAX_VALUE stays in the non-negative int range; since
        // notify with an id already showing replaces that notification, two posts in the same
        // millisecond would share an id and the second would replace the first.
        int notificationId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // If the system service is unavailable, nothing is posted and no error is raised.
        if (notificationManager != null) {
            // 8.0 以上の場合チャンネル設定
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // createNotificationChannel with an existing channel id does not recreate it (only
                // name and description may change), so repeating it before each post keeps the
                // channel registered before notify uses it.
                setNotificationChannel(notificationManager);
            }
            notificationManager.notify(notificationId, builder.build());

        }
    }

    /**
     * 通知チャンネル設定＆登録 8.0対応
     */
    private void setNotificationChannel(NotificationManager notificationManager) {
        notificationManager.createNotificationChannel(NotificationChannelCreator.getNotificationChannel1());
    }

    /**
     * トークン更新通知
     *
     * @param token
     */
    @Override
    public void onNewToken(String token) {
        // The token is only logged; nothing here forwards it elsewhere.
        EAPLogger.d("Refreshed token");
    }
}
