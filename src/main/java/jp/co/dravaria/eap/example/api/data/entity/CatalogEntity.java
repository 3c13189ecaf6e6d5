/*
 * Carries one catalog entry, bound from JSON through @SerializedName and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must list the seven fields
 * in the same order and with matching types, since a Parcel is read back by position. The class
 * extends BaseObservable for data binding, but its setters raise no change notifications.
 */
package jp.co.dravaria.eap.example.api.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class CatalogEntity extends BaseObservable implements Parcelable {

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
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt unboxes id, swsCatalogId and updatedAt, and the ternary unboxes newFlag, so all
        // four must be non-null before parceling or a NullPointerException follows.
        dest.writeInt(this.id);
        dest.writeString(this.swsCatalogCd);
        dest.writeInt(this.swsCatalogId);
        dest.writeString(this.title);
        // Stored as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.newFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.coverThumbnailUrl);
        dest.writeInt(this.updatedAt);
    }

    protected CatalogEntity(Parcel in) {
        this.id = in.readInt();
        this.swsCatalogCd = in.readString();
        this.swsCatalogId = in.readInt();
        this.title = in.readString();
        // Any nonzero byte reads as true, so a written 1 comes back true and 0 comes back false;
        // the restored flag is never null.
        this.newFlag = in.readByte() != 0;
        this.coverThumbnailUrl = in.readString();
        this.updatedAt = in.readInt();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<CatalogEntity> CREATOR = new Parcelable.Creator<CatalogEntity>() {
        @Override
        public CatalogEntity createFromParcel(Parcel source) {
            return new CatalogEntity(source);
        }

        @Override
        public CatalogEntity[] newArray(int size) {
            return new CatalogEntity[size];
        }
    };
}
