/*
 * Copies a VideoEntity's three strings into an object that can go into Intents and Bundles.
 * convert builds it from the entity, while the Parcel constructor and writeToParcel rebuild and
 * flatten it; both must keep videoId, type and channelUrl in the same order. The public
 * no-argument constructor leaves all three null.
 */
package jp.co.dravaria.eap.example.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import jp.co.dravaria.eap.example.api.data.entity.VideoEntity;

/**
 * Parcelable copy of a brand's YouTube video.
 */
public class VideoModel implements Parcelable {

    private String videoId;
    private String type;
    private String channelUrl;

    public VideoModel() {
    }

    /**
     * A null entity gives null, so a brand without video has no VideoModel.
     */
    public static VideoModel convert(VideoEntity entity) {
        if (entity == null) {
            return null;
        }
        VideoModel model = new VideoModel();
        model.videoId = entity.getVideoId();
        model.type = entity.getType();
        model.channelUrl = entity.getChannelUrl();
        return model;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getType() {
        return type;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    /**
     * Reads in the order writeToParcel writes; reordering either side makes the strings land in
     * the wrong fields.
     */
    protected VideoModel(Parcel in) {
        this.videoId = in.readString();
        this.type = in.readString();
        this.channelUrl = in.readString();
    }

    /**
     * Any new field has to be added at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoId);
        dest.writeString(this.type);
        dest.writeString(this.channelUrl);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this field by its CREATOR name to unparcel instances; newArray returns an
     * array filled with nulls.
     */
    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel source) {
            return new VideoModel(source);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };
}
