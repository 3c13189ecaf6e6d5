/*
 * Implements UserDataSource by calling the injected UserApi and mapping each response through an
 * anonymous NetworkFunction. Its networkApply turns the raw response into the value that the
 * Single emits. Most methods only unwrap or convert. getMeEntity also has side effects: it logs
 * the user in to EAPRToasterService, posts a MeModelUpdateEvent, and writes the web store URL and
 * app user id to SharedPreferencesManager. Profile creation and update build multipart request
 * parts from MyPageRequestModel, and the class holds no state besides the API.
 */
package jp.co.dravaria.eap.example.account.data

import io.reactivex.Single
import javax.inject.Inject
import jp.co.dravaria.eap.example.account.model.MeCardListModel
import jp.co.dravaria.eap.example.account.model.MeModel
import jp.co.dravaria.eap.example.account.model.MyPageRequestModel
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.api.data.response.BannerResponse
import jp.co.dravaria.eap.example.api.data.response.EmptyResponse
import jp.co.dravaria.eap.example.api.data.response.MeCardListResponse
import jp.co.dravaria.eap.example.api.data.response.MeResponse
import jp.co.dravaria.eap.example.api.data.response.ProfileRegistrationHelperResponse
import jp.co.dravaria.eap.example.api.data.response.UserInfoResponse
import jp.co.dravaria.eap.example.api.definitions.UserApi
import jp.co.dravaria.eap.example.api.handler.NetworkFunction
import jp.co.dravaria.eap.example.app.event.MeModelUpdateEvent
import jp.co.dravaria.eap.example.app.model.CouponModel
import jp.co.dravaria.eap.example.app.model.CouponModelResponse
import jp.co.dravaria.eap.example.app.util.RetrofitUtilExt
import jp.co.dravaria.eap.example.contents.model.BannerModel
import jp.co.dravaria.eap.example.rtoaster.EAPRToasterService
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

/**
 * The constructor is injected, and the UserApi is its only dependency.
 */
class UserRepository @Inject constructor(
    private val userApi: UserApi
) : UserDataSource {

    override fun getMeEntity(): Single<MeModel> {
        return userApi.me()
            .map(object : NetworkFunction<MeResponse, MeModel>() {
                override fun networkApply(response: MeResponse): MeModel {
                    // Converts first, so the login, the event and the preference writes below all
                    // read from the converted MeModel.
                    val me = MeModel.convert(response)

                    // The first id argument is swsId as a string when swsId is non-null, and
                    // otherwise falls back to code; the second argument passes code, with orEmpty
                    // replacing null.
                    EAPRToasterService.login(
                        me.content.swsId?.toString() ?: me.content.code.toString(),
                        me.content.code.orEmpty()
                    )

                    // store情報をSPにセット
                    RxEventBus.post(MeModelUpdateEvent(me))
                    // These writes run on every successful me fetch, after the update event has
                    // been posted, so the stored web store URL and app user id follow the latest
                    // response.
                    SharedPreferencesManager.getInstance()
                        .put(
                            SharedPreferencesManager.EC_WEB_STORE_URL,
                            me.content.webStoreUrl
                        )
                    SharedPreferencesManager.getInstance().setAppUserId(me.content.id)
                    return me
                }
            })
    }

    /**
     * Converts the card list response with MeCardListModel.convert and has no side effects.
     */
    override fun getMeCardEntity(): Single<MeCardListModel> {
        return userApi.cards()
                .map (object : NetworkFunction<MeCardListResponse, MeCardListModel>() {
                    override fun networkApply(response: MeCardListResponse): MeCardListModel {
                        return MeCardListModel.convert(response)
                    }
                })
    }

    /**
     * The response passes through unchanged; the map only routes it through NetworkFunction.
     */
    override fun updatePopup(id: Int): Single<EmptyResponse> {
        return userApi.popupFinish(id)
            .map(object : NetworkFunction<EmptyResponse, EmptyResponse>() {
                override fun networkApply(emptyResponse: EmptyResponse): EmptyResponse {
                    return emptyResponse
                }
            })
    }


    override fun createProfile(
        myPageRequestModel: MyPageRequestModel
    ): Single<UserInfoModel> {

        // Images are sent as parts from requestMainImage and requestIconImage, text fields are
        // wrapped as request bodies, and the ids and type are passed as they are; the Single emits
        // the response's content.
        return userApi.createProfile(
            myPageRequestModel.requestMainImage(),
            myPageRequestModel.requestIconImage(),
            RetrofitUtilExt.stringToRequestBody(myPageRequestModel.nickname),
            RetrofitUtilExt.stringToRequestBody(myPageRequestModel.postUserId),
            RetrofitUtilExt.stringToRequestBody(myPageRequestModel.description),
            myPageRequestModel.occupationId,
            myPageRequestModel.heightId,
            myPageRequestModel.favoriteBrandId,
            myPageRequestModel.type
        ).map(object : NetworkFunction<UserInfoResponse, UserInfoModel>(){
            override fun networkApply(response: UserInfoResponse): UserInfoModel {
                return response.content
            }
        })
    }

    override fun updateProfile(
        myPageRequestModel: MyPageRequestModel
    ): Single<UserInfoModel> {
        // Unlike createProfile, this sends two extra flags, each true when the matching image
        // field of the model is null, so the API receives both the parts and whether each image is
        // absent.
        return userApi.updateProfile(
            myPageRequestModel.requestMainImage(),
            myPageRequestModel.requestIconImage(),
            myPageRequestModel.mainImage == null,
            myPageRequestModel.iconImage == null,
            RetrofitUtilExt.stringToRequestBody(myPageRequestModel.nickname),
            RetrofitUtilExt.stringToRequestBody(myPageRequestModel.postUserId),
            RetrofitUtilExt.stringToRequestBody(myPageRequestModel.description),
            myPageRequestModel.occupationId,
            myPageRequestModel.heightId,
            myPageRequestModel.favoriteBrandId,
            myPageRequestModel.type
        ).map (object : NetworkFunction<UserInfoResponse, UserInfoModel>() {
            override fun networkApply(response: UserInfoResponse): UserInfoModel {
               return response.content
            }
        })
    }

    override fun helper(): Single<ProfileRegistrationHelperResponse.ProfileRegistrationHelperModel> {
       return userApi.helper().map ( object :
           NetworkFunction<ProfileRegistrationHelperResponse, ProfileRegistrationHelperResponse.ProfileRegistrationHelperModel>(){
           override fun networkApply(response: ProfileRegistrationHelperResponse): ProfileRegistrationHelperResponse.ProfileRegistrationHelperModel {
               // The response content must be non-null; if it is null, the !! throws
               // NullPointerException inside the map.
               return response.content!!
           }
       })
    }

    /**
     * Returns the whole UserInfoResponse instead of unwrapping content as createProfile and
     * updateProfile do.
     */
    override fun profile(id: Int): Single<UserInfoResponse> {
        return userApi.profile(id)
            .map(
                object : NetworkFunction<UserInfoResponse, UserInfoResponse>() {
                    override fun networkApply(response: UserInfoResponse): UserInfoResponse {
                        return response
                    }
                }
            )
    }

    override fun banner(): Single<BannerModel?> {
        return userApi.accountBanner()
            .map(object: NetworkFunction<BannerResponse, BannerModel?>(){
                override fun networkApply(response: BannerResponse): BannerModel? {
                    // Only the first banner is emitted: for banners [a, b] the result is a, while
                    // a null content, a null list or an empty list each give null.
                    response.content?.let {
                        val banners = it.banners
                        if(banners != null && banners.isNotEmpty()) {
                            return banners[0]
                        }
                        return null
                    }
                    return null
                }
            })
    }

    override fun accountCoupon(): Single<CouponModel> {
        return userApi.accountCoupon()
            .map(object: NetworkFunction<CouponModelResponse, CouponModel>(){
                override fun networkApply(response: CouponModelResponse): CouponModel {
                    // As with helper, content must be non-null, or the !! throws inside the map.
                    return response.content!!
                }
            })
            }
}
