/*
 * Wraps an API reply carrying one BrandEntity as its content; with no SerializedName, its JSON key
 * comes from the field name under Gson's default naming.
 */
package jp.co.dravaria.eap.example.api.data.response;

import jp.co.dravaria.eap.example.api.data.entity.BrandEntity;

public class BrandDetailResponse extends BaseResponse {

    private BrandEntity content;

    public BrandEntity getContent() {
        return content;
    }

    public void setContent(BrandEntity content) {
        this.content = content;
    }

}
