/*
 * Wraps an API reply whose content holds a nested catalog object and a list of CatalogPageEntity
 * pages; Content flattens the catalog so callers read its title and updatedAt straight from
 * Content.
 */
package jp.co.dravaria.eap.example.api.data.response;

import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.CatalogPageEntity;

public class CatalogPageResponse extends BaseResponse {

    private Content content;


    public Content getContent() {
        return content;
    }

    public static class Content {

        private CatalogInfo catalog;

        private List<CatalogPageEntity> pages;

        /**
         * Both catalog getters dereference catalog, so they throw NullPointerException if the
         * reply had no catalog object.
         */
        public String getTitle() {
            return catalog.getTitle();
        }

        public long getUpdatedAt() {
            return catalog.getUpdatedAt();
        }

        public List<CatalogPageEntity> getCatalogPageEntities() {
            return pages;
        }
    }

    private static class CatalogInfo {

        private String title;

        private long updatedAt;

        public String getTitle() {
            return title;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }
    }

}
