/*
 * Read-only pair of image strings named holder and full, with getters only.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class ImageEntity {

    private String holder;

    private String full;

    public String getHolder() {
        return holder;
    }

    public String getFull() {
        return full;
    }

}
