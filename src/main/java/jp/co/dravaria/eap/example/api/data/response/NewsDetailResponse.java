/*
 * Wraps an API reply carrying one NewsEntity under the JSON key content, with a getter and setter.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

import jp.co.dravaria.eap.example.api.data.entity.NewsEntity;

public class NewsDetailResponse extends BaseResponse {

    @SerializedName("content")
    private NewsEntity mContent;

    public NewsEntity getContent() {
        return mContent;
    }

    public void setContent(NewsEntity content) {
        this.mContent = content;
    }
}
