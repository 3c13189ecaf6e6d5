/*
 * Carries two image strings, the holder one and the full one, as a Parcelable, so they can travel
 * in Intents and Bundles. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, or the values swap on the receiving side.
 */
package jp.co.dravaria.eap.example.account.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Card image: the holder image and the full image URLs.
 */
public class ImageModel implements Parcelable {

    private String mHolder;

    private String mFull;

    public ImageModel() {
    }

    public void setHolder(String holder) {
        mHolder = holder;
    }

    public String getFull() {
        return mFull;
    }

    public void setFull(String full) {
        mFull = full;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Holder is written first and full second, matching the read order in the Parcel constructor.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mHolder);
        dest.writeString(this.mFull);
    }

    protected ImageModel(Parcel in) {
        this.mHolder = in.readString();
        this.mFull = in.readString();
    }

    /**
     * The platform looks up this field by its CREATOR name when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ImageModel> CREATOR = new Parcelable.Creator<ImageModel>() {
        @Override public ImageModel createFromParcel(Parcel source) {
            return new ImageModel(source);
        }

        @Override public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}
