/*
 * Read-only pair of a prefecture id string and its name.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class LocationEntity {

    private String prefId;

    private String name;

    public String getPrefId() {
        return prefId;
    }

    public String getName() {
        return name;
    }
}
