/*
 * Wraps one private SharedPreferences file in a lazily created singleton, with typed put/get
 * overloads and feature-specific accessors built on them. init must run, directly or through
 * getInstance, before any instance method, because every read and write dereferences prefs with
 * !!. String values can pass through EAPBase64Cipher on write and read, and the token is cached in
 * memory until a reset clears it. The resets chain: resetAll clears user credentials and calls
 * resetAfterRestore, which calls resetWebStoreAccount. Every write uses apply, so later reads see
 * it at once while the disk write happens in the background.
 */
package jp.prisatia.core.toolkit.sp

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.text.format.DateFormat

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.crypto.EAPBase64Cipher
import jp.prisatia.core.toolkit.crypto.EAPCipher

@SuppressLint("StaticFieldLeak")
class SharedPreferencesManager private constructor() {

    /**
     * Null until init assigns it; every accessor dereferences it with !!.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Kept only to pass to the legacy EAPCipher in getEAPCipher.
     */
    private var context: Context? = null
    /**
     * In-memory copy of the decrypted token; empty means "not loaded", so getToken reads storage
     * again.
     */
    private var userToken: String = ""

    /**
     * Changing any key's string value leaves data already stored under the old string unreachable.
     */
    companion object {

        /**
         * If you add new key, please use prefix `PREFS_`
         */

        /**
         * FCM Device Token
         */
        const val PREFS_FIREBASE_TOKEN = "device_token"

        /**
         * User Store Selected Tab
         */
        const val PREFS_ACCOUNT_START_POPUP = "PREFS_ACCOUNT_START_POPUP"
        const val PREFS_ACCOUNT_SELECT_TAB = "PREFS_ACCOUNT_SELECT_TAB"
        const val PREFS_ACCOUNT_POPUP_IMAGE = "PREFS_ACCOUNT_POPUP_IMAGE"

        const val ACCOUNT_VIEW = "ACCOUNT_VIEW"
        const val ACCOUNT_MENU = "ACCOUNT_MENU"
        const val PREFS_FAVORITE_SELECT_TAB = "PREFS_FAVORITE_SELECT_TAB"

        /**
         * User Content Selected Tab
         */
        const val PREFS_CONTENT_SELECT_TAB = "content_select_tab"
        const val PREFS_CONTENT_RESET_LIST = "news_list_reset"


        /**
         * User Complete Walkthrough
         */
        const val PREFS_COMPLETE_WALKTHROUGH = "complete_walthrough"
        const val PREFS_CATALOG_GUIDE_SHOW = "catalog_guide_show"

        /**
         * SwipeRefreshLayout
         */
        const val PREFS_NOTICE_LAST_UPDATED_AT = "notice_last_updated_at"
        const val PREFS_NEWS_LAST_UPDATED_AT = "news_last_updated_at"

        const val PREFS_BARCODE_IMAGE = "barcode_image"

        /**
         * Barcode Login
         */
        const val PREFS_USER_TOKEN = "PREFS_USER_TOKEN"
        const val PREFS_USER_CODE = "PREFS_USER_CODE"
        const val PREFS_USER_PIN = "PREFS_USER_PIN"
        // old keys
        @Deprecated("")
        val PREFS_USER_TOKEN_BAROQUE_326 = "user_token"
        @Deprecated("")
        val PREFS_USER_CODE_BAROQUE_326 = "user_code"
        @Deprecated("")
        val PREFS_USER_PIN_BAROQUE_326 = "user_pin"


        /**
         * Webstore Login
         */
        const val PREFS_WEBSTORE_LOGIN_ID = "webstore_login_id"
        const val PREFS_WEBSTORE_LOGIN_PASSWORD = "webstore_login_password"
        // setCookie
        const val PREFS_WEBSTORE_COOKIE_JSESSIONID = "JSESSIONID"
        const val PREFS_WEBSTORE_COOKIE_CSI = "CSI"
        const val PREFS_WEBSTORE_COOKIE_SCSI = "SCSI"
        const val PREFS_WEBSTORE_COOKIE_DSCSI = "DSCSI"
        const val PREFS_WEBSTORE_COOKIE_BUI = "BUI"
        // make sure don't show login dialog again
        const val PREFS_WEBSTORE_LOGIN_DIALOG_INVISIBLE = "webstore_login_dialog_invisible"
        const val PREFS_WEBSTORE_LAST_LOGIN = "webstore_last_login"
        // show login dialog
        const val PREFS_SHOW_LOGIN_DIALOG = "PREFS_SHOW_LOGIN_DIALOG"
        // webstore 商品検索の自動補完
        const val PREFS_CONF_WEBSTORE_SEARCH = "webstore_search"
        // webstore カートリスト
        const val PREFS_CONF_WEBSTORE_CART = "webstore_cart"

        /**
         * Miles Popup Infomation
         */
        const val PREFS_MILE_POPUP_SHOW_FLAG = "PREFS_MILE_POPUP_SHOW_FLAG"
        const val PREFS_MILE_POPUP_SHOW_DATE_TIME = "PREFS_MAILE_POPUP_SHOW_DATE_TIME"

        //member card show and hide count
        const val LIST_TYPE_COUNT = "LIST_TYPE_COUNT"

        //EC WEB STORE URL
        const val EC_WEB_STORE_URL = "EC_WEB_STORE_URL"

        //AppUserId
        const val APP_LOGIN_USER_ID = "APP_LOGIN_USER_ID"

        //Tag use history
        const val TAG_HISTORY = "TAG_HISTORY"

        //Item Select History
        const val ITEM_HISTORY = "ITEM_HISTORY"

        //Select Item Key
        const val SELECT_ITEM = "SELECT_ITEM"

        //Select Item Time
        const val SELECT_ITEM_TIME = "SELECT_ITEM_TIME"

        //Azul Touch ORGANIZATIONS_CODE
        const val AZUL_TOUCH_ORG_CODE = "AZUL_TOUCH_ORG_CODE"

        //Azul Touch UUID
        const val AZUL_TOUCH_UUID = "AZUL_TOUCH_UUID"
        const val AZUL_TOUCH_REQUEST_ID = "AZUL_TOUCH_REQUEST_ID"
        const val AZUL_TOUCH_VIDEO = "AZUL_TOUCH_VIDEO"
        const val AZUL_TOUCH_AGREEMENT = "AZUL_TOUCH_AGREEMENT"

        /**
         * Set once by init and never replaced afterwards.
         */
        private var instance: SharedPreferencesManager? = null

        /**
         * A key to SharedPreferences Name
         */
        private const val APP_DATA_NAME = "sp_datas"

        /**
         * Last shown description version
         */
        const val DESCRIPTION_VER = "DESCRIPTION_VER"

        /**
         * Synchronized so two threads cannot both create an instance; once an instance exists,
         * later calls are ignored, including any different context they pass.
         */
        @Synchronized
        fun init(context: Context) {
            if (instance == null) {
                instance = SharedPreferencesManager()
                instance!!.context = context
                instance!!.prefs = context.getSharedPreferences(APP_DATA_NAME, Context.MODE_PRIVATE)
            }
        }

        /**
         * Lazily initializes from the application object on first use; error throws
         * IllegalStateException if instance is somehow still null after init.
         */
        @JvmStatic
        fun getInstance(): SharedPreferencesManager {
            return instance ?: init(EAPBaseApplication.getInstance()).run {
                instance ?: error(toString())
            }
        }

        /**
         * ACCOUNT TOP WALK INTRO IMAGE (DUMMY DOWNLOAD IMAGE)
         */

        const val WALK_THROUGH_IMAGE = "WALK_THROUGH_IMAGE"
        const val WALK_NOTIFICATION_IMAGE = "WALK_NOTIFICATION_IMAGE"


        const val PREFS_EAP_CIPHER_VER = "PREFS_EAP_CIPHER_VER"
    }

    /**
     * Each put overload opens its own editor and applies, so a group of puts is not one atomic
     * write.
     */
    fun put(key: String?, value: Boolean) {
        prefs!!.edit()
                .putBoolean(key, value)
                .apply()
    }

    fun put(key: String?, value: String?) {
        prefs!!.edit()
                .putString(key, value)
                .apply()
    }

    /**
     * Empty values are stored as-is without encryption, and value!! throws if value is null; for
     * example put(PREFS_USER_TOKEN, "", true) writes "" unencrypted.
     */
    fun put(key: String?, value: String?, encrypt: Boolean) {
        if (value!!.isNotEmpty() && encrypt) {
            put(key, EAPBase64Cipher.getInstance().encrypt(value))
        } else {
            put(key, value)
        }
    }

    fun put(key: String?, value: Int) {
        prefs!!.edit()
                .putInt(key, value)
                .apply()
    }

    fun put(key: String?, value: Long) {
        prefs!!.edit()
                .putLong(key, value)
                .apply()
    }

    fun put(key: String?, value: Float) {
        prefs!!.edit()
                .putFloat(key, value)
                .apply()
    }

    fun put(key: String?, value: Set<String>?) {
        prefs!!.edit()
                .putStringSet(key, value)
                .apply()
    }

    /**
     * A null list, or a Gson failure, passes null to putString, which removes the key.
     */
    fun putList(key: String, list: List<String>?) {
        var res: String? = null
        if (list != null) {
            try {
                res = GsonBuilder().create().toJson(list)
            } catch (ignored: Exception) {
            }

        }
        put(key, res)
    }

    /**
     * A missing key reads as "[]" and yields an empty list; stored text that Gson cannot parse
     * yields null.
     */
    fun getList(key: String): List<String>? {
        val array = get(key, "[]")
        try {
            return Gson().fromJson<List<String>>(array, object : TypeToken<List<String>>() {}.type)
        } catch (ignored: Exception) {
        }

        return null
    }

    operator fun get(key: String?, defaultValue: Boolean): Boolean {
        return prefs!!.getBoolean(key, defaultValue)
    }

    /**
     * getString's result is forced with !!, so a null default on a missing key throws
     * NullPointerException.
     */
    operator fun get(key: String?, defaultValue: String?): String {
        return prefs!!.getString(key, defaultValue)!!
    }

    /**
     * Unlike the encrypting put, this decrypts whatever is stored, or the default, without
     * checking for empty; the decrypt result is forced non-null with !!.
     */
    operator fun get(key: String?, defaultValue: String?, decrypt: Boolean): String {
        return when {
            decrypt -> EAPBase64Cipher.getInstance().decrypt(prefs!!.getString(key, defaultValue))!!
            else -> prefs!!.getString(key, defaultValue)!!
        }
    }

    /**
     * Reads with the older EAPCipher, which needs the stored context; empty text is returned
     * undecrypted, and a null decrypt result falls back to defaultValue.
     */
    @Deprecated("")
    fun getEAPCipher(key: String?, defaultValue: String?, decrypt: Boolean): String? {
        var text: String? = prefs!!.getString(key, defaultValue)!!
        if (text!!.isNotEmpty() && decrypt) {
            text = EAPCipher.getInstance().decrypt(context, text)
        }
        return text ?: defaultValue
    }

    operator fun get(key: String?, defaultValue: Int): Int {
        return prefs!!.getInt(key, defaultValue)
    }

    fun get(key: String?, defaultValue: Long): Long {
        return prefs!!.getLong(key, defaultValue)
    }

    fun get(key: String?, defaultValue: Float): Float {
        return prefs!!.getFloat(key, defaultValue)
    }

    fun get(key: String?, defaultValue: Set<String>?): Set<String>? {
        return prefs!!.getStringSet(key, defaultValue)
    }

    /**
     * After the first non-empty read the token comes from memory, so a new value written with put
     * is not seen until resetLocalToken clears the cache.
     */
    fun getToken(): String {
        if (userToken.isEmpty()) {
            userToken = get(PREFS_USER_TOKEN, "", true)
        }
        return userToken
    }

    val userCode: String
        get() = get(PREFS_USER_CODE, "", true)

    fun saveBarcode(barcode: String?) {
        put(PREFS_BARCODE_IMAGE, barcode)
    }

    /**
     * Each cookie is read through the singleton; a missing key yields "", never null.
     */
    val cookies: Cookies
        get() {
            val jsessionid = getInstance()[PREFS_WEBSTORE_COOKIE_JSESSIONID, ""]
            val csi = getInstance()[PREFS_WEBSTORE_COOKIE_CSI, ""]
            val scsi = getInstance()[PREFS_WEBSTORE_COOKIE_SCSI, ""]
            val dscsi = getInstance()[PREFS_WEBSTORE_COOKIE_DSCSI, ""]
            val bui = getInstance()[PREFS_WEBSTORE_COOKIE_BUI, ""]
            return Cookies(jsessionid = jsessionid, csi = csi, scsi = scsi, dscsi = dscsi, bui = bui)
        }

    /**
     * True if at least one of the five cookies is non-empty.
     */
    fun hasCookies(): Boolean {
        val cookies = cookies
        return !TextUtils.isEmpty(cookies.jsessionid)
                || !TextUtils.isEmpty(cookies.csi)
                || !TextUtils.isEmpty(cookies.scsi)
                || !TextUtils.isEmpty(cookies.dscsi)
                || !TextUtils.isEmpty(cookies.bui)
    }

    fun getAzulTouchOrgCode(): String {
        return get(AZUL_TOUCH_ORG_CODE, "").apply {
            length
        }
    }

    fun setAzulTouchOrgCode(orgCode: String) {
        put(AZUL_TOUCH_ORG_CODE, orgCode)
    }
    fun getAzulTouchUUID(): String {
        return get(AZUL_TOUCH_UUID, "").apply {
            length
        }
    }

    fun setAzulTouchUUID(uuid: String) {
        put(AZUL_TOUCH_UUID, uuid)
    }
    fun getAzulTouchRequestId(): String {
        return get(AZUL_TOUCH_REQUEST_ID, "").apply {
            length
        }
    }

    fun setAzulTouchRequestId(requestId: String) {
        put(AZUL_TOUCH_REQUEST_ID, requestId)
    }
    fun getAzulTouchVideo(): String {
        return get(AZUL_TOUCH_VIDEO, "").apply {
            length
        }
    }

    fun setAzulTouchVideo(video: String) {
        put(AZUL_TOUCH_VIDEO, video)
    }
    /**
     * Clears stored user token, code and pin (as empty, unencrypted strings), restores walkthrough
     * and catalog-guide flags, then performs the lighter resetAfterRestore.
     */
    fun resetAll() {
        put(PREFS_COMPLETE_WALKTHROUGH, false)
        put(PREFS_CATALOG_GUIDE_SHOW, true)
        put(PREFS_USER_TOKEN, "", true)
        put(PREFS_USER_CODE, "", true)
        put(PREFS_USER_PIN, "", true)

        put(PREFS_ACCOUNT_START_POPUP,false)
        resetAfterRestore()
    }

    /**
     * Clears the token cache first and again at the end, so getToken rereads storage after this
     * call.
     */
    fun resetAfterRestore() {
        resetLocalToken()

        // delete Firebase Token
        put(PREFS_FIREBASE_TOKEN, "")

        // delete Barcode Image
        put(PREFS_BARCODE_IMAGE, "")

        // delete SwipeRefreshLayout Date
        put(PREFS_NOTICE_LAST_UPDATED_AT, 0L)
        put(PREFS_NEWS_LAST_UPDATED_AT, 0L)

        // user store selected tab
        put(PREFS_CONTENT_SELECT_TAB, 0)

        //Favorite Tab
        put(PREFS_FAVORITE_SELECT_TAB, 0)

        //Miles Popup Control SharedPreferences Reset
        put(PREFS_MILE_POPUP_SHOW_DATE_TIME,"null")
        // The date is set to the literal "null" that showMilePopupInfo treats as "never shown".
        put(PREFS_MILE_POPUP_SHOW_FLAG,false)

        // delete webstore login
        resetWebStoreAccount()

        // update local token
        resetLocalToken()
    }

    /**
     * Only login id and password go through the encrypting path; the cookies are written
     * unencrypted, matching how cookies reads them.
     */
    fun resetWebStoreAccount() {
        put(PREFS_WEBSTORE_LOGIN_ID, "", true)
        put(PREFS_WEBSTORE_LOGIN_PASSWORD, "", true)
        put(PREFS_WEBSTORE_COOKIE_JSESSIONID, "", false)
        put(PREFS_WEBSTORE_COOKIE_CSI, "", false)
        put(PREFS_WEBSTORE_COOKIE_SCSI, "", false)
        put(PREFS_WEBSTORE_COOKIE_DSCSI, "", false)
        put(PREFS_WEBSTORE_COOKIE_BUI, "", false)
        put(PREFS_WEBSTORE_LOGIN_DIALOG_INVISIBLE, false)
        put(PREFS_WEBSTORE_LAST_LOGIN, 0L)
    }

    private fun resetLocalToken() {
        userToken = ""
    }

    /**
     * Decrypted on every access; the value is not cached like the token.
     */
    val webStoreLoginId: String
        get() = get(PREFS_WEBSTORE_LOGIN_ID, "", true)

    /**
     * Get WebStore Pass Word
     */
    var webStoreLoginPassword: String
        set(value) {
            put(PREFS_WEBSTORE_LOGIN_PASSWORD, value, true)
        }
        get() = get(PREFS_WEBSTORE_LOGIN_PASSWORD, "", true)

    fun setMilePopupInfo(showFlag: Boolean) {
        put(PREFS_MILE_POPUP_SHOW_FLAG, showFlag)
    }

    /**
     * Shows at most once per setMilePopupInfo(true): when the flag is set and the stored day
     * differs from today's "yyyy/MM/dd" string (or is "null"), it saves today, clears the flag and
     * returns true; a second call the same day returns false because both the date and the flag
     * now block it.
     */
    fun showMilePopupInfo(): Boolean {
        val saveDate = get(PREFS_MILE_POPUP_SHOW_DATE_TIME, "null")
        val nowDate = DateFormat.format("yyyy/MM/dd", System.currentTimeMillis()).toString()

        val showFlag = get(PREFS_MILE_POPUP_SHOW_FLAG, false)

        if (showFlag) {
            if ("null" == saveDate || saveDate != nowDate) {
                put(PREFS_MILE_POPUP_SHOW_DATE_TIME, DateFormat.format("yyyy/MM/dd", System.currentTimeMillis()).toString())
                // Reset
                setMilePopupInfo(false)

                return true
            }
        }
        return false
    }

    /**
     * Returns 1 when nothing has been saved yet.
     */
    fun getListType(): Int {
        return get(LIST_TYPE_COUNT, 1)
    }

    fun setListType(count:Int) {
        put(LIST_TYPE_COUNT, count)
    }

    /**
     * A stored 0, or no stored value, is reported as null; so setAppUserId(0) also reads back as
     * null.
     */
    val appUserId: Int?
        get() {
            val appUserId = getInstance()[APP_LOGIN_USER_ID, 0]

            return if (appUserId == 0) null else appUserId
        }

    /**
     * userId!! throws NullPointerException for null, so null cannot be used to clear the id.
     */
    fun setAppUserId(userId: Int?) {
        getInstance().put(APP_LOGIN_USER_ID, userId!!)
    }
    fun putShowDescriptionVer(ver: Int) {
        put(DESCRIPTION_VER, ver)
    }

    /**
     * A missing version reads as -1, so any ver of 0 or more shows the first time; with 2 stored,
     * showDescription(3) is true and showDescription(2) is false.
     */
    fun showDescription(ver: Int): Boolean {
        val oldVer = get(DESCRIPTION_VER, -1)
        if (oldVer < ver) {
            return true
        }
        return false
    }

    /**
     * Plain holder filled by the cookies getter; its fields are mutable and changing them does not
     * write back to storage.
     */
    class Cookies(
            var jsessionid: String?,
            var csi: String?,
            var scsi: String?,
            var dscsi: String?,
            var bui: String?,
    )

    /**
     * EAPCipher
     */
    enum class EncryptKey(val oldKey: String, val key: String) {
        /**
         * Each entry pairs a deprecated key string with the current key for the same value.
         */
        USER_TOKEN(PREFS_USER_TOKEN_BAROQUE_326, PREFS_USER_TOKEN),
        USER_CODE(PREFS_USER_CODE_BAROQUE_326, PREFS_USER_CODE),
        USER_PIN(PREFS_USER_PIN_BAROQUE_326, PREFS_USER_PIN),
    }
}
