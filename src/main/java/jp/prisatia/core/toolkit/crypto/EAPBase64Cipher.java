/*
 * Encodes and decodes strings with Base64 and moves values stored under the older cipher scheme to
 * the current one. A version number kept in SharedPreferencesManager decides whether migration is
 * pending; 0 or absent means pending. migrationEAPBase64Cipher copies each EncryptKey entry from
 * its old key to its new key and then records VERSION_CODE, so the copy happens once.
 * saveRecoveryData writes user values under the new keys.
 */
package jp.prisatia.core.toolkit.crypto;

import android.text.TextUtils;
import android.util.Base64;

import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

public class EAPBase64Cipher {
    /**
     * Stored as the cipher version after migration. isMigrate treats any value other than 0 as
     * already migrated.
     */
    public static final int VERSION_CODE = 1;

    private static EAPBase64Cipher instance;

    public static synchronized EAPBase64Cipher getInstance() {
        if (instance == null) {
            instance = new EAPBase64Cipher();
        }
        return instance;
    }

    private EAPBase64Cipher() {
    }

    public String encrypt(String value) {
        // getBytes uses the platform default charset, and decrypt builds its String with the same
        // default, so the pair round-trips on one device.
        return Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Any exception from decoding, such as malformed input, is logged and yields an empty string
     * rather than null.
     */
    public String decrypt(String value) {
        String decryptedStr = "";
        try {
            decryptedStr = new String(Base64.decode(value, Base64.NO_WRAP));
        } catch (Exception e) {
            EAPLogger.d(e);
        }
        return decryptedStr;
    }

    public boolean isMigrate() {
        int ver = SharedPreferencesManager.getInstance().get(
                SharedPreferencesManager.PREFS_EAP_CIPHER_VER,
                // nullの場合は 0 = 旧暗号化で預けている場合
                0
        );
        return (ver == 0);
    }

    /**
     * Returns true only when migration ran and the value read for USER_TOKEN was empty. Every key
     * is still copied and the version is still raised in that case, so a second call does nothing
     * and returns false.
     */
    public boolean migrationEAPBase64Cipher() {
        boolean error = false;
        if (isMigrate()) {
            for (SharedPreferencesManager.EncryptKey key :
                    SharedPreferencesManager.EncryptKey.values()) {
                // 旧暗号を復号
                String decryptedValue = SharedPreferencesManager.getInstance().getEAPCipher(
                        key.getOldKey(), "", true);

                // 新暗号を暗号化・格納
                SharedPreferencesManager.getInstance().put(key.getKey(), decryptedValue, true);

                // USER_TOKENが空の場合はエラーとする
                if (decryptedValue.equals("") && key == SharedPreferencesManager.EncryptKey.USER_TOKEN) {
                    error = true;
                }
            }
            // 暗号化バージョンを上げる
            SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_EAP_CIPHER_VER, VERSION_CODE);
        }
        return error;
    }

    /**
     * Each value is written only when it is non-empty, so a null or empty argument leaves the
     * stored value unchanged.
     */
    public void saveRecoveryData(String userToken, String userCode, String pin) {
        if (!TextUtils.isEmpty(userToken))
            SharedPreferencesManager.getInstance().put(SharedPreferencesManager.EncryptKey.USER_TOKEN.getKey(), userToken, true);

        if (!TextUtils.isEmpty(userCode))
            SharedPreferencesManager.getInstance().put(SharedPreferencesManager.EncryptKey.USER_CODE.getKey(), userCode, true);

        if (!TextUtils.isEmpty(pin))
            SharedPreferencesManager.getInstance().put(SharedPreferencesManager.EncryptKey.USER_PIN.getKey(), pin, true);
    }
}
