/*
 * Wraps an API reply whose content object carries a list of InformationEntity items, a
 * lastUpdatedAt value and a banner; Gson fills Content and callers read it through getContent.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.InformationEntity;
import jp.co.dravaria.eap.example.contents.model.BannerModel;

public class InformationListResponse extends BaseResponse {

    @SerializedName("content")
    private Content mContent;

    public Content getContent() {
        return mContent;
    }

    public void setContent(Content content) {
        this.mContent = content;
    }

    public static class Content {

        private List<InformationEntity> information;
        /**
         * Stays 0 when the reply omits it, since it is a primitive long.
         */
        private long lastUpdatedAt;
        /**
         * Public with no accessor, so callers read this BannerModel directly; it is null when no
         * banner was sent.
         */
        public BannerModel banner;

        public List<InformationEntity> getInformation() {
            return information;
        }

        public void setInformation(List<InformationEntity> information) {
            this.information = information;
        }

        public long getLastUpdatedAt() {
            return lastUpdatedAt;
        }

        public void setLastUpdatedAt(long lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }
    }

}
