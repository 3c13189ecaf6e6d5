/*
 * Parcelable holder of a brand's SNS link url and icon image. writeToParcel writes url then icon,
 * and the Parcel constructor reads them back in that same order, which the two must keep. CREATOR
 * is what Android uses to rebuild single instances and arrays from a Parcel.
 */
package jp.co.dravaria.eap.example.brand.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One SNS link of a brand: target url and icon image.
 */
public class SnsModel implements Parcelable {

    public static final Creator<SnsModel> CREATOR = new Creator<SnsModel>() {
        @Override
        public SnsModel createFromParcel(Parcel in) {
            return new SnsModel(in);
        }

        @Override
        public SnsModel[] newArray(int size) {
            return new SnsModel[size];
        }
    };

    private String url;

    private String icon;

    public SnsModel() {

    }

    protected SnsModel(Parcel in) {
        url = in.readString();
        icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
