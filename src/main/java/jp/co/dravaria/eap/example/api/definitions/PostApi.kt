/*
 * Declares SNS post, staff, weather, ranking, banner and follow endpoints as a Retrofit interface,
 * so each call turns its arguments into an HTTP request and returns an RxJava Single that emits
 * one parsed response or an error. Null query and part arguments are left out of the request, and
 * list queries repeat their key per element, e.g. tagIds [3, 5] gives tag_ids[]=3&tag_ids[]=5.
 * Paged lists default to limit 20 and offset 0, so offset 40 asks for the third page of 20. In the
 * multipart methods, file parts carry their own form names and the items map adds one named part
 * per entry.
 */
package jp.co.dravaria.eap.example.api.definitions

import io.reactivex.Single
import jp.co.dravaria.eap.example.api.data.response.ArticleDayListResponse
import jp.co.dravaria.eap.example.api.data.response.ArticleListResponse
import jp.co.dravaria.eap.example.api.data.response.BannerResponse
import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.api.data.response.FollowResponse
import jp.co.dravaria.eap.example.api.data.response.LikeResponse
import jp.co.dravaria.eap.example.api.data.response.PostCheckResponse
import jp.co.dravaria.eap.example.api.data.response.PostDetailResponse
import jp.co.dravaria.eap.example.api.data.response.PostInputResponse
import jp.co.dravaria.eap.example.api.data.response.PostStaffResponse
import jp.co.dravaria.eap.example.api.data.response.PostSuggestResponse
import jp.co.dravaria.eap.example.api.data.response.PostUserResponse
import jp.co.dravaria.eap.example.api.data.response.RankingCodeResponse
import jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse
import jp.co.dravaria.eap.example.api.data.response.RecommendWeatherConditionResponse
import jp.co.dravaria.eap.example.api.data.response.RegistrationHelperResponse
import jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse
import jp.co.dravaria.eap.example.api.data.response.WeatherResponse
import jp.co.dravaria.eap.example.api.data.response.WeathersResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * EPA POST API
 */
interface PostApi {

    /**
     * 記事一覧の取得
     */
    @GET("v1/sns/posts")
    fun postList(
            @Query("liked") liked: Boolean?,
            @Query("myself") myself: Boolean?,
            @Query("tag_ids[]") tagIds: List<Int>?,
            @Query("post_user_ids[]") userIds: List<Int>?,
            @Query("exclude_post_ids[]") excludeIds: String?,
            @Query("limit") limit: Int = 20,
            @Query("offset") offset: Int = 0
    ): Single<ArticleListResponse>

    /**
     * 記事詳細の取得
     */
    @GET("v1/sns/posts/{id}")
    fun postDetail(
            @Path("id") id: Int
    ): Single<PostDetailResponse>


    /**
     * 記事の新規登録
     */
    @Multipart
    @POST("v1/sns/posts")
    fun post(@Part file1: MultipartBody.Part?,
             @Part file2: MultipartBody.Part?,
             @Part file3: MultipartBody.Part?,
             @Part("comment") comment: RequestBody?,
             @Part("weather_tag_ids[]") weatherTagIds: List<Int>?,
             @Part("tag_ids[]") tagIds: List<Int>?,
             @PartMap items: Map<String, @JvmSuppressWildcards RequestBody>,
             @Part("publish_status") type: Int?
    ): Single<PostInputResponse>


    /**
     * 記事の更新
     */
    @Multipart
    @POST("v1/sns/posts/{id}/update")
    fun postUpdate(
            @Path("id") targetId: String?,
            @Part file1: MultipartBody.Part?,
            @Part file2: MultipartBody.Part?,
            @Part file3: MultipartBody.Part?,
            @Part file4: MultipartBody.Part?,
            @Part file5: MultipartBody.Part?,
            @Part file6: MultipartBody.Part?,
            @Part("images[0][id]") fileId1: Int?,
            @Part("images[1][id]") fileId2: Int?,
            @Part("images[2][id]") fileId3: Int?,
            @Part("images[0][deleted]") fileDelete1: Boolean?,
            @Part("images[1][deleted]") fileDelete2: Boolean?,
            @Part("images[2][deleted]") fileDelete3: Boolean?,
            @Part("comment") comment: RequestBody?,
            @Part("weather_tag_ids[]") weatherTagIds: List<Int>?,
            @Part("tag_ids[]") tagIds: List<Int>?,
            @PartMap items: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part("publish_status") type: Int?
    ): Single<PostInputResponse>

    /**
     * Sends a POST with an empty body to the post's delete path, with targetId URL-encoded into
     * {id}, e.g. "12" gives v1/sns/posts/12/delete. Retrofit rejects a null targetId with an
     * IllegalArgumentException instead of sending a request. The result is parsed as a
     * BaseResponse rather than a post-specific type.
     */
    @POST("v1/sns/posts/{id}/delete")
    fun delete(
            @Path("id") targetId: String?
    ): Single<BaseResponse>

    /**
     * スタッフ一覧の取得
     */
    @GET("v1/sns/staffs")
    fun staffs(
            @Query("sort") sort: Int? = null,
            @Query("brand_id") brandId: Int? = null,
            @Query("store_id") storeId: Int? = null,
            @Query("height_limit_id") heightId: Int? = null,
            @Query("skin_type_id") skinId: Int? = null,
            @Query("frame_type_id") frameId: Int? = null,
            @Query("tops_size_id") topsId: Int? = null,
            @Query("bottom_size_id") bottomId: Int? = null,
            @Query("denim_size_id") denimId: Int? = null,
            @Query("shoes_size_id") shoesId: Int? = null,
            @Query("limit") limit: Int = 20,
            @Query("offset") offset: Int = 0
    ): Single<PostStaffResponse>

    /**
     * 記事一覧（本日のピックアップ用）の取得
     */
    @GET("v1/sns/posts/today")
    fun postsToDay(
            @Query("date") date: Long?,
            @Query("lat") lat: String?,
            @Query("lng") lng: String?,
            @Query("limit") limit: Int = 20,
            @Query("offset") offset: Int = 0
    ): Single<ArticleDayListResponse>

    /**
     * スタッフ記事の取得
     */
    @GET("v1/sns/posts/staff")
    fun postsToStaff(
            @Query("sort") sort: Int? = null,
            @Query("freeword") freeword: String? = null,
            @Query("brand_id") brandId: Int? = null,
            @Query("category_id") categoryId: Int? = null,
            @Query("tag_ids[]") tagIds: List<Int>? = null,
            @Query("limit") limit: Int = 20,
            @Query("offset") offset: Int = 0
    ): Single<ArticleDayListResponse>

    /**
     * 現在日時、指定日時の天気情報を取得
     */
    @GET("v1/sns/weathers")
    fun weathers(
            @Query("date") date: Long? = null,
            @Query("lat") lat: Double? = null,
            @Query("lng") lng: Double? = null
    ): Single<WeathersResponse>

    /**
     * いいね機能
     */
    @POST("v1/sns/posts/{id}/like")
    fun like(
            @Path("id") id: Int
    ): Single<LikeResponse>

    /**
     * 人気記事ランキング一覧の取得
     */
    @GET("v1/sns/posts/ranking")
    fun ranking(
            @Query("limit") limit: Int = 20,
            @Query("offset") offset: Int = 0
    ): Single<RankingCodeResponse>

    /**
     * 記事登録時の入力候補取得
     */
    @GET("v1/sns/posts/registration_helper")
    fun postRegistrationHelper(): Single<RegistrationHelperResponse>

    /**
     * 入力テキストのチェック
     */
    @GET("v1/sns/posts/check")
    fun check(
            @Query("text") text: String?
    ): Single<PostCheckResponse>

    /**
     * 記事ユーザーリストの取得
     */
    @GET("v1/sns/posts/users")
    fun postUser(
            @Query("list_type") type: Int,
            @Query("limit") limit: Int = 20,
            @Query("offset") offset: Int = 0
    ): Single<PostUserResponse>

    /**
     * おすすめ記事の取得
     */
    @GET("v1/sns/posts/recommend")
    fun recommend(
            @Query("type") type: Int = 0,
            @Query("lat") lat: String?,
            @Query("lng") lng: String?,
            @Query("post_ids[]") postIds: List<Long>?,
            @Query("limit") limit: Int = 20,
            @Query("offset") offset: Int = 0
    ): Single<ArticleListResponse>

    /**
     * 記事タグの取得
     */
    @GET("v1/sns/posts/tags")
    fun postRecommendCondition(): Single<RecommendConditionResponse>

    /**
     * 天気タグの取得
     */
    @GET("v1/sns/posts/weather_tags")
    fun postWeatherRecommend(
            @Query("lat") lat: String?,
            @Query("lng") lng: String?,
            @Query("data") data: Long?
    ): Single<RecommendWeatherConditionResponse>

    /**
     * 記事一覧の検索条件取得
     */
    @GET("v1/sns/posts/search_conditions")
    fun searchConditions(): Single<SearchConditionsResponse>

    /**
     * おすすめ条件の取得
     */
    @GET("v1/sns/posts/recommend_condition")
    fun postSearchRecommendCondition(): Single<RecommendConditionResponse>

    /**
     * スタッフ条件の取得
     */
    @GET("v1/sns/staffs/search_conditions")
    fun searchStaffConditions(): Single<SearchConditionsResponse>

    /**
     * 記事入力のキーワードサジェスト
     */
    @GET("v1/sns/posts/search_suggest")
    fun postSearchSuggest(
            @Query("search_word") searchWord: String?,
            @Query("type") type: Int?
    ): Single<PostSuggestResponse>

    /**
     * 天気情報の取得
     */
    @GET("v1/sns/weather")
    fun weather(
            @Query("lat") lat: Double? = null,
            @Query("lng") lng: Double? = null
    ): Single<WeatherResponse>

    /**
     * フォロー機能
     */
    @POST("v1/sns/profile/{id}/follow")
    fun follow(
            @Path("id") id: Int
    ): Single<FollowResponse>

    /**
     * 特集バナーを取得する
     */
    @GET("v1/sns/posts/special_banner")
    fun banner(): Single<BannerResponse>
}
