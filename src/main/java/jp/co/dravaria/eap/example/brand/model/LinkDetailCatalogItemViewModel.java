/*
 * A flat copy of a catalog entry's display fields. It is filled by convert, which copies seven
 * values one-to-one from a CatalogModel through the setters. The object holds no logic beyond
 * those accessors.
 */
package jp.co.dravaria.eap.example.brand.model;

import jp.co.dravaria.eap.example.app.model.CatalogModel;

public class LinkDetailCatalogItemViewModel {

    private Integer id;


    private String swsCatalogCd;


    private Integer swsCatalogId;


    private String title;


    /**
     * Kept as a primitive boolean while the accessors take and return Boolean. getNewFlag
     * therefore never returns null and defaults to false. Passing null to setNewFlag throws
     * NullPointerException when it is unboxed.
     */
    private boolean newFlag;


    private String coverThumbnailUrl;


    private Integer updatedAt;

    /**
     * catalogModel must be non-null, since the first getter call would throw otherwise. Its new
     * flag must also be non-null, because setNewFlag unboxes it into the primitive field. Every
     * other value, null included, is copied as is.
     */
    public static LinkDetailCatalogItemViewModel convert(CatalogModel catalogModel) {
        LinkDetailCatalogItemViewModel model = new LinkDetailCatalogItemViewModel();
        model.setId(catalogModel.getId());
        model.setSwsCatalogCd(catalogModel.getSwsCatalogCd());
        model.setSwsCatalogId(catalogModel.getSwsCatalogId());
        model.setTitle(catalogModel.getTitle());
        model.setNewFlag(catalogModel.getNewFlag());
        model.setCoverThumbnailUrl(catalogModel.getCoverThumbnailUrl());
        model.setUpdatedAt(catalogModel.getUpdatedAt());
        return model;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSwsCatalogCd() {
        return swsCatalogCd;
    }

    public void setSwsCatalogCd(String swsCatalogCd) {
        this.swsCatalogCd = swsCatalogCd;
    }

    public Integer getSwsCatalogId() {
        return swsCatalogId;
    }

    public void setSwsCatalogId(Integer swsCatalogId) {
        this.swsCatalogId = swsCatalogId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(Boolean newFlag) {
        this.newFlag = newFlag;
    }

    public String getCoverThumbnailUrl() {
        return coverThumbnailUrl;
    }

    public void setCoverThumbnailUrl(String coverThumbnailUrl) {
        this.coverThumbnailUrl = coverThumbnailUrl;
    }

    public Integer getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }

}
