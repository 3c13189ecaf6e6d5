/*
 * Wraps an API reply whose content object holds a brands array, read into a list of BrandEntity
 * and reached through getContent().getBrandEntities(), with no setters.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.BrandEntity;

public class BrandListResponse extends BaseResponse {

    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {
        @SerializedName("brands")
        private List<BrandEntity> brandEntities;

        public List<BrandEntity> getBrandEntities() {
            return brandEntities;
        }
    }

}
