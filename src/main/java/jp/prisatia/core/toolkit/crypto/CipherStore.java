/*
 * Keeps two strings, an encrypted AES key and an encrypted IV, in a private SharedPreferences file
 * through one process-wide instance. EAPCipher writes them during initialize only when the
 * has-methods report them absent. It reads both back before every AES operation.
 */
package jp.prisatia.core.toolkit.crypto;

import android.content.Context;
import android.content.SharedPreferences;

@Deprecated
class CipherStore {

    private static final String SHARED_PREFERENCE_NAME =
            "jp.co.dravaria.eap.core.toolkit.crypto.CipherStore";

    private static final String KEY_AES_KEY = "aes_key";

    private static final String KEY_AES_IV = "aes_iv";

    private static CipherStore instance;

    /**
     * 単一にするためコンストラクタをプライベートにする
     */
    private CipherStore(Context context) {
        // Only the preferences handle is kept; the passed context itself is not stored.
        this.mPref = context.getApplicationContext()
                .getSharedPreferences(
                        SHARED_PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
    }

    /**
     * Later calls return the first instance whatever context is passed, because the file name is
     * fixed. A null context is rejected even when the instance already exists.
     */
    public static CipherStore getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null.");
        }

        if (instance == null) {
            instance = new CipherStore(context);
        }

        return instance;
    }

    private final SharedPreferences mPref;

    public void setAesKey(String value) {
        setString(KEY_AES_KEY, value);
    }

    public String getAesKey() {
        return getString(KEY_AES_KEY);
    }

    public boolean hasAesKey() {
        return mPref.contains(KEY_AES_KEY);
    }

    public void setAesIV(String value) {
        setString(KEY_AES_IV, value);
    }

    public String getAesIV() {
        return getString(KEY_AES_IV);
    }

    public boolean hasAesIV() {
        return mPref.contains(KEY_AES_IV);
    }

    /**
     * Clears both entries at once. commit writes synchronously, unlike setString, which uses
     * apply.
     */
    public void removeAll() {
        mPref.edit()
                .clear()
                .commit();
    }

    /**
     * apply updates the in-memory values immediately, so a getString right after sees the new
     * value before the disk write finishes.
     */
    private void setString(String key, String value) {
        SharedPreferences.Editor edit = mPref.edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * Returns null when the entry is absent.
     */
    private String getString(String key) {
        return mPref.getString(key, null);
    }
}
