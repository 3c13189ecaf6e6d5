/*
 * Read-only video reference with id, type and channel URL; VideoModel.convert copies these three
 * into a Parcelable model.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class VideoEntity {

    private String videoId;

    private String type;

    private String channelUrl;

    public String getVideoId() {
        return videoId;
    }

    public String getType() {
        return type;
    }

    public String getChannelUrl() {
        return channelUrl;
    }
}
