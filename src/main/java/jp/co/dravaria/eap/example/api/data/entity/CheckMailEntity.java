/*
 * Read-only holder for the redirect URL of a mail check reply.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class CheckMailEntity {

    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
