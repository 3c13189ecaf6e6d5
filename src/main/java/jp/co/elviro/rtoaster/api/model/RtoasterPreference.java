/*
 * Static accessors for SDK settings kept in one private SharedPreferences file. They cover the IV,
 * member and non-member ids in encrypted and plain form, a takeover member id, and the
 * authorization status. They also cover registered and unregistered device tokens, a push-tracking
 * queue as JSON text, the device registration time and the token update interval. String values go
 * through setText, which removes the key on null and writes synchronously with commit. The two
 * numeric setters write directly, and each call opens the preferences again from the given
 * context.
 */
package jp.co.elviro.rtoaster.api.model;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.elviro.rtoaster.api.Rtoaster;

/**
 * 設定を保持するクラスです。
 *
 */
public class RtoasterPreference {

    /**
     * Every accessor here uses this file name, so renaming it leaves values saved under the old
     * name unread.
     */
    private static final String SETTINGS_FILE = "_rtoaster.settings.pref";
    private static final String IV = "iv"; // 暗号化に用いるIV
    private static final String MEMBER_ID = "member"; // 暗号化された会員ID
    private static final String PLAIN_MEMBER_ID = "memberPlain"; // 平文の会員ID
    private static final String NON_MEMBER_ID = "nonMember"; // 暗号化された非会員ID
    private static final String PLAIN_NON_MEMBER_ID = "nonMemberPlain"; // 平文の非会員ID
    private static final String TAKEOVER_MEMBER_ID = "takeoverMember"; // 引き継ぐ会員ID
    private static final String AUTHORIZATION_STATUS = "authorizationStatus"; // 認可ステータス
    private static final String REGISTERED_DEVICE_TOKEN_KEY = "registeredDeviceToken"; // Rtoasterに登録されたデバイストークン
    private static final String UNREGISTERED_DEVICE_TOKEN_KEY = "unregisteredDeviceToken"; // Rtoasterに登録されていないデバイストークン
    private static final String DEVICE_TOKEN_UPDATE_INTERVAL = "deviceTokenUpdateInterval"; // デバイストークンの更新間隔
    private static final String DEVICE_REGISTERED_TIME_KEY = "deviceRegisteredTime"; // デバイストークンを登録済みにした時刻
    private static final String PUSH_TRACK_QUEUE_KEY = "PushTrackQueue"; // Pushトラッキングのキュー
    /**
     * Both numeric getters return this when nothing is stored, and getLong widens it to -1L.
     */
    private static final Integer NO_PREFERENCE_INT_VALUE = -1; // 設定値が無いときのデフォルト値。

    /**
     * Private, so the class is used only through its static methods.
     */
    private RtoasterPreference() {
    }

    private static SharedPreferences getPref(Context context) {
        // All getters pass the context straight here, so a null context throws, while the string
        // setters check for null first in setText.
        return context.getSharedPreferences(SETTINGS_FILE, Context.MODE_PRIVATE);
    }

    public static String getIV(Context context) {
        // Returns null when no IV has been saved.
        return getPref(context).getString(IV, null);
    }

    public static void setIV(Context context, String iv) {
        setText(context, IV, iv);
    }

    public static String getEncryptedMemberId(Context context) {
        return getPref(context).getString(MEMBER_ID, null);
    }

    public static void setEncryptedMemberId(Context context, String encryptedMemberId) {
        setText(context, MEMBER_ID, encryptedMemberId);
    }
    
    public static String getMemberId(Context context) {
        return getPref(context).getString(PLAIN_MEMBER_ID, null);
    }

    public static void setMemberId(Context context, String memberId) {
        setText(context, PLAIN_MEMBER_ID, memberId);
    }

    /**
     * Package-private, unlike its setter, so only this package can read the encrypted non-member
     * id.
     */
    static String getEncryptedNonMemberId(Context context) {
    	return getPref(context).getString(NON_MEMBER_ID, null);
    }

	public static void setEncryptedNonMemberId(Context context, String encryptedNonMemberId) {
        setText(context, NON_MEMBER_ID, encryptedNonMemberId);
	}

	/**
	 * The plain non-member id is likewise readable only within this package.
	 */
	static String getNonMemberId(Context context) {
    	return getPref(context).getString(PLAIN_NON_MEMBER_ID, null);
	}

	public static void setNonMemberId(Context context, String nonMemberId) {
        setText(context, PLAIN_NON_MEMBER_ID, nonMemberId);
	}
	public static String getTakeoverMemberId(Context context) {
		return getPref(context).getString(TAKEOVER_MEMBER_ID, null);
	}
	public static void setTakeoverMemberId(Context context, String takeoverMemberId) {
        setText(context, TAKEOVER_MEMBER_ID, takeoverMemberId);
	}
    
    public static void setAuthorizationStatus(Context context, Rtoaster.AuthorizationStatus status) {
        // Stores the constant's name, and a null status throws NullPointerException here before
        // anything is written.
        setText(context, AUTHORIZATION_STATUS, status.name());
    }
    
    public static Rtoaster.AuthorizationStatus getAuthorizationStatus(Context context) {
        String statusString = getPref(context).getString(AUTHORIZATION_STATUS, null);
        if (statusString != null) {
            // valueOf throws IllegalArgumentException if the stored text does not name a constant.
            return Rtoaster.AuthorizationStatus.valueOf(statusString);
        } else {
            // Null means no status has been saved.
            return null;
        }
    }
    
    public static String getRegisteredDeviceToken(Context context) {
    	return getPref(context).getString(REGISTERED_DEVICE_TOKEN_KEY, null);
    }
    
    public static void setRegisteredDeviceToken(Context context, String token) {
    	setText(context, REGISTERED_DEVICE_TOKEN_KEY, token);
    }
    
    public static String getUnregisteredDeviceToken(Context context) {
    	return getPref(context).getString(UNREGISTERED_DEVICE_TOKEN_KEY, null);
    }
    
    public static void setUnregisteredDeviceToken(Context context, String token) {
    	setText(context, UNREGISTERED_DEVICE_TOKEN_KEY, token);    	
    }

    public static String getPushTrackQueue(Context context) {
        // Returns the stored JSON text without parsing it, or null when there is none.
        return getPref(context).getString(PUSH_TRACK_QUEUE_KEY, null);
    }

    public static void setPushTrackQueue(Context context, String queueJson) {
        setText(context, PUSH_TRACK_QUEUE_KEY, queueJson);
    }

    public static Long getDeviceRegisteredTime(Context context) {
    	// Returns -1 when unset, and otherwise the value saved by the setter below.
    	return getPref(context).getLong(DEVICE_REGISTERED_TIME_KEY, NO_PREFERENCE_INT_VALUE);
    }
    
    public static void setDeviceRegisteredTime(Context context, Long deviceRegisteredTime) {
    	// Skips setText, so a null context or a null argument throws, and the write is synchronous
    	// with commit.
    	getPref(context).edit().putLong(DEVICE_REGISTERED_TIME_KEY, deviceRegisteredTime).commit();
    }
    
    public static Integer getDeviceTokenUpdateInterval(Context context) {
    	// Returns -1 when no interval has been saved.
    	return getPref(context).getInt(DEVICE_TOKEN_UPDATE_INTERVAL, NO_PREFERENCE_INT_VALUE);
    }
    
    public static void setDeviceTokenUpdateInterval(Context context, Integer deviceTokenUpdateInterval) {
    	// Writes directly like the time setter, with the same behavior on null.
    	getPref(context).edit().putInt(DEVICE_TOKEN_UPDATE_INTERVAL, deviceTokenUpdateInterval).commit();
    }
    
    private static void setText(Context context, String key, String text) {
        // A null context makes every string setter return silently without writing.
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getPref(context).edit();
        if (text != null) {
            editor.putString(key, text);
        } else {
            // Removing the key on null makes the matching getter return null again instead of
            // reading back an empty value.
            editor.remove(key);
        }
        // commit writes synchronously and blocks the calling thread until the file is saved.
        editor.commit();
    }
}
