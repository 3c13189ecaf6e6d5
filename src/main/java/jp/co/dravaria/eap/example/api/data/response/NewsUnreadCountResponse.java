/*
 * Wraps an API reply whose content object carries one int count, read from the JSON key count and
 * left at 0 when absent.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

public class NewsUnreadCountResponse extends BaseResponse {
    @SerializedName("content")
    private Content mContent;

    public Content getContent() {
        return mContent;
    }

    public static class Content {

        @SerializedName("count")
        private int count;

        public int getCount() {
            return count;
        }
    }
}
