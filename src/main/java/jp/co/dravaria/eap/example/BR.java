/*
 * Maps each of 52 names to an int constant, counting up by one from 0 for _all to 51 for weather.
 * The names are in character-code order, so each constant's value equals its position in the list,
 * and no two constants share a value.
 */
package jp.co.dravaria.eap.example;

/**
 * Holds only public static final int constants and no methods or state; these are compile-time
 * constants, so a change to a number reaches a caller only when that caller is recompiled.
 */
public class BR {
  /**
   * Takes 0, the first value, because an underscore sorts before lowercase letters and so puts it
   * ahead of allCount.
   */
  public static final int _all = 0;

  public static final int allCount = 1;

  public static final int article = 2;

  public static final int articleModel = 3;

  public static final int banner = 4;

  public static final int brand = 5;

  public static final int brandModel = 6;

  /**
   * Follows brandModel because uppercase M sorts before lowercase c, so brandcard gets 7 rather
   * than 6.
   */
  public static final int brandcard = 7;

  public static final int cartBadge = 8;

  public static final int catalog = 9;

  public static final int catalogViewerModel = 10;

  public static final int category = 11;

  public static final int code = 12;

  public static final int content = 13;

  public static final int count = 14;

  public static final int data = 15;

  public static final int defaultWhite = 16;

  public static final int fragment = 17;

  public static final int icon = 18;

  public static final int iconImageFile = 19;

  public static final int image = 20;

  public static final int index = 21;

  public static final int item = 22;

  public static final int list = 23;

  public static final int loading = 24;

  public static final int mainImageFile = 25;

  public static final int maxLength = 26;

  public static final int me = 27;

  public static final int media = 28;

  public static final int model = 29;

  public static final int news = 30;

  public static final int nonData = 31;

  public static final int notice = 32;

  public static final int number = 33;

  public static final int offLine = 34;

  public static final int pageTitle = 35;

  public static final int permission = 36;

  public static final int pin = 37;

  public static final int post = 38;

  public static final int searchItemModel = 39;

  public static final int status = 40;

  public static final int store = 41;

  public static final int storeDetail = 42;

  public static final int storeMap = 43;

  public static final int tag = 44;

  public static final int title = 45;

  public static final int typeLike = 46;

  public static final int user = 47;

  public static final int userInfo = 48;

  public static final int video = 49;

  public static final int viewee = 50;

  public static final int weather = 51;
}
