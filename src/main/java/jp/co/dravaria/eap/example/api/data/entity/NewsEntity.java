/*
 * Read-only news item. Besides the fields it shares with InformationEntity, it carries a brand, a
 * media list, an author and external content, each null when never set. publishedAt and id are
 * primitives and read 0 instead.
 */
package jp.co.dravaria.eap.example.api.data.entity;

import java.util.List;

import jp.co.dravaria.eap.example.app.data.ExternalContent;

public class NewsEntity {

    private int id;

    private String title;

    private String text;

    private String viewType;

    private String url;

    private long publishedAt;

    private BrandEntity brand;

    private List<MediaEntity> media;

    private Author author;

    private ExternalContent externalContent;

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

    public BrandEntity getBrand() {
        return brand;
    }

    public List<MediaEntity> getMedia() {
        return media;
    }

    public Author getAuthor() {
        return author;
    }

    public ExternalContent getExternalContent() {
        return externalContent;
    }

    /**
     * Static, so it can be created without an enclosing NewsEntity; it holds only the author's
     * name.
     */
    public static class Author {

        private String name;

        public String getName() {
            return name;
        }
    }
}
