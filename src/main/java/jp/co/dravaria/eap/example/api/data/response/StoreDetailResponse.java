/*
 * Wraps an API reply whose content is one StoreEntity, held in a public field.
 */
package jp.co.dravaria.eap.example.api.data.response;

import jp.co.dravaria.eap.example.api.data.entity.StoreEntity;

public class StoreDetailResponse extends BaseResponse {

    public StoreEntity content;

}
