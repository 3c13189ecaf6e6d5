/*
 * Parcelable banner value holding an image, a view type, a URL and a size, built from a
 * BannerEntity by copying each field. The list converter maps entities one by one and is
 * package-private, and BrandModel.convert uses it. Parcel has no field names, so writeToParcel and
 * the Parcel constructor must handle the fields in the same order.
 */
package jp.co.dravaria.eap.example.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.BannerEntity;

public class BannerModel implements Parcelable {

    /**
     * Known view type strings; viewType is copied from the entity without a check, so it may hold
     * other values.
     */
    public final static String VIEW_TYPE_NONE = "none";
    public final static String VIEW_TYPE_WEB_VIEW = "webview";
    public final static String VIEW_TYPE_URL_SCHEME = "url_scheme";

    public String image;
    public String viewType;
    public String url;
    public double width;
    public double height;

    /**
     * Copies every field from the entity; a null entity throws NullPointerException at the first
     * getter call.
     */
    public static BannerModel convert(BannerEntity bannerEntity) {
        BannerModel bannerModel = new BannerModel();
        bannerModel.setViewType(bannerEntity.getViewType());
        bannerModel.setUrl(bannerEntity.getUrl());
        bannerModel.setImage(bannerEntity.getImage());
        bannerModel.setWidth(bannerEntity.getWidth());
        bannerModel.setHeight(bannerEntity.getHeight());
        return bannerModel;
    }

    /**
     * Returns a new ArrayList in input order, one model per entity; an empty list gives an empty
     * list, and a null list throws NullPointerException in the for-each.
     */
    static List<BannerModel> converts(List<BannerEntity> bannerEntities) {
        List<BannerModel> bannerModels = new ArrayList<>();
        for (BannerEntity bannerEntity : bannerEntities) {
            bannerModels.add(BannerModel.convert(bannerEntity));
        }
        return bannerModels;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (image, viewType, url, width, height) is the parcel format and must match
        // the Parcel constructor exactly; a reorder shifts every later field.
        dest.writeString(this.image);
        dest.writeString(this.viewType);
        dest.writeString(this.url);
        dest.writeDouble(this.width);
        dest.writeDouble(this.height);
    }

    public BannerModel() {
    }

    protected BannerModel(Parcel in) {
        this.image = in.readString();
        this.viewType = in.readString();
        this.url = in.readString();
        this.width = in.readDouble();
        this.height = in.readDouble();
    }

    public static final Creator<BannerModel> CREATOR = new Creator<BannerModel>() {
        @Override
        public BannerModel createFromParcel(Parcel source) {
            return new BannerModel(source);
        }

        @Override
        public BannerModel[] newArray(int size) {
            return new BannerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
