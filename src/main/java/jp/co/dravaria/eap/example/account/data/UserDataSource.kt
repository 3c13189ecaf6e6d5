/*
 * Declares the Rx contract for the account data of the signed-in user: its own entity and card
 * list, popup completion, profile creation and update, registration helper data, a profile by id,
 * the account banner and the account coupon. Each call returns a Single, so a caller gets one
 * value or one error per subscription. UserRepository implements it over UserApi.
 */
package jp.co.dravaria.eap.example.account.data

import io.reactivex.Single
import jp.co.dravaria.eap.example.account.model.MeCardListModel
import jp.co.dravaria.eap.example.account.model.MeModel
import jp.co.dravaria.eap.example.account.model.MyPageRequestModel
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.api.data.response.EmptyResponse
import jp.co.dravaria.eap.example.api.data.response.ProfileRegistrationHelperResponse
import jp.co.dravaria.eap.example.api.data.response.UserInfoResponse
import jp.co.dravaria.eap.example.app.model.CouponModel
import jp.co.dravaria.eap.example.contents.model.BannerModel

interface UserDataSource {
    /**
     * 自身のユーザーエンティティ取得.
     */
    fun getMeEntity(): Single<MeModel>

    /**
     * me_card一覧
     */
    fun getMeCardEntity(): Single<MeCardListModel>

    /**
     * ユーザー紐づきpopup更新API
     */
    fun updatePopup(id: Int): Single<EmptyResponse>

    /**
     * プロフィール作成API<br>
     * ユーザのプロフィールを作成します。
     *
     */
    fun createProfile(
        myPageRequestModel: MyPageRequestModel
    ): Single<UserInfoModel>

    /**
     * Takes the same request model as createProfile and yields the updated UserInfoModel.
     */
    fun updateProfile(
        myPageRequestModel: MyPageRequestModel
    ): Single<UserInfoModel>

    fun helper(): Single<ProfileRegistrationHelperResponse.ProfileRegistrationHelperModel>

    fun profile(id: Int): Single<UserInfoResponse>

    fun banner(): Single<BannerModel?>

    fun accountCoupon(): Single<CouponModel>
}
