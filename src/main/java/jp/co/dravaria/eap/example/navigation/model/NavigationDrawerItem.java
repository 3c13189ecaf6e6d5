package jp.co.dravaria.eap.example.navigation.model;

import android.app.Activity;

/**
 * ナビゲーションドロワーのアイテム定義。
 */
public interface NavigationDrawerItem {

  /**
   * タイプを返す。
   * @return タイプ
   */
  int getType();

  /**
   * タイトルのリソースIDを返す。
   * @return 文字列リソースID
   */
  int getTitleResId();

  /**
   * URIを返す。
   * @return URI文字列
   */
  String getUri();

  /**
   * アイコンのリソースIDを返す。
   * @return ドローアブルリソースID
   */
  int getIconRes();

  /**
   * 有効か。
   * @return &quot;true&quot;の場合は有効
   */
  boolean clickable();


  /**
   * コンテンツ表示。
   */
  void showContent(Activity activity);

  /**
   * トラッキング。
   */
  void trackingEvent();

}
