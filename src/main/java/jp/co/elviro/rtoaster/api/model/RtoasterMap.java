/*
 * Abstract wrapper for a string-to-string map. The constructor runs the subclass's validate on the
 * source map and stores a HashMap copy when it returns true. getJsonBytesLength serializes a map
 * with org.json and returns its UTF-8 byte count, optionally skipping some keys, which lets
 * subclasses enforce size limits inside validate.
 */
package jp.co.elviro.rtoaster.api.model;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * カスタムデータの値をラップするクラスです。
 */
public abstract class RtoasterMap {

    public static final String JSON_ENCODING = "UTF-8";

    private Map<String, String> map = null;

    /**
     * validate is called from this constructor, before any subclass field initializer or
     * constructor body runs, so implementations should depend only on static state and the
     * argument.
     */
    public RtoasterMap(Map<String, String> sourceMap) throws RtoasterInvalidParameterException {
        if (validate(sourceMap)) {
            // Null becomes an empty map, and anything else is copied, so later changes to the
            // caller's map do not affect the stored one. If validate returns false without
            // throwing, map stays null.
            map = sourceMap == null ? new HashMap<String, String>() : new HashMap<String, String>(sourceMap);
        }
    }

    public Map<String, String> get() {
        return map;
    }

    /**
     * 渡されたカスタムデータがRtoasterの形式に沿っているかどうかを判定します。
     *
     * @throws RtoasterInvalidParameterException 渡されたカスタムデータがRtoasterの形式に沿っていないときに送出される
     *                                           例外です。
     * @param sourceMap カスタムデータ
     */
    protected abstract Boolean validate(Map<String, String> sourceMap) throws RtoasterInvalidParameterException;

    /**
     * Package-private, so a concrete subclass must be in this package, and RtoasterAppKeys puts
     * this name into its error messages.
     */
    abstract String getName();

    /**
     * カスタムデータの要素をJSON文字列にした場合のバイト長を取得します。
     *
     * @return カスタムデータの要素をJSON文字列にしたときのバイト長
     * @throws org.json.JSONException
     * @throws UnsupportedEncodingException
     */
    public int getJsonBytesLength(Map<String, String> sourceMap) throws JSONException, UnsupportedEncodingException {
        // Passing null for the key set means no key is excluded.
        return getJsonBytesLength(sourceMap, null);
    }

    /**
     * カスタムデータの要素をJSON文字列にした場合のバイト長を、指定したkeyを除外して取得します。
     *
     * @param sourceMap
     * @param exceptionKeySet 除外したいkeyを指定します。
     * @return
     * @throws org.json.JSONException
     * @throws UnsupportedEncodingException
     */
    public int getJsonBytesLength(Map<String, String> sourceMap, Set<String> exceptionKeySet) throws JSONException, UnsupportedEncodingException {

        // A null map counts as zero bytes, so it passes any positive limit.
        if (sourceMap == null) {
            return 0;
        }
        JSONObject jsonObject;
        if (exceptionKeySet == null) {
            // With no exclusions, the whole map is converted in one step.
            jsonObject = new JSONObject(sourceMap);
        } else {
            jsonObject = new JSONObject();
            for (Map.Entry<String, String> entry : sourceMap.entrySet()) {
                // Excluded keys are skipped, and an excluded key that is absent from the map has
                // no effect.
                if (!exceptionKeySet.contains(entry.getKey())) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
        }
        // Counts bytes, not entries: for example, a map of a to bc serializes to {"a":"bc"}, which
        // gives 10.
        return jsonObject.toString().getBytes(JSON_ENCODING).length;
    }

}
