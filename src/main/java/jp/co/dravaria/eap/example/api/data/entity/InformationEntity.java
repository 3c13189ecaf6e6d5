/*
 * Read-only information item made of id, title, text, view type, link, publish time, clip flag and
 * attached media. The primitive fields read 0 or false when never set, while the strings and media
 * may be null.
 */
package jp.co.dravaria.eap.example.api.data.entity;

import java.util.List;

public class InformationEntity {

    private int id;

    private String title;

    private String text;

    private String viewType;

    private String url;

    private long publishedAt;

    private boolean clipped;

    private List<MediaEntity> media;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getViewType() {
        return viewType;
    }

    public String getUrl() {
        return url;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public boolean isClipped() {
        return clipped;
    }

    public List<MediaEntity> getMedia() {
        return media;
    }
}
