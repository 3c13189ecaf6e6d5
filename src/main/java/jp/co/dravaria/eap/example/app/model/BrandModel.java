/*
 * Parcelable, data-binding-observable brand value built from a BrandEntity. The public convert
 * copies the flat fields and hands off the nested parts. Private overloads turn the deal entity
 * and the SNS list into DealModel and SnsModel, while BannerModel, CatalogModel, VideoModel and
 * MediaModel convert the banner, catalog, video and wallpaper parts. The result can cross Activity
 * or process boundaries through writeToParcel and the Parcel constructor, which must stay in
 * lockstep field by field.
 */
package jp.co.dravaria.eap.example.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.BrandEntity;
import jp.co.dravaria.eap.example.api.data.entity.DealEntity;
import jp.co.dravaria.eap.example.api.data.entity.MediaEntity;
import jp.co.dravaria.eap.example.api.data.entity.SNSEntity;
import jp.co.dravaria.eap.example.brand.model.DealModel;
import jp.co.dravaria.eap.example.brand.model.SnsModel;
import jp.co.dravaria.eap.example.contents.model.MediaModel;

/**
 * Setters only assign fields; none of them raises a BaseObservable change notification.
 */
public class BrandModel extends BaseObservable implements Parcelable {

    /**
     * Brand id from the entity; it is 0 on an instance made by the no-arg constructor or from a
     * null entity.
     */
    private int mId;
    private String mName;
    private String mNameKana;
    private String mLogoImage;
    private String mBrandImage;
    private String mTransparentLogoImage;
    private String mCoverImage;
    private String mCardImage;
    private String mDescription;
    private String mWebStoreUrl;
    private String mWebStoreOpenType;
    private String mMybrandPageUrl;
    private String mWebSiteUrl;
    private String mAppAndroidPackageName;
    private String mAppAndroidStoreUrl;
    private boolean mFavorited;
    /**
     * Null when the entity has no dealing; writeParcelable and readParcelable carry that null
     * through a parcel.
     */
    private DealModel mDealing;
    /**
     * Null when the entity's SNS list is null, empty when that list is empty.
     */
    private List<SnsModel> mSns;
    /**
     * Non-null after convert from a non-null entity, because BannerModel.converts always returns a
     * new list; null on a default instance.
     */
    private List<BannerModel> mBannerList;
    private List<CatalogModel> mCatalogList;
    private VideoModel mVideoModel;
    private List<MediaModel> mWallpapers;

    public BrandModel() {
    }

    /**
     * A null entity yields an empty BrandModel (id 0, favorited false, every reference null)
     * rather than null, so this method never returns null. For a non-null entity, the banner and
     * catalog lists must be non-null, because their converters loop without a null check; a null
     * dealing or SNS list simply stays null.
     */
    public static BrandModel convert(BrandEntity brandEntity) {
        if (brandEntity == null) {
            return new BrandModel();
        }
        BrandModel brandModel = new BrandModel();
        brandModel.setId(brandEntity.getId());
        brandModel.setName(brandEntity.getName());
        brandModel.setNameKana(brandEntity.getNameKana());
        brandModel.setLogoImage(brandEntity.getLogoImage());
        brandModel.setTransparentLogoImage(brandEntity.getTransparentLogoImage());
        brandModel.setBrandImage(brandEntity.getBrandImage());
        brandModel.setCoverImage(brandEntity.getCoverImage());
        brandModel.setCardImage(brandEntity.getCardImage());
        brandModel.setDescription(brandEntity.getDescription());
        brandModel.setWebSiteUrl(brandEntity.getWebSiteUrl());
        brandModel.setWebStoreUrl(brandEntity.getWebStoreUrl());
        brandModel.setWebStoreOpenType(brandEntity.getWebStoreOpenType());
        brandModel.setMybrandPageUrl(brandEntity.getMybrandPageUrl());
        brandModel.setAppAndroidPackageName(brandEntity.getAppAndroidPackageName());
        brandModel.setAppAndroidStoreUrl(brandEntity.getAppAndroidStoreUrl());
        brandModel.setFavorited(brandEntity.isFavorited());
        // Overload resolution by argument type picks the private DealEntity converter here, not
        // this method.
        brandModel.setDealing(convert(brandEntity.getDealing()));
        // Picks the private List<SNSEntity> overload; a null list stays null.
        brandModel.setSns(convert(brandEntity.getSns()));
        brandModel.setBannerList(BannerModel.converts(brandEntity.getBanners()));
        brandModel.setCatalogList(CatalogModel.converts(brandEntity.getCatalogs()));
        brandModel.setVideoModel(VideoModel.convert(brandEntity.getVideoEntity()));
        brandModel.setWallpapers(MediaModel.converts(brandEntity.getWallpaperEntity()));
        return brandModel;
    }

    /**
     * Copies the four category flags; returns null rather than an empty DealModel when there is no
     * dealing.
     */
    private static DealModel convert(DealEntity dealEntity) {
        if (dealEntity == null) {
            return null;
        }
        DealModel dealModel = new DealModel();
        dealModel.setMens(dealEntity.isMens());
        dealModel.setWomens(dealEntity.isWomens());
        dealModel.setHome(dealEntity.isHome());
        dealModel.setKids(dealEntity.isKids());
        return dealModel;
    }

    /**
     * Builds one SnsModel per entity, carrying only url and icon, in input order; null input gives
     * null and empty input gives an empty list.
     */
    private static List<SnsModel> convert(List<SNSEntity> snsEntities) {
        if (snsEntities == null) {
            return null;
        }
        List<SnsModel> snsModels = new ArrayList<>();
        for (SNSEntity snsEntity : snsEntities) {
            SnsModel snsModel = new SnsModel();
            snsModel.setUrl(snsEntity.getUrl());
            snsModel.setIcon(snsEntity.getIcon());
            snsModels.add(snsModel);
        }
        return snsModels;
    }

    public int getId() {
        return this.mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return this.mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getNameKana() {
        return this.mNameKana;
    }

    public void setNameKana(String nameKana) {
        this.mNameKana = nameKana;
    }

    public String getLogoImage() {
        return this.mLogoImage;
    }

    public void setLogoImage(String logoImage) {
        this.mLogoImage = logoImage;
    }

    public String getBrandImage() {
        return mBrandImage;
    }

    public String getTransparentLogoImage() {
        return mTransparentLogoImage;
    }

    public void setTransparentLogoImage(String transparentLogoImage) {
        this.mTransparentLogoImage = transparentLogoImage;
    }

    public void setBrandImage(String brandImage) {
        this.mBrandImage = brandImage;
    }

    public String getCoverImage() {
        return this.mCoverImage;
    }

    public void setCoverImage(String coverImage) {
        this.mCoverImage = coverImage;
    }

    public String getCardImage() {
        return this.mCardImage;
    }

    public void setCardImage(String cardImage) {
        this.mCardImage = cardImage;
    }

    public String getDescription() {
        return this.mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getWebStoreUrl() {
        return this.mWebStoreUrl;
    }

    public void setWebStoreUrl(String webStoreUrl) {
        this.mWebStoreUrl = webStoreUrl;
    }

    public String getWebSiteUrl() {
        return this.mWebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.mWebSiteUrl = webSiteUrl;
    }

    public String getWebStoreOpenType() {
        return mWebStoreOpenType;
    }

    public void setWebStoreOpenType(String webStoreOpenType) {
        this.mWebStoreOpenType = webStoreOpenType;
    }

    public String getAppAndroidPackageName() {
        return mAppAndroidPackageName;
    }

    public void setAppAndroidPackageName(String appAndroidPackageName) {
        this.mAppAndroidPackageName = appAndroidPackageName;
    }

    public String getAppAndroidStoreUrl() {
        return mAppAndroidStoreUrl;
    }

    public void setAppAndroidStoreUrl(String appAndroidStoreUrl) {
        this.mAppAndroidStoreUrl = appAndroidStoreUrl;
    }

    public boolean isFavorited() {
        return this.mFavorited;
    }

    public void setFavorited(boolean favorited) {
        this.mFavorited = favorited;
    }

    public DealModel getDealing() {
        return this.mDealing;
    }

    public void setDealing(DealModel dealing) {
        this.mDealing = dealing;
    }

    public List<SnsModel> getSns() {
        return this.mSns;
    }

    public void setSns(List<SnsModel> sns) {
        this.mSns = sns;
    }

    // マイブランドページURL
    public String getMybrandPageUrl() {
        return this.mMybrandPageUrl;
    }

    public void setMybrandPageUrl(String mybrandPageUrl) {
        this.mMybrandPageUrl = mybrandPageUrl;
    }

    public List<BannerModel> getBannerList() {
        return mBannerList;
    }

    public void setBannerList(List<BannerModel> bannerList) {
        mBannerList = bannerList;
    }

    public List<CatalogModel> getCatalogList() {
        return mCatalogList;
    }

    public void setCatalogList(List<CatalogModel> catalogList) {
        mCatalogList = catalogList;
    }

    /**
     * Alias of getSns/setSns over the same mSns field, so a change through either pair shows
     * through the other.
     */
    public List<SnsModel> getSn() {
        return this.mSns;
    }

    public void setSn(List<SnsModel> sn) {
        this.mSns = sn;
    }

    public VideoModel getVideoModel() {
        return mVideoModel;
    }

    public void setVideoModel(VideoModel videoModel) {
        mVideoModel = videoModel;
    }

    public List<MediaModel> getWallpapers() {
        return mWallpapers;
    }

    public void setWallpapers(List<MediaModel> wallpapers) {
        mWallpapers = wallpapers;
    }

    /**
     * The write order is the parcel format: id, then 14 strings, the favorited byte, dealing, the
     * SNS, banner and catalog lists, the video and the wallpapers. The Parcel constructor reads in
     * the identical sequence, so adding, dropping or moving one write without the matching read
     * corrupts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mName);
        dest.writeString(this.mNameKana);
        dest.writeString(this.mLogoImage);
        dest.writeString(this.mBrandImage);
        dest.writeString(this.mTransparentLogoImage);
        dest.writeString(this.mCoverImage);
        dest.writeString(this.mCardImage);
        dest.writeString(this.mDescription);
        dest.writeString(this.mWebStoreUrl);
        dest.writeString(this.mWebStoreOpenType);
        dest.writeString(this.mMybrandPageUrl);
        dest.writeString(this.mWebSiteUrl);
        dest.writeString(this.mAppAndroidPackageName);
        dest.writeString(this.mAppAndroidStoreUrl);
        // The boolean is stored as byte 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.mFavorited ? (byte) 1 : (byte) 0);
        // writeParcelable records the class name (or null) ahead of the object, so the reader can
        // recreate DealModel through a class loader.
        dest.writeParcelable(this.mDealing, flags);
        // writeTypedList writes the size (-1 for null) and then each element without a class name,
        // so the reader has to supply the matching CREATOR through createTypedArrayList.
        dest.writeTypedList(mSns);
        dest.writeTypedList(mBannerList);
        dest.writeTypedList(mCatalogList);
        dest.writeParcelable(mVideoModel,flags);
        // writeList tags each wallpaper element with its type; a null list is written as length
        // -1.
        dest.writeList(mWallpapers);
    }

    protected BrandModel(Parcel in) {
        this.mId = in.readInt();
        this.mName = in.readString();
        this.mNameKana = in.readString();
        this.mLogoImage = in.readString();
        this.mBrandImage = in.readString();
        this.mTransparentLogoImage = in.readString();
        this.mCoverImage = in.readString();
        this.mCardImage = in.readString();
        this.mDescription = in.readString();
        this.mWebStoreUrl = in.readString();
        this.mWebStoreOpenType = in.readString();
        this.mMybrandPageUrl = in.readString();
        this.mWebSiteUrl = in.readString();
        this.mAppAndroidPackageName = in.readString();
        this.mAppAndroidStoreUrl = in.readString();
        this.mFavorited = in.readByte() != 0;
        this.mDealing = in.readParcelable(DealModel.class.getClassLoader());
        // createTypedArrayList returns null when -1 was written, so the SNS, banner and catalog
        // lists keep their null-ness through a round trip.
        this.mSns = in.createTypedArrayList(SnsModel.CREATOR);
        this.mBannerList = in.createTypedArrayList(BannerModel.CREATOR);
        this.mCatalogList = in.createTypedArrayList(CatalogModel.CREATOR);
        this.mVideoModel = in.readParcelable(VideoModel.class.getClassLoader());
        // readList appends into an existing list, so one is created first; the field comes back
        // non-null even when null was written, since a length of -1 appends nothing.
        this.mWallpapers = new ArrayList();
        // The class loader is used only to resolve element classes named in the parcel.
        in.readList(this.mWallpapers, MediaEntity.class.getClassLoader());
    }

    /**
     * Android looks up this exact static field name to rebuild a BrandModel from a Parcel, for
     * example inside another object's readParcelable.
     */
    public static final Parcelable.Creator<BrandModel> CREATOR = new Parcelable.Creator<BrandModel>() {
        @Override
        public BrandModel createFromParcel(Parcel source) {
            return new BrandModel(source);
        }

        @Override
        public BrandModel[] newArray(int size) {
            return new BrandModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
