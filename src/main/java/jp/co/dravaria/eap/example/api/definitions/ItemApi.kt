/*
 * Retrofit definitions for item search, image-based search, categories, detail, cart, image
 * recognition upload, arrival requests, ranking, favorites, suggestions, stock conditions and
 * purchase history. Each method returns an RxJava Single, so the request runs when subscribed and
 * yields one parsed response or an error. The paged calls share defaults of limit 20 and offset 0.
 * The favorite and arrival-request calls take a jsessionid that the caller must supply.
 */
package jp.co.dravaria.eap.example.api.definitions

import io.reactivex.Single

import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.api.data.response.ConditionsResponse
import jp.co.dravaria.eap.example.api.data.response.ItemDetailResponse
import jp.co.dravaria.eap.example.api.data.response.ItemFavoriteListResponse
import jp.co.dravaria.eap.example.api.data.response.ItemFavoriteResponse
import jp.co.dravaria.eap.example.api.data.response.ItemHistoryResponse
import jp.co.dravaria.eap.example.api.data.response.ItemListCbkResponse
import jp.co.dravaria.eap.example.api.data.response.ItemListResponse
import jp.co.dravaria.eap.example.api.data.response.SuggestResponse
import jp.co.dravaria.eap.example.contents.model.CategoryListModel
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionResponse

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Nullable query parameters default to null, and Retrofit leaves null queries out, so list() with
 * no arguments sends only limit=20 and offset=0 to v2/ec/items. The array-style names such as
 * free_word[] still carry a single value each, because those parameters are single strings.
 * category has no default, so callers must pass parent_id even when it is null.
 */
interface ItemApi {

    /**
     * 商品検索
     */
    @GET("v2/ec/items")
    fun list(
        @Query("free_word[]") label: String? = null,
        @Query("brand_ids[]") brandIds: String? = null,
        @Query("category_id") categoryId: String? = null,
        @Query("price_range") priceRange: String? = null,
        @Query("color_cds[]") colorCds: String? = null,
        @Query("stock_type") stockType: String? = null,
        @Query("order") order: Int? = null,
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0
    ): Single<ItemListResponse>

    /**
     * ぴったり画像検索
     */
    @GET("v1/cbk/items")
    fun listSearchImage(
        @Query("category_id") categoryId: String,
        @Query("label") label: String,
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0
    ): Single<ItemListCbkResponse>

    /**
     * カテゴリ一覧
     */
    @GET("v2/ec/categories")
    fun category(
        @Query("parent_id") categoryId: Int?
    ): Single<CategoryListModel>

    /**
     * 商品詳細
     */
    @GET("v2/ec/items/{id}")
    fun detail(
        @Path("id") targetId: Long
    ): Single<ItemDetailResponse>

    /**
     * カートの商品を調べる
     */
    @GET("v2/ec/cart_items")
    fun checkCart(): Single<ItemListResponse>

    /**
     * 商品アレンジレコメンド
     */
    @POST("v1/cbk/recognitions")
    @Multipart
    fun recognitions(
        @Part image: MultipartBody.Part
    ): Single<ImageRecognitionResponse>

    /**
     * 商品復刻リクエスト
     */
    @POST("v1/ec/items/arrival_request")
    @FormUrlEncoded
    fun arrivalRequest(
        @Field("item_id") itemId: Long,
        @Field("jsessionid") jsessionid: String
    ): Single<BaseResponse>

    /**
     * brand_ids[] is a list, so Retrofit repeats it once per element and skips null elements.
     * categoryId has no default and is omitted when null. For example, the second page of 20 would
     * pass offset 20.
     */
    @GET("v1/ec/items/ranking")
    fun ranking(
        @Query("brand_ids[]") brandIds: ArrayList<Int?>,
        @Query("category_id") categoryId: Int?,
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0
    ): Single<ItemListResponse>

    /**
     * お気に入り商品一覧
     */
    @GET("v1/ec/items/favorite")
    fun itemFavorite(
        @Query("jsessionid") jsessionid: String
    ): Single<ItemFavoriteListResponse>

    /**
     * お気に入り商品登録＆登録解除
     */
    @POST("v1/ec/items/{id}/favorite")
    @FormUrlEncoded
    fun addItemFavorite(
        @Path("id") itemId: Long,
        @Field("method") method: String,
        @Field("jsessionid") jsessionid: String
    ): Single<ItemFavoriteResponse>

    /**
     * サジェスト
     */
    @GET("v2/items/search_suggest")
    fun suggest(
        @Query("search_word") word: String
    ): Single<SuggestResponse>

    /**
     * アイテム在庫状況
     */
    @GET("v2/ec/conditions")
    fun conditions(): Single<ConditionsResponse>

    /**
     * Purchase history is paged only by limit and offset, with no other filter; with the defaults
     * it requests limit=20&offset=0.
     */
    @GET("v2/items/purchase_histories")
    fun histories(
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0
    ): Single<ItemHistoryResponse>
}
