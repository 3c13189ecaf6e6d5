/*
 * Carries five strings for the account screen's card area: the empty-card, push-notification and
 * web-connect values and two URL-scheme strings. It is a data-binding observable and a Parcelable.
 * MeCardListModel.Content fills it from an entity and parcels it with writeValue. Setters store
 * their values as given, nulls included.
 */
package jp.co.dravaria.eap.example.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class MeCardAreaImgModel extends BaseObservable implements Parcelable {

    private String emptyCard;
    private String pushNotification;
    private String webConnect;
    private String emptyCardUrlScheme;
    private String webConnectUrlScheme;

    public String getEmptyCard() {
        return emptyCard;
    }

    public void setEmptyCard(String emptyCard) {
        this.emptyCard = emptyCard;
    }

    public String getPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(String pushNotification) {
        this.pushNotification = pushNotification;
    }

    public String getWebConnect() {
        return webConnect;
    }

    public void setWebConnect(String webConnect) {
        this.webConnect = webConnect;
    }

    public String getEmptyCardUrlScheme() {
        return emptyCardUrlScheme;
    }

    public void setEmptyCardUrlScheme(String emptyCardUrlScheme) {
        this.emptyCardUrlScheme = emptyCardUrlScheme;
    }

    public String getWebConnectUrlScheme() {
        return webConnectUrlScheme;
    }

    public void setWebConnectUrlScheme(String webConnectUrlScheme) {
        this.webConnectUrlScheme = webConnectUrlScheme;
    }

    /**
     * Public no-arg constructor that MeCardListModel.Content.setCardAreaImage calls before it
     * copies the entity's five values in.
     */
    public MeCardAreaImgModel() {
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings in field order, and the Parcel constructor reads them back in the
     * same order; a null string survives the round trip as null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.emptyCard);
        dest.writeString(this.pushNotification);
        dest.writeString(this.webConnect);
        dest.writeString(this.emptyCardUrlScheme);
        dest.writeString(this.webConnectUrlScheme);
    }

    protected MeCardAreaImgModel(Parcel in) {
        this.emptyCard = in.readString();
        this.pushNotification = in.readString();
        this.webConnect = in.readString();
        this.emptyCardUrlScheme = in.readString();
        this.webConnectUrlScheme = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray gives an array whose slots are
     * all null.
     */
    public static final Parcelable.Creator<MeCardAreaImgModel> CREATOR = new Parcelable.Creator<MeCardAreaImgModel>() {
        @Override public MeCardAreaImgModel createFromParcel(Parcel source) {
            return new MeCardAreaImgModel(source);
        }

        @Override public MeCardAreaImgModel[] newArray(int size) {
            return new MeCardAreaImgModel[size];
        }
    };
}
