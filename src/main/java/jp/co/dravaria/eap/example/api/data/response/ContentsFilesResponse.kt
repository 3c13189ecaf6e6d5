/*
 * Holds image names or URLs, page descriptions and a popup flag for app contents, decoded from
 * JSON. Every property has a private setter, so other classes can only read the values, and Gson
 * writes the backing fields by reflection. Missing keys leave the strings, the list and the
 * description null, and the flag false.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * コンテンツファイル情報のレスポンス定義
 *
 * @property accountPopupImage アカウントポップアップ画像
 * @property description 説明ページ画像の配列
 * @property cartUrl カート連携表示URL
 * @property searchUrl 商品検索・詳細閲覧の表示URL
 * @property webAccountLoginPopup ウェブアカウントログインポップアップ
 * @property pushNotificationImage プッシュ通知画像
 */
class ContentsFilesResponse {

    /**
     * アカウントポップアップ画像
     */
    @SerializedName("account_popup_image")
    var accountPopupImage: String? = null
        /**
         * The private setter keeps this read-only to other classes, while Gson still sets the
         * backing field directly.
         */
        private set

    /**
     * welcome画像の配列
     */
    @SerializedName("welcome_images")
    var welcomeImages: List<String>? = null
        private set

    /**
     * description画像の配列
     */
    @SerializedName("description_page")
    var description: DescriptionModel? = null
        /**
         * A Parcelable DescriptionModel that holds a version and a list of page images.
         */
        private set

    /**
     * カート連携表示URL
     */
    @Expose
    @SerializedName("cart_url")
    var cartUrl: String? = null
        private set

    /**
     * 商品検索・詳細閲覧の表示URL
     */
    @Expose
    @SerializedName("search_url")
    var searchUrl: String? = null
        private set

    /**
     * ウェブアカウントログインポップアップ
     */
    @Expose
    @SerializedName("web_account_popup")
    var webAccountLoginPopup: Boolean = false
        /**
         * Defaults to false when the key is absent from the JSON.
         */
        private set


    /**
     * プッシュ通知画像
     */
    @SerializedName("push_notification_image")
    var pushNotificationImage: String? = null
        private set
}
