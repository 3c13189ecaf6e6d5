/*
 * Read-only type and code strings; with no setters, callers can only read them.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class BarcodeEntity {

    private String type;

    private String code;

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

}
