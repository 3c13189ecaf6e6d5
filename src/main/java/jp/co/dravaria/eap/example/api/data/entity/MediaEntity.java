/*
 * Read-only media item with file and thumbnail references plus width and height; WallpaperEntity
 * extends it with an id.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class MediaEntity {

    private String file;

    private String thumbnail;

    private int width;

    private int height;

    public String getFile() {
        return file;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
