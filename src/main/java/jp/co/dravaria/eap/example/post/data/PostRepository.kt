/*
 * Wraps each PostApi call in a Single and maps the result through an anonymous NetworkFunction
 * whose networkApply decides what the caller receives. Many methods return the response unchanged,
 * while others return only its content or a derived string. Paged calls take limit and offset from
 * a BaseRequestModel. Creating and updating a post builds multipart image parts and a map of item
 * fields before the call. After a response arrives, some mappers publish UpdatePostEvent or
 * UpdateUserFollowEvent on RxEventBus, so other screens can refresh; this happens inside the map
 * step, so it runs only when the Single is subscribed and the API emits.
 */
package jp.co.dravaria.eap.example.post.data

import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import jp.co.dravaria.eap.example.account.model.UserInfoModel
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
import jp.co.dravaria.eap.example.api.definitions.PostApi
import jp.co.dravaria.eap.example.api.handler.NetworkFunction
import jp.co.dravaria.eap.example.app.util.RetrofitUtilExt
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.contents.model.WeatherModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapListModel
import jp.co.dravaria.eap.example.post.model.PostInputModel
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.elteFen.core.toolkit.net.URLUtils
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.UpdatePostEvent
import jp.prisatia.core.toolkit.rx.event.UpdateUserFollowEvent

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Built by injection with a single PostApi; no other state is shared between calls, so each method
 * can be used on its own and in any order.
 */
class PostRepository @Inject constructor(private val postApi: PostApi) : PostDataSource {

    val PIC_UP_PARAM = 1

    override fun postRegistrationHelper(): Single<RegistrationHelperResponse> {
        // The mapper hands the response back as-is, so subscribers get the full
        // RegistrationHelperResponse, including its result block.
        return postApi.postRegistrationHelper()
                .map(object : NetworkFunction<RegistrationHelperResponse, RegistrationHelperResponse>() {
                    override fun networkApply(response: RegistrationHelperResponse): RegistrationHelperResponse {
                        return response
                    }
                })
    }

    override fun recommend(type: Int, lat: String?, lng: String?, targetPosts: List<Long>, model: BaseRequestModel): Single<ArticleListResponse> {
        // An empty targetPosts goes out as null rather than an empty list; for example listOf()
        // sends null and listOf(3L) sends [3].
        return postApi.recommend(type, lat, lng, if (targetPosts.isEmpty()) null else targetPosts, model.limit, model.offset)
                .map(object : NetworkFunction<ArticleListResponse, ArticleListResponse>() {
                    override fun networkApply(response: ArticleListResponse): ArticleListResponse {
                        return response
                    }
                })
    }

    override fun postsToDay(dateTime: Long, lat: String?, lng: String?, model: BaseRequestModel): Single<ArticleDayListResponse> {
        // Same identity mapping; dateTime and the optional coordinates pass through unchanged
        // alongside the model's paging values.
        return postApi.postsToDay(dateTime, lat, lng, model.limit, model.offset)
                .map(object : NetworkFunction<ArticleDayListResponse, ArticleDayListResponse>() {
                    override fun networkApply(response: ArticleDayListResponse): ArticleDayListResponse {
                        return response
                    }
                })
    }

    override fun postsToStaff(sort: Int?, freeword: String?, brandId: Int?, categoryId: Int?, tagIds: ArrayList<Int>?, model: BaseRequestModel): Single<ArticleDayListResponse> {
        // All filters are nullable and forwarded untouched, so a null filter is left for PostApi
        // to handle.
        return postApi.postsToStaff(sort, freeword, brandId, categoryId, tagIds, model.limit, model.offset)
                .map(object : NetworkFunction<ArticleDayListResponse, ArticleDayListResponse>() {
                    override fun networkApply(response: ArticleDayListResponse): ArticleDayListResponse {
                        return response
                    }
                })
    }

    override fun postSearchRecommendCondition(): Single<RecommendConditionResponse> {
        return postApi.postSearchRecommendCondition()
                .map(object : NetworkFunction<RecommendConditionResponse, RecommendConditionResponse>() {
                    override fun networkApply(response: RecommendConditionResponse): RecommendConditionResponse {
                        return response
                    }
                })
    }

    override fun postRecommendCondition(): Single<RecommendConditionResponse> {
        return postApi.postRecommendCondition()
                .map(object : NetworkFunction<RecommendConditionResponse, RecommendConditionResponse>() {
                    override fun networkApply(response: RecommendConditionResponse): RecommendConditionResponse {
                        return response
                    }
                })
    }

    override fun postWeatherRecommend(lat: String?, lng: String?, data: Long?): Single<RecommendWeatherConditionResponse> {
        // The optional date is forwarded unchanged, and the response is returned without
        // inspecting its result.
        return postApi.postWeatherRecommend(lat, lng, data)
                .map(object : NetworkFunction<RecommendWeatherConditionResponse, RecommendWeatherConditionResponse>() {
                    override fun networkApply(response: RecommendWeatherConditionResponse): RecommendWeatherConditionResponse {
                        return response
                    }
                })
    }

    override fun postSearchSuggest(searchWord: String?, type: Int?): Single<PostSuggestResponse> {
        return postApi.postSearchSuggest(searchWord, type)
                .map(object : NetworkFunction<PostSuggestResponse, PostSuggestResponse>() {
                    override fun networkApply(response: PostSuggestResponse): PostSuggestResponse {
                        return response
                    }
                })
    }

    /**
     * Every item becomes five text parts keyed by its position, for example two items give
     * items[0][id] to items[1][color], ten entries in all. The item map is built once and shared
     * by the create and update paths.
     */
    override fun post(model: PostInputModel): Single<PostInputResponse> {
        val items = mutableMapOf<String, RequestBody>()
        model.itemRequestList().forEachIndexed { index, request ->
            items["items[$index][id]"] = RetrofitUtilExt.stringToRequestBody(request.id.toString())!!
            // If stringToRequestBody returns null for any field, the !! throws before any request
            // is sent.
            items["items[$index][brand_name]"] = RetrofitUtilExt.stringToRequestBody(request.brandName)!!
            items["items[$index][name]"] = RetrofitUtilExt.stringToRequestBody(request.name)!!
            items["items[$index][size]"] = RetrofitUtilExt.stringToRequestBody(request.size)!!
            items["items[$index][color]"] = RetrofitUtilExt.stringToRequestBody(request.color)!!
        }
        // A null postId means a new post; otherwise the same input is sent as an update to that
        // post.
        if (model.postId == null) {
            // Three fixed slots match the three image arguments of postApi.post, so model.image
            // must hold at most three entries or the index write goes past the list.
            val partMap = arrayListOf<MultipartBody.Part?>(null, null, null)
            model.image.forEachIndexed { index, s ->
                if (!URLUtils.isHttp(s)) {
                    // Only local paths become parts; an HTTP entry leaves its slot null, so image
                    // = [url, localPath] yields [null, part named images[1][file], null] and keeps
                    // each image at its own index.
                    partMap[index] = RetrofitUtilExt.fileToPart(
                            File(s),
                            "image/*",
                            "images[$index][file]"
                    )
                }
            }
            // The slots are passed by position, and null slots go through as null arguments.
            return postApi.post(partMap[0],
                    partMap[1],
                    partMap[2],
                    RetrofitUtilExt.stringToRequestBody(model.comment),
                    model.weatherTagIdList(),
                    model.tagIdList(),
                    items,
                    model.type).map(postInputFunction(model))
        } else {
            // This branch runs only when postId was checked non-null above, so the !! does not
            // throw here.
            return postUpdate(model.postId!!, model = model, items = items)
        }
    }

    /**
     * Builds the update request: new local files go into slots after the existing files, and
     * per-slot id and delete values for the existing files are sent alongside them.
     */
    private fun postUpdate(postId: Int, model: PostInputModel, items: Map<String, RequestBody>): Single<PostInputResponse> {
        // Eight slots are allocated but only the first six are sent, so index + baseFileSize must
        // stay below 8, and a part at slot 6 or 7 would be built but dropped.
        val partMapList = arrayListOf<MultipartBody.Part?>(null, null, null, null, null, null, null, null)
        val baseFileSize = model.baseFileSize()
        // New local images are placed after the slots taken by already uploaded files
        model.image.forEachIndexed { index, s ->
            if (!URLUtils.isHttp(s)) {
                // For example baseFileSize 2 and image [url, localPath] fill only slot 3, with the
                // part name images[3][file]; the HTTP entry at index 0 adds nothing.
                partMapList[index + baseFileSize] = RetrofitUtilExt.fileToPart(
                        File(s),
                        "image/*",
                        "images[${index + baseFileSize}][file]"
                )
            }
        }
        // The id goes out as text. baseFileId and baseFileDelete receive the filled partMapList,
        // so they are evaluated only after the loop above has placed the new parts.
        return postApi.postUpdate(postId.toString(),
                partMapList[0],
                partMapList[1],
                partMapList[2],
                partMapList[3],
                partMapList[4],
                partMapList[5],
                model.baseFileId(0, partMapList),
                model.baseFileId(1, partMapList),
                model.baseFileId(2, partMapList),
                model.baseFileDelete(0, partMapList),
                model.baseFileDelete(1, partMapList),
                model.baseFileDelete(2, partMapList),
                RetrofitUtilExt.stringToRequestBody(model.comment),
                model.weatherTagIdList(),
                model.tagIdList(),
                items,
                model.type).map(postInputFunction(model))
    }

    /**
     * Shared by create and update. The event fires only when errorCode is 0 and the model has a
     * postId, so a newly created post, whose postId is null, publishes nothing; the false flag
     * marks a change rather than a removal.
     */
    private fun postInputFunction(model: PostInputModel): NetworkFunction<PostInputResponse, PostInputResponse> {
        return object : NetworkFunction<PostInputResponse, PostInputResponse>() {
            override fun networkApply(response: PostInputResponse): PostInputResponse {
                if (response.result.errorCode == 0) {
                    // postId is read when the response arrives, not when the request was built.
                    model.postId?.let { RxEventBus.post(UpdatePostEvent(it, false)) }
                }
                return response
            }
        }
    }

    override fun delete(model: PostInputModel): Single<BaseResponse> {
        // Unlike the update path, the event below is sent with true, so listeners can tell a
        // removed post from a changed one.
        return postApi.delete(model.postId.toString())
                .map(object : NetworkFunction<BaseResponse, BaseResponse>() {
                    override fun networkApply(response: BaseResponse): BaseResponse {
                        if (response.result.errorCode == 0) {
                            model.postId?.let { RxEventBus.post(UpdatePostEvent(it, true)) }
                        }
                        return response
                    }
                })
    }

    /**
     * The Single emits just the check text from the response.
     */
    override fun check(comment: String): Single<String> {
        return postApi.check(comment)
                .map(object : NetworkFunction<PostCheckResponse, String>() {
                    override fun networkApply(response: PostCheckResponse): String {
                        // A missing content or check value becomes an empty string, so callers
                        // never receive null.
                        return response.content?.check ?: ""
                    }
                })
    }

    /**
     * Example: list [user 5, tag 9, tag with null id] gives userIds [5] and tagIds [9, null]; the
     * request carries tags [9] and users [5], or users null when myself is true.
     */
    override fun postList(liked: Boolean?, myself: Boolean?, parameter: PostTagItemList?, excludePostIds: String?, request: BaseRequestModel): Single<ArticleListResponse> {
        val tagIds: ArrayList<Int?> = arrayListOf()
        val userIds: ArrayList<Int?> = arrayListOf()
        // A null parameter or list leaves both id lists empty; null ids are dropped when sent.
        parameter?.list?.forEach {
            // A user tag goes to userIds; every other viewType goes to tagIds.
            if (PostTagItemModel.VIEW_TYPE_USER == it.viewType) {
                userIds.add(it.id)
            } else {
                tagIds.add(it.id)
            }
        }
        // When myself is true, userIds is replaced by null; false and null both send null for
        // myself.
        return postApi.postList(liked, if (myself == true) true else null, tagIds.filterNotNull(), if (myself == true) null else userIds.filterNotNull(), excludePostIds, request.limit, request.offset)
                .map(object : NetworkFunction<ArticleListResponse, ArticleListResponse>() {
                    override fun networkApply(response: ArticleListResponse): ArticleListResponse {
                        return response
                    }
                })
    }

    /**
     * Unwraps the detail so callers receive the PostModel alone.
     */
    override fun postDetail(targetId: Int): Single<PostModel> {
        return postApi.postDetail(targetId)
                .map(object : NetworkFunction<PostDetailResponse, PostModel>() {
                    override fun networkApply(response: PostDetailResponse): PostModel {
                        // A response without content makes the !! throw inside the mapping instead
                        // of emitting a model.
                        return response.content!!
                    }
                })
    }

    /**
     * Returned unchanged, banner list and result together.
     */
    override fun banner(): Single<BannerResponse> {
        return postApi.banner()
                .map(object : NetworkFunction<BannerResponse, BannerResponse>() {
                    override fun networkApply(response: BannerResponse): BannerResponse {
                        return response
                    }
                })
    }

    /**
     * Paging values are the only input; the API method used is ranking.
     */
    override fun codeRanking(request: BaseRequestModel): Single<RankingCodeResponse> {
        return postApi.ranking(request.limit, request.offset)
                .map(object : NetworkFunction<RankingCodeResponse, RankingCodeResponse>() {
                    override fun networkApply(response: RankingCodeResponse): RankingCodeResponse {
                        return response
                    }
                })
    }

    /**
     * Ten optional filters are forwarded in order ahead of limit and offset, so argument order
     * must match PostApi.staffs exactly.
     */
    override fun staffs(sort: Int?, brandId: Int?, storeId: Int?, heightId: Int?, skinId: Int?, frameId: Int?, topsId: Int?, bottomId: Int?, denimId: Int?, shoesId: Int?, request: BaseRequestModel): Single<PostStaffResponse> {
        return postApi.staffs(sort, brandId, storeId, heightId, skinId, frameId, topsId, bottomId, denimId, shoesId, request.limit, request.offset)
                .map(object : NetworkFunction<PostStaffResponse, PostStaffResponse>() {
                    override fun networkApply(response: PostStaffResponse): PostStaffResponse {
                        return response
                    }
                })
    }

    override fun postFollowUser(request: BaseRequestModel): Single<PostUserResponse> {
        // A fixed 0 is passed as the first argument, ahead of the caller's paging values.
        return postApi.postUser(0, request.limit, request.offset)
                .map(object : NetworkFunction<PostUserResponse, PostUserResponse>() {
                    override fun networkApply(response: PostUserResponse): PostUserResponse {
                        return response
                    }
                })
    }

    override fun userFollow(userInfo: UserInfoModel): Single<FollowResponse> {
        // Only the user's id is sent; the rest of UserInfoModel is not used.
        return postApi.follow(userInfo.id)
                .map(object : NetworkFunction<FollowResponse, FollowResponse>() {
                    override fun networkApply(response: FollowResponse): FollowResponse {
                        // The event fires whenever content is present, without checking errorCode,
                        // and carries the id from the response content rather than userInfo.id.
                        response.content?.let { RxEventBus.post(UpdateUserFollowEvent(it.id)) }
                        return response
                    }

                })
    }

    override fun like(targetId: Int): Single<LikeResponse> {
        return postApi.like(targetId)
                .map(object : NetworkFunction<LikeResponse, LikeResponse>() {
                    override fun networkApply(response: LikeResponse): LikeResponse {
                        // Any response with content triggers a post refresh using the id echoed
                        // back, with the false flag used for a change rather than a deletion.
                        response.content?.let { RxEventBus.post(UpdatePostEvent(it.id, false)) }
                        return response
                    }

                })
    }

    override fun weather(lat: Double?, lng: Double?): Single<WeatherModel> {
        // Coordinates may be null and are forwarded as given.
        return postApi.weather(lat, lng)
                .map(object : NetworkFunction<WeatherResponse, WeatherModel>() {
                    override fun networkApply(response: WeatherResponse): WeatherModel {
                        // Callers get the WeatherModel alone; a response without content makes the
                        // !! throw.
                        return response.content!!
                    }
                })
    }

    override fun weathers(date: Long, lat: Double?, lng: Double?): Single<WeatherSnapListModel> {
        // The date and the optional coordinates go to the API unchanged.
        return postApi.weathers(date, lat, lng)
                .map(object : NetworkFunction<WeathersResponse, WeatherSnapListModel>() {
                    override fun networkApply(response: WeathersResponse): WeatherSnapListModel {
                        // Same unwrapping as weather: missing content makes the !! throw instead
                        // of emitting a list.
                        return response.content!!
                    }
                })
    }

    override fun searchConditions(): Single<SearchConditionsResponse.Content> {
        // content is returned with no null check, so the caller gets the nested Content object
        // directly.
        return postApi.searchConditions().map(object: NetworkFunction<SearchConditionsResponse, SearchConditionsResponse.Content>(){
            override fun networkApply(response: SearchConditionsResponse): SearchConditionsResponse.Content {
                return response.content
            }
        })
    }

    override fun searchStaffConditions(): Single<SearchConditionsResponse.Content> {
        // Same mapping as searchConditions but against the staff endpoint; both share
        // SearchConditionsResponse.
        return postApi.searchStaffConditions().map(object: NetworkFunction<SearchConditionsResponse, SearchConditionsResponse.Content>(){
            override fun networkApply(response: SearchConditionsResponse): SearchConditionsResponse.Content {
                return response.content
            }
        })
    }

}
