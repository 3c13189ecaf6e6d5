/*
 * Tracks the push device token through its life: fetched from Firebase, held as pending, sent,
 * then marked registered. getCurrentTokenAsync fetches the token on a worker thread and passes it
 * to updateDeviceToken. updateDeviceToken stores the token as pending when it differs from the
 * saved ones. getTokenForRegistration tells the caller which token to send, and
 * notifyTokenRegistered moves a sent token to registered. Both tokens, the registration time and
 * the update interval are written to RtoasterPreference on every change. The constructor reloads
 * them from there, so pending work survives a process restart.
 */
package jp.co.elviro.rtoaster.api.proxy;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.elviro.rtoaster.api.AndroidLogger;
import jp.co.elviro.rtoaster.api.Rtoaster;
import jp.co.elviro.rtoaster.api.model.RtoasterPreference;

/**
 * プッシュ通知用デバイストークン情報の管理・チェッククラス
 */
final class PushInfoChecker {
    // タスクで非同期にデバイストークン取得する際に, 結果を通知するインターフェース
    public interface Listener {
        /**
         *
         * @param pushInfoChecker PushInfoChecker インスタンス
         * @param currentToken    取得したデバイストークン
         * @param isNew           前回とは異なるデバイストークンかどうかの通知
         */
        void onCompleteGetCurrentToken(PushInfoChecker pushInfoChecker, String currentToken, boolean isNew);

        /**
         *
         * @param pushInfoChecker PushInfoChecker インスタンス
         * @param exception       デバイストークン取得時に発生した例外
         */
        void onFailedToGetCurrentToken(PushInfoChecker pushInfoChecker, Exception exception);
    }

    /**
     * The Firebase constants below are read only in getFirebaseApp, to build options for the
     * separately named app used when the push environment is not Enabled.
     */
    private final static String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
    private final static String FIREBASE_PROJECT_ID = "YOUR_FIREBASE_PROJECT_ID";
    private final static String FIREBASE_APP_ID = "YOUR_FIREBASE_APP_ID";
    private final static String FIREBASE_APP_NAME = "rtoaster_firebase_app";
    private final static byte[] OBFUSCATED_KEY = "YOUR_OBFUSCATED_API_KEY".getBytes();
    private final static byte[] OBFUSCATION_MASK = new byte[]{0x5a, 0x2b, 0x4c, 0x39};
    /**
     * The interval is in seconds, and getTokenForRegistration multiplies it by 1000 to compare
     * with millisecond times. 86400 therefore allows an automatic resend at most once per day.
     */
    private final static int DEFAULT_DEVICE_TOKEN_UPDATE_INTERVAL = 86400; // デフォルトのデバイストークン送信間隔 (sec)

    /**
     * Replaced on every getCurrentTokenAsync call, so only the most recently started thread is
     * referenced.
     */
    private Thread thread = null;
    /**
     * Held weakly so the checker does not keep the listener alive; a collected listener simply
     * misses its callbacks.
     */
    private WeakReference<Listener> listenerRef;

    /**
     * A non-null value means a token is waiting to be sent, and getTokenForRegistration returns it
     * at once.
     */
    private String unregisteredDeviceToken = null; // 追加・更新分だけキャッシュ (ディスクキャッシュは Preference 参照)
    private String registeredDeviceToken = null; // 追加・更新分だけキャッシュ (ディスクキャッシュは Preference 参照)
    /**
     * Holds -1 when nothing has been registered or after resetDeviceTokenRegisteredTime. With -1
     * the interval check in getTokenForRegistration passes on the first positive current time.
     */
    private long registeredTime = -1;
    private Context context;
    private Rtoaster.PushEnvironmentType pushEnvironmentType = Rtoaster.PushEnvironmentType.Disabled;
    private ProxyTime proxyTime = ProxyTime.getInstance();
    /**
     * Always holds a positive value, because every write goes through
     * setDeviceTokenUpdateIntervalImpl.
     */
    private AtomicInteger deviceTokenUpdateInterval = new AtomicInteger(DEFAULT_DEVICE_TOKEN_UPDATE_INTERVAL);

    public PushInfoChecker(Context context, Rtoaster.PushEnvironmentType type, Listener listener) {
        listenerRef = new WeakReference<Listener>(listener);
        this.context = context;
        pushEnvironmentType = type;
        // Loading here restores pending and registered tokens saved by an earlier process, before
        // any fetch or send.
        loadTokenInfo();
    }

    /**
     * デバイストークンを非同期で取得する.
     */
    public void getCurrentTokenAsync() {
        // getCurrentToken blocks on Tasks.await, so the fetch runs on a new thread. Listener
        // callbacks are therefore delivered on that thread, not the caller's.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final PushInfoChecker self = PushInfoChecker.this;
                String deviceToken;
                try {
                    deviceToken = getCurrentToken();
                    // updateDeviceToken runs before the listener is called, so a changed token is
                    // already saved as pending when onCompleteGetCurrentToken fires.
                    updateDeviceToken(deviceToken);
                    // A token counts as new unless it equals the last registered value; a
                    // failed fetch is reported through onFailedToGetCurrentToken instead.
                    boolean isNew = deviceToken != null && !deviceToken.equals(registeredDeviceToken);
                    Listener listener = listenerRef.get();
                    if (listener != null) {
                        listener.onCompleteGetCurrentToken(self, deviceToken, isNew);
                    }
                } catch (IOException e) {
                    AndroidLogger.e(e);
                    Listener listener = listenerRef.get();
                    if (listener != null) {
                        listener.onFailedToGetCurrentToken(self, e);
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * 既に送信した DeviceToken を強制的に再送させる
     */
    boolean forceSendRegisteredDeviceToken() {
        // Example: registered "A" with no pending token copies "A" to pending and returns true. A
        // token that is already pending is kept as it is. With neither token set, nothing changes
        // and false is returned.
        if (registeredDeviceToken != null) {
            if (unregisteredDeviceToken == null) {
                // 未登録にして再送対象とする
                unregisteredDeviceToken = registeredDeviceToken;
                saveTokenInfo();
                if (Rtoaster.getDebugMode()) {
                    AndroidLogger.d(String.format("Device Token ready to send, update interval: %d sec", getDeviceTokenUpdateInterval()));
                }
            }
        }
        return unregisteredDeviceToken != null;
    }

    /**
     * DeviceToken を更新する.
     * 前回のデバイストークンとは異なる場合は、未登録と見なす.
     */
    void updateDeviceToken(String deviceToken) {
        // Examples: pending "B" with new "B" returns early, and registered "A" with new "A"
        // returns early. Registered "A" with new "B" saves "B" as pending. Pending "B" with new
        // "C" replaces it with "C".
        if (unregisteredDeviceToken != null) {
            // そもそも未登録なので、どのみち送信する
            if (unregisteredDeviceToken.equals(deviceToken)) {
                return;
            }
        }
        if (registeredDeviceToken != null) {
            if (registeredDeviceToken.equals(deviceToken)) {
                return;
            }
        }

        // デバイストークンが変わった、もしくは未登録のデバイストークンからの変更 なので未登録とみなす
        unregisteredDeviceToken = deviceToken;
        saveTokenInfo();
    }

    /**
     * デバイストークンの送信を行うべきかそうでないかを判定する.
     *
     * @return 送信対象のデバイストークン
     */
    String getTokenForRegistration() {
        // A pending token is returned on every call until notifyTokenRegistered clears it, so
        // repeated calls send the same token again.
        if (unregisteredDeviceToken != null) {
            // 未送信のDeviceToken更新があるので送らないといけない
            return unregisteredDeviceToken;
        }

        // 未送信の変更はない
        long currentTime = proxyTime.getCurrentTime();
        // The interval is multiplied by 1000L so the sum is computed as a long. Example:
        // registeredTime 1,000,000 ms with interval 86400 becomes due once currentTime passes
        // 87,400,000. A non-positive current time skips the resend check.
        if (currentTime > 0 && registeredTime + getDeviceTokenUpdateInterval() * 1000L < currentTime) {
            if (forceSendRegisteredDeviceToken()) {
                // 送信間隔を経過しているので再送
                return unregisteredDeviceToken;
            }
        }
        return null;
    }

    /**
     * デバイストークンの登録が成功したことを設定する.
     *
     * @param successToken デバイストークンの登録に成功したトークン. 未登録トークンと同じかどうかチェックしてクリアする
     * @param currentTime  サーバ時刻
     */
    void notifyTokenRegistered(String successToken, long currentTime) {
        // A token that changed while the send was in flight does not match. It stays pending and
        // is sent again on the next check.
        if (unregisteredDeviceToken != null) {
            // これは登録に使ってもらったTokenが今セットされているTokenと同じものかどうかを確認
            if (unregisteredDeviceToken.equals(successToken)) {
                unregisteredDeviceToken = null;
                registeredDeviceToken = successToken;
                // A non-positive server time keeps the previous registeredTime, so the next
                // interval is counted from the earlier registration.
                if (currentTime > 0) {
                    // サーバ時刻を使う
                    registeredTime = currentTime;
                }
                saveTokenInfo();
            }
        }
    }

    /**
     * サーバ時刻の保存
     */
    void updateProxyTime(long currentTime) {
        proxyTime.setProxyTime(currentTime);
    }

    /**
     * FirebaseMessaging インスタンスからデバイストークンを取得.
     * 取得に失敗した場合は IOException を送出
     *
     * @return Firebase のデバイストークン
     * @throws IOException デバイストークン取得時のエラー
     */
    private String getCurrentToken() throws IOException {
        // Resolves the app by push environment on each call, so the token comes from the default
        // or the named Firebase app.
        FirebaseMessaging firebaseMessaging = getFirebaseApp(context).get(FirebaseMessaging.class);
        // Interrupted or failed fetches are reported as IOException; an interrupt keeps the
        // thread's interrupt status set.
        String token = "";
        try {
            // 同期的に取得するため await で待つ
            token = Tasks.await(firebaseMessaging.getToken());
        } catch (ExecutionException e) {
            throw new IOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (Rtoaster.getDebugMode()) {
            AndroidLogger.d(String.format("Got token by FirebaseMessaging: %s", token));
        }
        return token;
    }

    /**
     * Copies data so the constant array is left unchanged, then XORs every byte with each mask
     * byte in turn. Because XOR is associative, this equals one XOR with all mask bytes combined.
     * The bytes are turned into a String with the platform default charset.
     */
    private String apply(byte[] data, byte[] mask) {
        byte[] newData = Arrays.copyOf(data, data.length);
        for (byte b : mask) {
            for (int i = 0; i < newData.length; i++) {
                newData[i] = (byte) (newData[i] ^ b);
            }
        }
        return new String(newData);
    }

    private FirebaseApp getFirebaseApp(Context context) {
        String name_firebase_app;
        // "[DEFAULT]" is the name Firebase gives the app configured by the host application; any
        // other environment uses this class's own named app.
        if (pushEnvironmentType == Rtoaster.PushEnvironmentType.Enabled) {
            name_firebase_app = "[DEFAULT]";
        } else {
            name_firebase_app = FIREBASE_APP_NAME;
        }
        // An app already created under that name is reused, so initializeApp runs only when none
        // exists yet.
        List<FirebaseApp> apps = FirebaseApp.getApps(context);
        for (FirebaseApp app : apps) {
            if (app.getName().equals(name_firebase_app)) {
                return app;
            }
        }

        FirebaseOptions firebaseOptions = new FirebaseOptions.Builder()

                // プロジェクトID
                .setProjectId(FIREBASE_PROJECT_ID)

                // 送信者ID
                .setGcmSenderId(GCM_SENDER_ID)

                // アプリID
                .setApplicationId(FIREBASE_APP_ID)

                // 難読化したAPIキー
                .setApiKey(apply(OBFUSCATED_KEY, OBFUSCATION_MASK))

                .build();
        // If initializeApp throws IllegalStateException it is only logged. getInstance is still
        // attempted and itself throws when no app of that name exists.
        try {
            FirebaseApp.initializeApp(context, firebaseOptions, name_firebase_app);
        } catch (IllegalStateException e) {
            AndroidLogger.d("IllegalStateException: Default FirebaseApp is not initialized in this process");
        }

        return FirebaseApp.getInstance(name_firebase_app);
    }

    /**
     * All four values are written together, so a later loadTokenInfo restores a consistent state.
     */
    private void saveTokenInfo() {
        RtoasterPreference.setUnregisteredDeviceToken(context, unregisteredDeviceToken);
        RtoasterPreference.setRegisteredDeviceToken(context, registeredDeviceToken);
        RtoasterPreference.setDeviceRegisteredTime(context, registeredTime);
        RtoasterPreference.setDeviceTokenUpdateInterval(context, deviceTokenUpdateInterval.get());
    }

    private void loadTokenInfo() {
        unregisteredDeviceToken = RtoasterPreference.getUnregisteredDeviceToken(context);
        registeredDeviceToken = RtoasterPreference.getRegisteredDeviceToken(context);
        registeredTime = RtoasterPreference.getDeviceRegisteredTime(context);
        // Goes through the Impl method so a stored value of zero or less becomes the 86400
        // default.
        setDeviceTokenUpdateIntervalImpl(RtoasterPreference.getDeviceTokenUpdateInterval(context));
    }


    /**
     * デバイストークン更新間隔をセットして キャッシュ更新
     *
     * @param interval 更新間隔 (sec)
     */
    public void setDeviceTokenUpdateInterval(int interval) {
        // The normalised value is persisted, not the argument: passing -5 stores and uses 86400.
        setDeviceTokenUpdateIntervalImpl(interval);
        RtoasterPreference.setDeviceTokenUpdateInterval(context, getDeviceTokenUpdateInterval());
    }

    private void setDeviceTokenUpdateIntervalImpl(int interval) {
        // Zero or negative input falls back to the default, so the interval multiplied in
        // getTokenForRegistration is never zero.
        if (interval <= 0) {
            interval = DEFAULT_DEVICE_TOKEN_UPDATE_INTERVAL;
        }
        deviceTokenUpdateInterval.set(interval);
    }

    /**
     * 現在のデバイストークン更新間隔値 を取得
     */
    public int getDeviceTokenUpdateInterval() {
        return deviceTokenUpdateInterval.get();
    }

    /**
     * 最終デバイストークン登録時刻をリセットする
     */
    public void resetDeviceTokenRegisteredTime() {
        // Makes the next getTokenForRegistration with a positive time resend the registered token,
        // provided one exists.
        registeredTime = -1;
        saveTokenInfo();
    }


}
