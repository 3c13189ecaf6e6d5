/*
 * Represents one notice for data binding and Parcel transfer. Instances come either from an API
 * entity through convert or from a Parcel through the protected constructor. Clip state is the
 * only field whose setter refreshes bindings, and parceling writes and reads the same eight fields
 * in the same order.
 */
package jp.co.dravaria.eap.example.contents.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.InformationEntity;
import jp.co.dravaria.eap.example.api.data.entity.MediaEntity;

/**
 * お知らせModel
 */
public class NoticeModel extends BaseObservable implements Parcelable {

    private int id;
    private String title;
    private String text;
    /** 公開日時(ミリ秒) */
    private long publishedAt;
    private boolean clipped;
    private String viewType;
    private String url;
    private MediaModel mediaModel;

    public NoticeModel() {
    }

    /**
     * お知らせエンティティをModelに変換(先頭のメディアだけ使用)
     */
    public static NoticeModel convert(InformationEntity entity) {
        NoticeModel m = new NoticeModel();
        m.id = entity.getId();
        m.title = entity.getTitle();
        m.text = entity.getText();
        // The entity value is multiplied by 1000 to give milliseconds as the field comment states,
        // so 1,600,000,000 becomes 1,600,000,000,000.
        m.publishedAt = entity.getPublishedAt() * 1000;
        m.clipped = entity.isClipped();
        m.viewType = entity.getViewType();
        m.url = entity.getUrl();
        List<MediaEntity> media = entity.getMedia();
        // With a null or empty media list, mediaModel stays null. Otherwise only the first item is
        // copied, and its id keeps MediaModel's default of 0.
        if (media != null && !media.isEmpty()) {
            MediaEntity first = media.get(0);
            m.mediaModel = new MediaModel();
            m.mediaModel.setFile(first.getFile());
            m.mediaModel.setThumbnail(first.getThumbnail());
            m.mediaModel.setWidth(first.getWidth());
            m.mediaModel.setHeight(first.getHeight());
        }
        return m;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public boolean isClipped() {
        return clipped;
    }

    public void setClipped(boolean clipped) {
        this.clipped = clipped;
        // notifyChange tells every bound view to re-read all properties, so a clip toggle shows at
        // once.
        notifyChange();
    }

    public String getViewType() {
        return viewType;
    }

    public String getUrl() {
        return url;
    }

    public MediaModel getMediaModel() {
        return mediaModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeLong(publishedAt);
        // The boolean goes out as 1 or 0 and is read back as true for any non-zero int.
        dest.writeInt(clipped ? 1 : 0);
        dest.writeString(viewType);
        dest.writeString(url);
        // writeParcelable also accepts a null mediaModel, which readParcelable then returns as
        // null.
        dest.writeParcelable(mediaModel, flags);
    }

    protected NoticeModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        text = in.readString();
        publishedAt = in.readLong();
        clipped = in.readInt() != 0;
        viewType = in.readString();
        url = in.readString();
        // Passing MediaModel's class loader lets the nested object's class be found when the
        // parcel is read.
        mediaModel = in.readParcelable(MediaModel.class.getClassLoader());
    }

    public static final Creator<NoticeModel> CREATOR = new Creator<NoticeModel>() {
        @Override
        public NoticeModel createFromParcel(Parcel source) {
            return new NoticeModel(source);
        }

        @Override
        public NoticeModel[] newArray(int size) {
            return new NoticeModel[size];
        }
    };
}
