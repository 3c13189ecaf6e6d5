/*
 * Wraps an API reply whose content object carries one accessToken string, readable through the
 * public field or its getter.
 */
package jp.co.dravaria.eap.example.api.data.response;

public class SwsAccessTokenResponse extends BaseResponse {

    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {

        public String accessToken = "";

        public String getAccessToken() {
            return accessToken;
        }

    }
}
