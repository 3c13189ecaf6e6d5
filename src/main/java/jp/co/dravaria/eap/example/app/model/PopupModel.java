/*
 * Parcelable popup instruction with an action type and an optional content id, copied from a
 * BeforehandEntity by convert. The Parcel constructor must read in the order writeToParcel writes:
 * the action type first, then the nullable content id.
 */
package jp.co.dravaria.eap.example.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import jp.co.dravaria.eap.example.api.data.entity.BeforehandEntity;

public class PopupModel implements Parcelable {

    /**
     * Known action type strings; convert copies actionType as received without checking it against
     * these.
     */
    public final static String ACTION_TYPE_NONE = "none";
    public final static String ACTION_TYPE_NEWS = "popup_news";
    public final static String ACTION_TYPE_INFO = "popup_info";

    private String actionType;
    /**
     * Boxed, so null means there is no content id; it is restored by casting the result of
     * readValue.
     */
    private Integer contentId;

    public PopupModel() {
    }

    protected PopupModel(Parcel in) {
        this.actionType = in.readString();
        this.contentId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<PopupModel> CREATOR = new Parcelable.Creator<PopupModel>() {
        @Override
        public PopupModel createFromParcel(Parcel source) {
            return new PopupModel(source);
        }

        @Override
        public PopupModel[] newArray(int size) {
            return new PopupModel[size];
        }
    };

    /**
     * A null entity throws NullPointerException; both fields are copied as received.
     */
    public static PopupModel convert(BeforehandEntity beforehandEntity) {
        PopupModel popupModel = new PopupModel();
        popupModel.setActionType(beforehandEntity.getActionType());
        popupModel.setContentId(beforehandEntity.getContentId());
        return popupModel;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public Integer getContentId() {
        return contentId;
    }

    public void setContentId(Integer contentId) {
        this.contentId = contentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actionType);
        // contentId may be null, so it is written as a nullable value
        dest.writeValue(this.contentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
