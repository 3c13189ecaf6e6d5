/*
 * Wraps an API reply whose content object carries one int count; a missing count key leaves it at
 * 0.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

public class InformationUnreadCountResponse extends BaseResponse {

    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {

        @SerializedName("count")
        private int count;

        public int getCount() {
            return count;
        }
    }
}
