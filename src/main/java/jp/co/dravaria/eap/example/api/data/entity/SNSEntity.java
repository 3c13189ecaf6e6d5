/*
 * Read-only social link: a URL and an icon.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class SNSEntity {

    private String url;

    private String icon;

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }
}
