/*
 * Collects profile edits for a my-page update request and turns the two image files into OkHttp
 * multipart parts.
 */
package jp.co.dravaria.eap.example.account.model

import java.io.File

import jp.co.dravaria.eap.example.app.util.RetrofitUtilExt
import jp.elteFen.core.toolkit.net.URLUtils

import okhttp3.MultipartBody

class MyPageRequestModel (
        var mainImage: File? = null,
        var iconImage: File? = null,
        var nickname: String = "",
        var postUserId: String = "",
        var description: String? = null,
        var occupationId: Int? = null,
        var heightId: Int? = null,
        var favoriteBrandId: Int? = null,
        var type: Int = 0
){

    fun requestMainImage(): MultipartBody.Part? {
        // A null file, or a path that URLUtils.isHttp accepts, produces no part. requestIconImage
        // below applies the same rule under icon_image[file].
        val path = mainImage?.toString()
        return if (path != null && !URLUtils.isHttp(path))
            RetrofitUtilExt.fileToPart(mainImage!!, "image/*", "header_image[file]") else null
    }

    fun requestIconImage(): MultipartBody.Part? {
        val path = iconImage?.toString()
        return if (path != null && !URLUtils.isHttp(path))
            RetrofitUtilExt.fileToPart(iconImage!!, "image/*", "icon_image[file]") else null
    }

    fun updatePublicStatus() {
        // Toggles type between 0 and 1; any other value, such as 2, becomes 0.
        this.type = if (this.type == 0) 1 else 0
    }

}
