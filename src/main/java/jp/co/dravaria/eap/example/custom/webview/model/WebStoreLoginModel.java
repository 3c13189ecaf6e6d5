/*
 * A mutable holder for four strings (type, domain, name and value), with a getter and setter for
 * each and no validation. Every field is null until it is set.
 */
package jp.co.dravaria.eap.example.custom.webview.model;

public class WebStoreLoginModel {
    private String type;
    private String domain;
    private String name;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
