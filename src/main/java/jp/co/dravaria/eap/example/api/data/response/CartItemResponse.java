/*
 * Wraps an API reply whose content object carries one boolean flag, item_inside_cart, read from
 * the key of the same name.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartItemResponse extends BaseResponse {
    @SerializedName("content")
    private Content content;

    public CartItemResponse.Content getContent() {
        return content;
    }

    public static class Content {
        @Expose
        @SerializedName("item_inside_cart")
        private boolean item_inside_cart;

        /**
         * A missing key leaves the primitive at false, so an absent flag reads the same as a false
         * one.
         */
        public boolean isItem_inside_cart() {
            return item_inside_cart;
        }

        public void setItem_inside_cart(boolean item_inside_cart) {
            this.item_inside_cart = item_inside_cart;
        }
    }
}
