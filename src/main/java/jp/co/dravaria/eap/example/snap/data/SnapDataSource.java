package jp.co.dravaria.eap.example.snap.data;

import io.reactivex.Single;

import java.util.List;

import jp.co.dravaria.eap.example.app.model.BrandListModel;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.custom.webview.model.WebStoreLoginListModel;

/**
 * Results arrive as single-shot Single values.
 */
public interface SnapDataSource {
    /**
     * ブランド一覧の取得
     */
    Single<BrandListModel> getBrands();

    /**
     * Webストアログイン
     */
    Single<WebStoreLoginListModel> login(String loginId, String password, Integer storeId);

    /**
     * お気に入りブランドの登録
     *
     * @param brands お気に入りブランド
     */
    Single<BrandListModel> postFavorites(List<BrandModel> brands);
}
