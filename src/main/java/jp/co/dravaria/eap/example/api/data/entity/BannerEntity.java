/*
 * Read-only banner data: view type, link URL and image, plus width and height. The two ints read 0
 * when they are never set.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class BannerEntity {

    private String viewType;

    private String url;

    private String image;

    private int width;

    private int height;

    public String getViewType() {
        return viewType;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
