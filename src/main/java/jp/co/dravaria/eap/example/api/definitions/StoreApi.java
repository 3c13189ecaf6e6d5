package jp.co.dravaria.eap.example.api.definitions;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.api.data.response.BaseResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreDetailResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreListResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreLocationResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 *  店舗マップ API インターフェース
 */
public interface StoreApi {
    /**
     * 店舗位置情報 取得
     */
    @GET("v1/store_locations")
    Single<StoreLocationResponse> getStoreLocations();

    /**
     * 店舗一覧 取得
     * @param follow お気に入り
     * @param offset パラメータ
     * @param limit パラメータ
     */
    @GET("v1/stores")
    Single<StoreListResponse> getStore(@Query("follow") Integer follow, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 店舗詳細 取得
     */
    @GET("v1/stores/{id}")
    Single<StoreDetailResponse> getStoreDetailData(@Path("id") String id);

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

    /**
     * Short overload on the same search path. It sends only category_id and limit, so no location,
     * bounding box, keyword, prefecture or offset applies. It is the same as calling the full
     * overload with every other argument null, because Retrofit drops null query values. Keep the
     * query names identical to the full overload so both hit the server the same way.
     */
    @GET("v1/stores/search")
    Single<StoreListResponse> getStoreSearch(
            @Query("category_id") Integer categoryId,
            @Query("limit") Integer limit
    );

    /**
     * 店舗お気に入り 編集
     * @param storeId　お気に入りする店舗ID
     */
    @FormUrlEncoded
    @POST("v1/stores/{id}/follow")
    Single<BaseResponse> storeFollow(@Path("id") String storeId, @Field("follow") Boolean follow);
}
