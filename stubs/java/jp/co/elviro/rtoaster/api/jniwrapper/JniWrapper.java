// Stands in for Rtoaster's native JniWrapper: the key is a random one made once per install and kept in preferences.
package jp.co.elviro.rtoaster.api.jniwrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.lang.reflect.Field;
import java.security.SecureRandom;

import jp.co.elviro.rtoaster.api.model.RtoasterProxyAccount;

public class JniWrapper {

    private static final String PREF_FILE = "_rtoaster.jniwrapper.pref";
    private static final String KEY = "key";

    public static synchronized byte[] a(RtoasterProxyAccount account) {
        SharedPreferences pref = context(account).getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        String stored = pref.getString(KEY, null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        pref.edit().putString(KEY, Base64.encodeToString(key, Base64.NO_WRAP)).commit();
        return key;
    }

    // The native code read the account's context field; so does this.
    private static Context context(RtoasterProxyAccount account) {
        try {
            Field field = RtoasterProxyAccount.class.getDeclaredField("context");
            field.setAccessible(true);
            return (Context) field.get(account);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
