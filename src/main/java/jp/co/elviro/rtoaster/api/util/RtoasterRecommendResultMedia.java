/*
 * Classifies a recommendation result's "media" entry as app or web, from the bare value or from a
 * map holding it under KEY.
 */
package jp.co.elviro.rtoaster.api.util;

import java.util.HashMap;

public class RtoasterRecommendResultMedia {


  public static final String KEY = "media";

  public static final String APP = "app";


  public static boolean isApp(String value) {
    return APP.equals(value);
  }

  /**
   * A null map, an absent key or a null value each give false, because the constant-first equals
   * accepts null.
   */
  public static boolean isApp(HashMap<String, String> info) {
    return info != null
        && info.containsKey(KEY)
        && isApp(info.get(KEY));
  }


  public static final String WEB = "web";


  public static boolean isWeb(String value) {
    return WEB.equals(value);
  }

  public static boolean isWeb(HashMap<String, String> info) {
    return info != null
        && info.containsKey(KEY)
        && isWeb(info.get(KEY));
  }
}
