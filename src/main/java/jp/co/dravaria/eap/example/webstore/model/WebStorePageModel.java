package jp.co.dravaria.eap.example.webstore.model;

/**
 * ページの情報を保持するPageModel
 */

public class WebStorePageModel {
  /**
   * メインページ
   */
  public static final int TYPE_MAIN = 0;

  /**
   * ブランド公式サイトページ
   */
  public static final int TYPE_MYBRAND = 1;


  /**
   * ページのView ID
   */
  public int viewId;
  /**
   * Pageの種別を指定する<br>
   * {@link #TYPE_MAIN}もしくは{@link #TYPE_MYBRAND}
   */
  public int contentType;
  /**
   * Pageのタイトル
   */
  public String title;
  /**
   * ページの順番
   */
  public int position;
  /**
   * ブランド公式サイトのページか否か
   */
  public boolean isMybrand;

  /**
   * Pageの種別を取得する
   *
   * @return {@link #TYPE_MAIN} もしくは{@link #TYPE_MYBRAND}
   */
  public int getContentType() {
    // The fields are public, so values can also be written directly without going through these
    // setters.
    return contentType;
  }

  /**
   * Pageの種別を設定する
   *
   * @param contentType {@link #TYPE_MAIN}もしくは{@link #TYPE_MYBRAND}
   */
  public void setContentType(int contentType) {
    // Any int is stored unchecked, so callers must pass TYPE_MAIN or TYPE_MYBRAND themselves.
    this.contentType = contentType;
  }

  /**
   * PageのView IDを取得する
   *
   * @return View ID
   */
  public int getViewId() {
    return viewId;
  }

  /**
   * PageのView IDを設定する
   *
   * @param viewId View ID
   */
  public void setViewId(int viewId) {
    this.viewId = viewId;
  }

  /**
   * Pageの順番を取得する
   *
   * @return 配置順の順番
   */
  public int getPosition() {
    return position;
  }

  /**
   * ページの順番を設定する
   *
   * @param position 配置順の順番
   */
  public void setPosition(int position) {
    this.position = position;
  }

  /**
   * Pageのタイトルを取得する
   *
   * @return ページタイトル
   */
  public String getTitle() {
    return title;
  }

  /**
   * Pageのタイトルを設定する
   *
   * @param title ページのタイトル
   * @see #getTitle()
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * 該当のPageがブランド公式サイトのページか否か
   *
   * @return true:ブランド公式サイト false:それ以外
   */
  public boolean isMybrand() {
    return isMybrand;
  }

  /**
   * 該当のPageがブランド公式サイトのページか否かを設定する
   *
   * @param mybrand true:ブランド公式サイト false:それ以外
   */
  public void setMybrand(boolean mybrand) {
    // Kept apart from contentType: setting either never updates the other, so callers keep the two
    // consistent.
    isMybrand = mybrand;
  }
}
