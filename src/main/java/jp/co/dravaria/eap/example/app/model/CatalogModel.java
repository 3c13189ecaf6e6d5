/*
 * Parcelable, observable catalog entry whose fields carry Gson @SerializedName keys, so Gson can
 * map snake_case JSON such as sws_catalog_cd straight onto it. converts instead copies each field
 * from a CatalogEntity. The numeric and boolean fields are boxed and may be null, which is why the
 * parcel code uses writeValue and readValue for them instead of writeInt. Reads must follow the
 * write order.
 */
package jp.co.dravaria.eap.example.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.CatalogEntity;

public class CatalogModel extends BaseObservable implements Parcelable {

    /**
     * These annotations fix the JSON key names, so renaming a Java field leaves its JSON key
     * unchanged while the annotation stays.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("sws_catalog_cd")
    private String swsCatalogCd;
    @SerializedName("sws_catalog_id")
    private Integer swsCatalogId;
    @SerializedName("title")
    private String title;
    @SerializedName("new_flag")
    private Boolean newFlag;
    @SerializedName("cover_thumbnail_url")
    private String coverThumbnailUrl;
    @SerializedName("updated_at")
    private Integer updatedAt;

    public CatalogModel() {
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

    /**
     * The order is id, swsCatalogCd, swsCatalogId, title, newFlag, coverThumbnailUrl, updatedAt.
     * writeValue tags each boxed value with its type, or with a null tag, so null survives the
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.swsCatalogCd);
        dest.writeValue(this.swsCatalogId);
        dest.writeString(this.title);
        dest.writeValue(this.newFlag);
        dest.writeString(this.coverThumbnailUrl);
        dest.writeValue(this.updatedAt);
    }

    /**
     * Reads in the write order; each cast relies on writeValue having stored an Integer or a
     * Boolean, or null, in that slot.
     */
    protected CatalogModel(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.swsCatalogCd = in.readString();
        this.swsCatalogId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.newFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.coverThumbnailUrl = in.readString();
        this.updatedAt = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * BrandModel's createTypedArrayList uses this to rebuild each catalog element.
     */
    public static final Parcelable.Creator<CatalogModel> CREATOR = new Parcelable.Creator<CatalogModel>() {
        @Override
        public CatalogModel createFromParcel(Parcel source) {
            return new CatalogModel(source);
        }

        @Override
        public CatalogModel[] newArray(int size) {
            return new CatalogModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Maps entities to new models in input order; an empty list gives an empty list and a null
     * list throws NullPointerException at the loop. BrandModel.convert calls it with the entity's
     * catalog list.
     */
    public static List<CatalogModel> converts(List<CatalogEntity> catalogEntityList) {
        List<CatalogModel> catalogModelList = new ArrayList<>();
        for (CatalogEntity catalogEntity : catalogEntityList) {
            CatalogModel catalogModel = new CatalogModel();
            catalogModel.setId(catalogEntity.getId());
            catalogModel.setSwsCatalogCd(catalogEntity.getSwsCatalogCd());
            catalogModel.setSwsCatalogId(catalogEntity.getSwsCatalogId());
            catalogModel.setTitle(catalogEntity.getTitle());
            catalogModel.setNewFlag(catalogEntity.getNewFlag());
            catalogModel.setCoverThumbnailUrl(catalogEntity.getCoverThumbnailUrl());
            catalogModel.setUpdatedAt(catalogEntity.getUpdatedAt());
            catalogModelList.add(catalogModel);
        }
        return catalogModelList;
    }
}
