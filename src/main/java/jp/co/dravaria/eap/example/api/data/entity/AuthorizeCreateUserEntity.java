/*
 * Read-only holder for a token, a code and a pin. It has no setters, so the values come only from
 * deserialization.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class AuthorizeCreateUserEntity {

    private String token;

    private String code;

    private String pin;

    public String getToken() {
        return token;
    }

    public String getCode() {
        return code;
    }

    public String getPin() {
        return pin;
    }
}
