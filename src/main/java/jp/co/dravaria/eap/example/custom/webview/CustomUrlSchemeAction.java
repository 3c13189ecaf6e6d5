/*
 * Maps an incoming custom-scheme URI to one of a fixed set of in-app actions, each identified by a
 * host and a path. getInstance rejects a URI whose scheme differs from the expected one. It then
 * builds a URI from that scheme and each constant's host and path, in declaration order, and
 * returns the first constant whose scheme, host and path all equal the incoming URI's, or null
 * when none does.
 */
package jp.co.dravaria.eap.example.custom.webview;

import android.net.Uri;

import jp.prisatia.core.toolkit.log.EAPLogger;

/**
 * url schemeかつExampleアプリ独自のもの
 */
public enum CustomUrlSchemeAction {
    /**
     * Webタイトルバーを非表示にした際などに、閉じるリンクを表示するものがある。
     * その場合閉じる動作(webviewを閉じる)をします。
     */
    CLOSE("close", ""),

    /**
     * テキスト(メール)で共有
     */
    SHARE_TEXT("share", "/text"),

    /**
     * SNSで共有
     */
    SHARE("share", ""),

    /**
     * webでクラブカード連携が完了したことを通知
     */
    LINK_WEBSTORE_DONE("link", "/webstore/done"),
    /**
     * webでクラブカード引き継ぎ(azul)が完了したことを通知
     */
    TAKEOVER_AZUL_DONE("takeover", "/azul/done"),
    /**
     * webでクラブカード引き継ぎ(moussy)が完了したことを通知
     */
    TAKEOVER_MUSSY_DONE("takeover", "/moussy/done"),

    /**
     * カード引き継ぎのPIN認証完了を通知
     */
    RESTORE_PIN_DONE("restore", "/pin/done"),
    /**
     * カード引き継ぎのWebストアでの完了を通知
     */
    RESTORE_WEBSTORE_DONE("restore", "/webstore/done"),

    /**
     * 個人情報編集の完了通知
     */
    PERSONALINFO_EDIT_DONE("personalinfo", "/edit/done"),
    /**
     * eZINE・DMの配信編集完了を共有
     */
    EZINE_DM_EDIT_DONE("ezine_dm", "/edit/done"),

    /**
     * SWSの会員登録完了
     */
    SWS_REGISTER_DONE("sws", "/register/done"),
    /**
     * SWSのログイン完了
     */
    SWS_LOGIN_DONE("sws", "/login/done"),
    /**
     * SWSのパスワード変更
     */
    SWS_PASSWORD_CHANGE_DONE("sws", "/password_change/done"),

    /**
     * 設定画面に遷移
     */
    OS_SETTINGS("os_settings", "/notification"),

    /**
     * 通知設定画面に遷移
     */
    NOTIFICATION_SETTING("mypage_notification_settings", ""),
    ;


    /**
     * host becomes the URI authority and path its path. Several constants share a host, such as
     * the three under "sws", and are told apart only by path.
     */
    private String host;
    private String path;


    CustomUrlSchemeAction(String host, String path) {
        this.host = host;
        this.path = path;
    }

    /**
     * 該当するやつがあればそれを返す
     *
     * @return 該当するアクション。なければnull
     */
    public static CustomUrlSchemeAction getInstance(String scheme, Uri url) {
        // Checked first so a URI with another scheme returns null without building any candidate
        // URIs.
        if (!url.getScheme().equals(scheme)) {
            return null;
        }

        for (CustomUrlSchemeAction scheme_action : values()) {
            try {
                Uri uri = new Uri.Builder().scheme(scheme).authority(scheme_action.host).path(scheme_action.path).build();
                if (url.getScheme().equals(uri.getScheme())) {
                    if (url.getHost().equals(uri.getHost())) {
                        if (url.getPath().equals(uri.getPath())) {
                            return scheme_action;
                        }
                    }
                }
            } catch (UnsupportedOperationException e) {
                // URIを組み立てられない場合は検索を打ち切る
                EAPLogger.d("Format is wrong; scheme:%s domain:%s path:%s",
                        scheme, scheme_action.host, scheme_action.path);
                // The whole search stops at the first constant that cannot be built, so later
                // constants are never tried and the method returns null.
                break;
            }
        }
        return null;
    }
}
