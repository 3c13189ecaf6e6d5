/*
 * Wraps an API reply whose content object holds an items array, read into ItemSummaryModel objects
 * and reached through the public items field.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel;

public class ItemListResponse extends BaseResponse {
    private ItemListResponse.Content content;

    public ItemListResponse.Content getContent() {
        return content;
    }

    public static class Content {
        @SerializedName("items")
        public List<ItemSummaryModel> items;
    }
}
