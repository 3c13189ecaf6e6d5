/*
 * Declares three web-store calls, each delivering one result or one error through an RxJava
 * Single: the brand listing, a login with two sign strings and a user id, and posting favourite
 * brands.
 */
package jp.co.dravaria.eap.example.webstore.data;

import io.reactivex.Single;

import java.util.List;

import jp.co.dravaria.eap.example.app.model.BrandListModel;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.custom.webview.model.WebStoreLoginListModel;

public interface WebStoreDataSource {
    Single<BrandListModel> getBrands();

    Single<WebStoreLoginListModel> login(String firstSign, String secondSign, Integer userId);

    Single<BrandListModel> postFavorites(List<BrandModel> brands);
}
