/*
 * Mutable holder of five strings with paired getters and setters; emptyCard and webConnect each
 * have a matching UrlScheme field, while pushNotification has none.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class MeCardAreaImgEntity {

    private String emptyCard;

    private String pushNotification;

    private String webConnect;

    /**
     * Each value is kept exactly as set, with no validation or parsing, and stays null until
     * assigned.
     */
    private String emptyCardUrlScheme;

    private String webConnectUrlScheme;

    /**
     * Every getter returns its field unchanged and every setter overwrites it, so the last setter
     * call wins.
     */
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

}
