package jp.co.dravaria.eap.example.api.definitions;

import io.reactivex.Single;

import java.util.List;

import jp.co.dravaria.eap.example.api.data.response.BrandDetailResponse;
import jp.co.dravaria.eap.example.api.data.response.BrandListResponse;
import jp.co.dravaria.eap.example.api.data.response.CatalogPageResponse;
import jp.co.dravaria.eap.example.api.data.response.CatalogResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreListResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BrandApi {
    /**
     * ブランド一覧 取得
     */
    @GET("v1/brands")
    Single<BrandListResponse> getBrands();

    /**
     * ブランド一覧 取得
     * @param has_store : 店舗を持つ
     */
    @GET("v1/brands")
    Single<BrandListResponse> getBrands(@Query("has_stores") Boolean has_store);

    /**
     * カタログ一覧 取得
     * @param brandId : 表示するブランドID
     */
    @GET("v1/catalogs")
    Single<CatalogResponse> getCatalogList(@Query("brand_id") Integer brandId);

    /**
     * カタログ詳細一覧 取得
     * @param swsCatalogId :カタログID
     */
    @GET("v1/catalogs/pages")
    Single<CatalogPageResponse> getCatalogPages(@Query("sws_catalog_id") Integer swsCatalogId);

    /**
     * ブランド詳細 取得
     */
    @GET("v1/brands/{id}")
    Single<BrandDetailResponse> getBrand(@Path("id") int id);

    /**
     * お気に入り一覧 取得
     */
    @GET("v1/me/brands")
    Single<BrandListResponse> getFavorites();

    /**
     * お気に入り一覧 編集
     * @param brandIds : ユーザーがお気に入り登録したブランドの配列
     */
    @POST("v1/me/brands")
    @FormUrlEncoded
    Single<BrandListResponse> postFavorites(@Field("ids[]") List<Integer> brandIds);
    /**
     * お気に入り一覧 編集
     * @param id : ブランドID
     */
    @POST("v1/brands/{id}/favorite")
    Single<BrandListResponse> postFavorite(@Path("id") int id);

    /**
     * 店舗検索
     * @param lat : 緯度
     * @param lng: 経度
     * @param query: 検索キーワード
     * @param lower_lat:地図検索範囲
     * @param lower_lng:地図検索範囲
     * @param upper_lat:地図検索範囲
     * @param upper_lng:地図検索範囲
     * @param category_id: カテゴリID
     * @param pref_id: 都道府県ID
     * @param offset: インデックス番号
     * @param limit: 取得件数
     */
    @GET("v1/stores/search")
    Single<StoreListResponse> getStoreSearch(
            @Query("lat") Double lat,
            @Query("lng") Double lng,
            @Query("q") String query,
            @Query("lower_lat") Double lower_lat,
            @Query("lower_lng") Double lower_lng,
            @Query("upper_lat") Double upper_lat,
            @Query("upper_lng") Double upper_lng,
            @Query("category_id") Integer category_id,
            @Query("pref_id") Integer pref_id,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit
    );

}
