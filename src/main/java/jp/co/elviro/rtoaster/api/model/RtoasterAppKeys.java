/*
 * Validated copy of the caller's app keys map. The RtoasterMap constructor calls validate before
 * copying the map. validate here measures the map as UTF-8 JSON, leaving out internally set keys,
 * and rejects it when the result exceeds 8 KiB. Subclasses can change the excluded key set and
 * both error codes through the protected hooks, while the size check itself stays the same.
 */
package jp.co.elviro.rtoaster.api.model;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterErrorCode;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException;

/**
 * appKeysの値をラップするクラスです。
 *
 */
public class RtoasterAppKeys extends RtoasterMap {

    /**
     * 8192 bytes, compared against the UTF-8 length of the JSON text, not against the number of
     * entries.
     */
    public static final int APP_KEYS_JSON_MAX_LENGTH = 8 * 1024;
    public static final String APP_VALUE_RTSDK_OSNAME = "android";
    /**
     * Read from the device when the class loads.
     */
    public static final String APP_VALUE_RTSDK_OSVER = Build.VERSION.RELEASE;
    public static final String APP_VALUE_RTSDK_QVER = "1";
    public static final String APP_KEY_RT_SID = "_rt.sid";
    public static final String APP_KEY_RT_UID = "_rt.uid";
    public static final String APP_KEY_RT_OID = "_rt.oid";
    public static final String APP_KEY_RT_OF = "_rt.of";
    public static final String APP_KEY_RTP_ODT = "_rtp.odt";
    public static final String APP_KEY_RTSDK_OSNAME = "_rt.sdk.osname";
    public static final String APP_KEY_RTSDK_OSVER = "_rt.sdk.osver";
    public static final String APP_KEY_RTSDK_QVER = "_rt.sdk.qver";
    protected static final String INVALID_ERROR_TEMPL = "%s invalid, reason: %s";
    protected static final String LENGTH_ERROR_TEMPL = "%s must be less than or equal to %d byres";
    /**
     * These keys are left out of the size count in validate. Keys not listed here, such as the SDK
     * OS name, OS version and qver keys, still count toward the limit.
     */
    protected static final Set<String> INTERNAL_APP_KEYS = new HashSet<String>(Arrays.asList(APP_KEY_RTP_ODT, APP_KEY_RT_UID, APP_KEY_RT_OID));

    public RtoasterAppKeys(Map<String, String> map) throws RtoasterInvalidParameterException {
        // validate runs inside the superclass constructor, before any subclass instance state is
        // set up, so it may only read static constants like the ones above.
        super(map);
    }

    @Override
    public String getName() {
        return "AppKeys";
    }

    /**
     * バイト長の算出時に除外する、内部的にセットされる項目を返します。
     *
     * @return 除外する項目のキー
     */
    protected Set<String> getInternalAppKeys() {
        return INTERNAL_APP_KEYS;

    }

    /**
     * Hook for subclasses to report a size failure under their own error code.
     */
    protected RtoasterInvalidParameterErrorCode getLengthErrorCode() {
        return RtoasterInvalidParameterErrorCode.APP_KEYS_LENGTH_EXCEEDED_MAXIMUM;
    }

    protected RtoasterInvalidParameterErrorCode getInvalidErrorCode() {
        return RtoasterInvalidParameterErrorCode.INVALID_APP_KEYS;
    }

    /*
      * 渡されたカスタムデータがRtoasterの形式に沿っているかどうかを返します。
      * @param map カスタムデータ
      */
    @Override
    protected Boolean validate(Map<String, String> map) throws RtoasterInvalidParameterException {
        // A null map passes, and the superclass then stores an empty map.
        if (map == null) {
            return true;
        }
        try {
            // For example, counted entries that serialize to 8193 UTF-8 bytes throw the length
            // error, while 8192 bytes pass.
            if (getJsonBytesLength(map, getInternalAppKeys()) > APP_KEYS_JSON_MAX_LENGTH) {
                throw new RtoasterInvalidParameterException(String.format(LENGTH_ERROR_TEMPL, getName(), APP_KEYS_JSON_MAX_LENGTH), getLengthErrorCode());
            }
        } catch (RtoasterInvalidParameterException e) {
            // Rethrown unchanged so the size error keeps its own code instead of being rewrapped
            // as INVALID_APP_KEYS by the catch below.
            throw e;
        } catch (Exception e) {
            // Any other failure while building or encoding the JSON, such as a JSONException,
            // becomes the invalid-keys code with the cause's text in the message.
            throw new RtoasterInvalidParameterException(String.format(INVALID_ERROR_TEMPL, getName(), e.toString()), getInvalidErrorCode());
        }
        return true;
    }
}
