/*
 * Holds four yes/no category flags (womens, mens, kids, home) and lets them travel between Android
 * components as a Parcelable. writeToParcel stores each flag as one byte, and the Parcel
 * constructor reads the bytes back in the same order.
 */
package jp.co.dravaria.eap.example.brand.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class DealModel extends BaseObservable implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only sizes the array; its
     * slots stay null until filled.
     */
    public static final Creator<DealModel> CREATOR = new Creator<DealModel>() {
        @Override
        public DealModel createFromParcel(Parcel in) {
            return new DealModel(in);
        }

        @Override
        public DealModel[] newArray(int size) {
            return new DealModel[size];
        }
    };

    private boolean womens;

    private boolean mens;

    private boolean kids;

    private boolean home;

    public DealModel() {

    }

    /**
     * Must read in exactly the order writeToParcel writes, or the flags get swapped. Any nonzero
     * byte counts as true.
     */
    protected DealModel(Parcel in) {
        womens = in.readByte() != 0;
        mens = in.readByte() != 0;
        kids = in.readByte() != 0;
        home = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes true as 1 and false as 0, one byte per flag, giving four bytes in all.
        dest.writeByte((byte) (womens ? 1 : 0));
        dest.writeByte((byte) (mens ? 1 : 0));
        dest.writeByte((byte) (kids ? 1 : 0));
        dest.writeByte((byte) (home ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isWomens() {
        return womens;
    }

    public void setWomens(boolean womens) {
        this.womens = womens;
    }

    public boolean isMens() {
        return mens;
    }

    public void setMens(boolean mens) {
        this.mens = mens;
    }

    public boolean isKids() {
        return kids;
    }

    public void setKids(boolean kids) {
        this.kids = kids;
    }

    public boolean isHome() {
        return home;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

}
