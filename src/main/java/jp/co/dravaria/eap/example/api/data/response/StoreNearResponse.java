/*
 * Wraps an API reply whose content carries a storeId and a nearStore flag.
 */
package jp.co.dravaria.eap.example.api.data.response;

public class StoreNearResponse extends BaseResponse {

    /**
     * Returns false when content is null, and getStoreId returns null then, so neither throws.
     */
    public boolean getContent() {
        return null != content && content.nearStore;
    }

    public String getStoreId() {
        return null != content ? content.storeId : null;
    }

    public class StoreNearContent {
        String storeId;
        boolean nearStore;
    }

    public StoreNearContent content;
}
