/*
 * Declares the data operations used for posts. These cover posting and deleting, search
 * suggestions and conditions, and day, staff and recommended post lists. They also cover staff
 * lookup, weather, likes, follows, rankings, a comment check and banners. Each method returns an
 * RxJava Single, which delivers either one result or one error to its subscriber. Several calls
 * take a BaseRequestModel along with their own filters.
 */
package jp.co.dravaria.eap.example.post.data

import io.reactivex.Single

import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.api.data.response.ArticleDayListResponse
import jp.co.dravaria.eap.example.api.data.response.ArticleListResponse
import jp.co.dravaria.eap.example.api.data.response.BannerResponse
import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.api.data.response.FollowResponse
import jp.co.dravaria.eap.example.api.data.response.LikeResponse
import jp.co.dravaria.eap.example.api.data.response.PostInputResponse
import jp.co.dravaria.eap.example.api.data.response.PostStaffResponse
import jp.co.dravaria.eap.example.api.data.response.PostSuggestResponse
import jp.co.dravaria.eap.example.api.data.response.PostUserResponse
import jp.co.dravaria.eap.example.api.data.response.RankingCodeResponse
import jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse
import jp.co.dravaria.eap.example.api.data.response.RecommendWeatherConditionResponse
import jp.co.dravaria.eap.example.api.data.response.RegistrationHelperResponse
import jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.contents.model.WeatherModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapListModel
import jp.co.dravaria.eap.example.post.model.PostInputModel
import jp.co.dravaria.eap.example.post.model.PostTagItemList

interface PostDataSource {

    /**
     * post and delete both take a PostInputModel. Only post returns a PostInputResponse; delete
     * returns the base response.
     */
    fun post(model: PostInputModel): Single<PostInputResponse>
    fun delete(model: PostInputModel): Single<BaseResponse>
    fun postRegistrationHelper(): Single<RegistrationHelperResponse>
    /**
     * Leaving out type sends 1, while passing null explicitly sends null. Implementations inherit
     * these defaults and cannot declare their own.
     */
    fun postSearchSuggest(searchWord: String?, type: Int? = 1): Single<PostSuggestResponse>
    /**
     * Coordinates are Strings here, as in recommend and postWeatherRecommend, whereas weather and
     * weathers take Double.
     */
    fun postsToDay(dateTime: Long, lat: String?, lng: String?, model: BaseRequestModel): Single<ArticleDayListResponse>
    /**
     * tagIds is declared as ArrayList, so callers must pass that concrete type rather than any
     * List.
     */
    fun postsToStaff(sort: Int?, freeword: String?, brandId: Int?, categoryId: Int?, tagIds: ArrayList<Int>?, model: BaseRequestModel): Single<ArticleDayListResponse>
    fun postRecommendCondition(): Single<RecommendConditionResponse>
    fun postSearchRecommendCondition(): Single<RecommendConditionResponse>
    fun searchConditions(): Single<SearchConditionsResponse.Content>
    fun searchStaffConditions(): Single<SearchConditionsResponse.Content>
    /**
     * Every filter except sort defaults to null, so callers name only the filters they use, for
     * example staffs(sort, brandId = 3, request = r). request must be named whenever a filter
     * before it is skipped.
     */
    fun staffs(
        sort: Int?,
        brandId: Int? = null,
        storeId: Int? = null,
        heightId: Int? = null,
        skinId: Int? = null,
        frameId: Int? = null,
        topsId: Int? = null,
        bottomId: Int? = null,
        denimId: Int? = null,
        shoesId: Int? = null,
        request: BaseRequestModel
    ): Single<PostStaffResponse>
    /**
     * Called with no arguments, both coordinates are null.
     */
    fun weather(lat: Double? = null, lng: Double? = null): Single<WeatherModel>
    fun weathers(date: Long, lat: Double?, lng: Double?): Single<WeatherSnapListModel>
    fun like(targetId: Int): Single<LikeResponse>
    fun postDetail(targetId: Int): Single<PostModel>
    /**
     * liked has no default and must be given, even as null. myself, parameter and excludePostIds
     * default to null, and request must be named when any of them is skipped.
     */
    fun postList(liked: Boolean?, myself: Boolean? = null, parameter: PostTagItemList? = null, excludePostIds: String? = null, request: BaseRequestModel): Single<ArticleListResponse>
    fun postFollowUser(request: BaseRequestModel): Single<PostUserResponse>
    fun userFollow(userInfo: UserInfoModel): Single<FollowResponse>
    /**
     * Post ids are Long here, while like and postDetail take Int ids.
     */
    fun recommend(type: Int, lat: String?, lng: String?, targetPosts: List<Long>, model: BaseRequestModel): Single<ArticleListResponse>
    /**
     * All three parameters default to null, so a call with no arguments is valid.
     */
    fun postWeatherRecommend(lat: String? = null, lng: String? = null, data: Long? = null): Single<RecommendWeatherConditionResponse>
    fun codeRanking(request: BaseRequestModel): Single<RankingCodeResponse>
    /**
     * The result is a plain String rather than a response type.
     */
    fun check(comment: String): Single<String>
    fun banner(): Single<BannerResponse>
}
