package jp.elteFen.core.toolkit.net

import android.net.Uri

object URLUtils {

    /**
     * @return true when provided url starts with "https" or "http"
     */
    fun isHttp(url: String?): Boolean {
        if (url?.startsWith("https") == true || url?.startsWith("http") == true) {
            return true
        }

        return false
    }

    /**
     * @return true when provided url is "https" or "http" scheme
     */
    fun isHttp(url: Uri?): Boolean {
        // The whole scheme must equal "https" or "http" exactly, so "httpx" and "HTTP" give false.
        if (url?.scheme?.matches(Regex("https")) == true || url?.scheme?.matches(Regex("http")) == true) {
            return true
        }

        return false
    }

}
