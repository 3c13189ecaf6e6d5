/*
 * Carries a title, a description and an icon URL as public string fields that can be sent between
 * components in a Parcel, written and read in that order.
 */
package jp.co.dravaria.eap.example.account.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialFavors implements Parcelable {

    public String title;
    public String description;
    public String iconUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.iconUrl);
    }

    /**
     * The only declared constructor takes a Parcel, so new instances come from CREATOR or from
     * code with protected access.
     */
    protected SpecialFavors(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.iconUrl = in.readString();
    }

    public static final Parcelable.Creator<SpecialFavors> CREATOR = new Parcelable.Creator<SpecialFavors>() {
        @Override
        public SpecialFavors createFromParcel(Parcel source) {
            return new SpecialFavors(source);
        }

        @Override
        public SpecialFavors[] newArray(int size) {
            return new SpecialFavors[size];
        }
    };
}
