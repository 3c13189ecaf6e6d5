/*
 * Describes a brand for JSON binding: identity and names, image and web addresses, an Android app
 * package, a favorite flag, and nested SNS, dealing, banner, catalog, video and wallpaper data.
 * Only transparent_logo_image, video and wallpapers carry explicit JSON keys through
 * @SerializedName; the other fields take their keys from the Gson instance's field naming. Each
 * accessor reads or replaces one field directly, and three list fields each have two accessor
 * pairs that reach the same storage.
 */
package jp.co.dravaria.eap.example.api.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BrandEntity {

    private int id;

    /**
     * Public, unlike the other fields, so callers may read or write it without getName and
     * setName; both paths touch the same value.
     */
    public String name;

    private String nameKana;

    @SerializedName("transparent_logo_image")
    private String transparentLogoImage;

    private String logoImage;

    private String coverImage;

    private String cardImage;

    private String description;

    private String webStoreOpenType;

    private String webStoreUrl;

    private String webSiteUrl;

    private String brandImage;

    private String appAndroidPackageName;

    private String appAndroidStoreUrl;

    private String mybrandPageUrl;

    /**
     * Primitive, so it reads false when never set.
     */
    private boolean favorited;

    /**
     * No initializer, so getSns and getSn return null until a list is set, while banners and
     * catalogs start as empty lists.
     */
    private List<SNSEntity> sns;

    private DealEntity dealing;

    /**
     * Starts empty so callers can iterate without a null check; passing null to setBanners or
     * setBanner, or binding an explicit JSON null, removes that guarantee.
     */
    private List<BannerEntity> banners = new ArrayList<>();

    private List<CatalogEntity> catalogs = new ArrayList<>();

    /**
     * Explicitly null, so code reading getVideoEntity must handle a brand without a video.
     */
    @SerializedName("video")
    private VideoEntity mVideoEntity = null;

    @SerializedName("wallpapers")
    private List<WallpaperEntity> mWallpaperList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameKana() {
        return nameKana;
    }

    public void setNameKana(String nameKana) {
        this.nameKana = nameKana;
    }

    public String getTransparentLogoImage() {
        return transparentLogoImage;
    }

    public void setTransparentLogoImage(String transparentLogoImage) {
        this.transparentLogoImage = transparentLogoImage;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCardImage() {
        return cardImage;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebStoreUrl() {
        return webStoreUrl;
    }

    public void setWebStoreUrl(String webStoreUrl) {
        this.webStoreUrl = webStoreUrl;
    }

    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
    }

    public String getWebStoreOpenType() {
        return webStoreOpenType;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public void setWebStoreOpenType(String webStoreOpenType) {
        this.webStoreOpenType = webStoreOpenType;
    }

    public String getAppAndroidPackageName() {
        return appAndroidPackageName;
    }

    public void setAppAndroidPackageName(String appAndroidPackageName) {
        this.appAndroidPackageName = appAndroidPackageName;
    }

    public String getAppAndroidStoreUrl() {
        return appAndroidStoreUrl;
    }

    public void setAppAndroidStoreUrl(String appAndroidStoreUrl) {
        this.appAndroidStoreUrl = appAndroidStoreUrl;
    }

    public String getMybrandPageUrl() {
        return mybrandPageUrl;
    }

    public void setMybrandPageUrl(String mybrandPageUrl) {
        this.mybrandPageUrl = mybrandPageUrl;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public DealEntity getDealing() {
        return dealing;
    }

    public void setDealing(DealEntity dealing) {
        this.dealing = dealing;
    }


    public List<SNSEntity> getSns() {
        return sns;
    }

    public void setSns(List<SNSEntity> sns) {
        this.sns = sns;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show in this entity.
     */
    public List<BannerEntity> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerEntity> banners) {
        this.banners = banners;
    }

    public List<CatalogEntity> getCatalogs() {
        return catalogs;
    }

    public void setCatalogs(List<CatalogEntity> catalogs) {
        this.catalogs = catalogs;
    }

    /**
     * Same field as getSns; setSn and setSns likewise overwrite one shared reference, so the last
     * call wins.
     */
    public List<SNSEntity> getSn() {
        return sns;
    }

    public void setSn(List<SNSEntity> sn) {
        this.sns = sn;
    }

    /**
     * Reads the same banners field as getBanners.
     */
    public List<BannerEntity> getBanner() {
        return banners;
    }

    public void setBanner(List<BannerEntity> banner) {
        this.banners = banner;
    }

    /**
     * Reads the same catalogs field as getCatalogs.
     */
    public List<CatalogEntity> getCatalog() {
        return catalogs;
    }

    public void setCatalog(List<CatalogEntity> catalog) {
        this.catalogs = catalog;
    }

    public VideoEntity getVideoEntity() {
        return mVideoEntity;
    }

    public void setVideoEntity(VideoEntity videoEntity) {
        this.mVideoEntity = videoEntity;
    }

    /**
     * Despite the singular name, returns the whole wallpaper list bound under the wallpapers key.
     */
    public List<WallpaperEntity> getWallpaperEntity() {
        return mWallpaperList;
    }

    /**
     * Stores the given reference, so the list passed here is the one later returned, not a copy.
     */
    public void setWallpaperEntity(List<WallpaperEntity> wallpaperList) {
        this.mWallpaperList = wallpaperList;
    }

}
