/*
 * Wraps an API reply whose content object holds a stores list of StoreEntity.
 */
package jp.co.dravaria.eap.example.api.data.response;

import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.StoreEntity;

public class StoreListResponse extends BaseResponse {

    /**
     * Throws NullPointerException if content is null.
     */
    public List<StoreEntity> getContent() {
        return content.stores;
    }

    public class Stores {
        public List<StoreEntity> stores;
    }

    private Stores content;

}
