/*
 * Classifies a recommendation result's "type" entry as plain, json or popup; each type has a
 * constant, a test on the bare value, and a test that reads the value from a map under KEY.
 */
package jp.co.elviro.rtoaster.api.util;

import java.util.HashMap;

public class RtoasterRecommendResultType {


  public static final String KEY = "type";


  public static final String PLAIN = "plain";

  public static boolean isPlain(String value) {
    return PLAIN.equals(value);
  }

  /**
   * Returns false when the map is null, lacks KEY, or maps KEY to null.
   */
  public static boolean isPlain(HashMap<String, String> info) {
    return info != null
        && info.containsKey(KEY)
        && isPlain(info.get(KEY));
  }

  public static final String JSON = "json";

  public static boolean isJson(String value) {
    return JSON.equals(value);
  }

  public static boolean isJson(HashMap<String, String> info) {
    return info != null
        && info.containsKey(KEY)
        && isJson(info.get(KEY));
  }

  public static final String POPUP = "popup";

  public static boolean isPopup(String value) {
    return POPUP.equals(value);
  }

  public static boolean isPopup(HashMap<String, String> info) {
    return info != null
        && info.containsKey(KEY)
        && isPopup(info.get(KEY));
  }
}
