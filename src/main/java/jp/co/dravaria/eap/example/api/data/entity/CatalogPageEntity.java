/*
 * Read-only page of a catalog with a number, image and thumbnail addresses, and a list of Item
 * entries, each describing one product with brand, name, link, image, id, price and two flags.
 */
package jp.co.dravaria.eap.example.api.data.entity;

import java.util.List;

public class CatalogPageEntity {

    private int id;

    private int pageNo;

    private String imageUrl;

    /**
     * No initializer, so getItems returns null when nothing was assigned.
     */
    private List<Item> items;

    private String thumbnailUrl;

    public int getId() {
        return id;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Not static, so creating an Item with new needs an enclosing CatalogPageEntity, and each Item
     * keeps a reference to it.
     */
    public class Item {

        private int id;

        private String brandName;

        private String name;

        private String url;

        private String imageUrl;

        private String itemId;

        /**
         * Plain int, so a price is a whole number and reads 0 when unset.
         */
        private int price;

        private boolean newFlag;

        private boolean reservableFlag;

        public int getId() {
            return id;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getItemId() {
            return itemId;
        }

        public int getPrice() {
            return price;
        }

        public boolean isNewFlag() {
            return newFlag;
        }

        public boolean isReservableFlag() {
            return reservableFlag;
        }

    }

}
