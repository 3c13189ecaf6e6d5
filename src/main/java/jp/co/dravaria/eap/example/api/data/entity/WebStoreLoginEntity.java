/*
 * Read-only record of four strings (type, domain, name, value), each null when never set.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class WebStoreLoginEntity {

    private String type;

    private String domain;

    private String name;

    private String value;

    public String getType() {
        return type;
    }

    public String getDomain() {
        return domain;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
