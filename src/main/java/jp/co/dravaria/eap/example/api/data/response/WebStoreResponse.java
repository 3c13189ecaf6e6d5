/*
 * Wraps an API reply whose content object holds a tokens list of WebStoreLoginEntity, reached
 * through getContent().getTokens(), which is null if tokens was absent.
 */
package jp.co.dravaria.eap.example.api.data.response;

import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.WebStoreLoginEntity;

public class WebStoreResponse extends BaseResponse {

    public Content getContent() {
        return content;
    }

    public class Content {
        private List<WebStoreLoginEntity> tokens;

        public List<WebStoreLoginEntity> getTokens() {
            return tokens;
        }
    }

    public Content content;

}
