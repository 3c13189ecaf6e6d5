/*
 * Media item that also carries an int id, which reads 0 when unset.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class WallpaperEntity extends MediaEntity {

    private int id;

    public int getId() {
        return id;
    }
}
