package jp.co.dravaria.eap.example.app.data;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.api.data.response.InformationUnreadCountResponse;
import jp.co.dravaria.eap.example.api.data.response.NewsUnreadCountResponse;
import jp.co.dravaria.eap.example.api.data.response.SwsAccessTokenResponse;
import jp.co.dravaria.eap.example.app.model.BrandListModel;
import jp.co.dravaria.eap.example.app.model.PopupModel;
import jp.co.dravaria.eap.example.app.model.UpdateModel;
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.co.dravaria.eap.example.contents.model.NoticeModel;

/**
 * アプリのデータソースの定義
 */
public interface MyAppDataSource {

    // お知らせ詳細の取得
    Single<NoticeModel> getNotice(int id);

    // ポップアップの取得
    Single<PopupModel> getPopup();

    // アップデート情報の取得
    Single<UpdateModel> getAppUpdate();

    // ニュース詳細の取得
    Single<NewsModel> getNews(int id);

    // デバイス情報を送信
    Single<Boolean> putUserDevice(String registrationId);

    // お知らせ未読件数の取得
    Single<InformationUnreadCountResponse> getNoticeUnreadCount(Long lastDate);

    // ニュース未読件数の取得
    Single<NewsUnreadCountResponse> getNewsUnreadCount(Long lastDate);

    // お気に入りブランドの取得
    Single<BrandListModel> getFavorites();

    // SWSアクセストークンの更新
    Single<SwsAccessTokenResponse> updateSwsAccessToken(String id, String pw);

    // カートに商品があるかを確認
    Single<Boolean> checkCart();
}
