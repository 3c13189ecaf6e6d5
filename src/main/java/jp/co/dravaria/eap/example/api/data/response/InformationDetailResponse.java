/*
 * Wraps an API reply carrying a single InformationEntity under the JSON key content, with a getter
 * and setter that read and replace it.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

import jp.co.dravaria.eap.example.api.data.entity.InformationEntity;

public class InformationDetailResponse extends BaseResponse {

    @SerializedName("content")
    private InformationEntity mContent;

    public InformationEntity getContent() {
        return mContent;
    }

    public void setContent(InformationEntity content) {
        this.mContent = content;
    }

}
