/*
 * Declares the brand data operations with RxJava Single results: brand lists, one brand by id,
 * favorite registration by list or by id, and a store search by keyword and coordinates.
 * BrandRepository implements it over BrandApi.
 */
package jp.co.dravaria.eap.example.brand.data;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;

import java.util.List;

import jp.co.dravaria.eap.example.app.model.BrandListModel;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.store.model.StoreModel;

/**
 * In BrandRepository, a null LatLng argument to the store search is sent as null coordinate
 * values.
 */
public interface BrandDataSource {

    /**
     * ブランド一覧を取得する
     */
    Single<BrandListModel> getBrandEntities();

    /**
     * ブランド情報を取得する
     */
    Single<BrandListModel> getBrands();

    /**
     * ブランドIDからブランド情報を取得する
     */
    Single<BrandModel> getBrand(int id);

    /**
     * ブランドをお気に入りに追加する
     */
    Single<BrandListModel> postFavorites(List<BrandModel> brands);

    /**
     * ブランドをお気に入りに追加する
     */
    Single<BrandListModel> postFavorite(int brandId);

    /**
     * 店舗をキーワード,緯度,経度から検索する
     */
    Single<List<StoreModel>> getStoreEntity(LatLng latLngEntity, final String keyword, LatLng lowerLatLng, LatLng upperLatLng, Integer categoryId, Integer prefId);

}
