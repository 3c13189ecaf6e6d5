/*
 * Wraps an API reply whose content object carries a resultFlg flag, an error_cd string, a tokenId
 * and a gbmpsKey, each with a getter and setter so callers can read or build the whole Content.
 */
package jp.co.dravaria.eap.example.api.data.response;

public class SsoResponse extends BaseResponse {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        /**
         * A primitive, so a reply without resultFlg reads false; the three strings read null when
         * left out.
         */
        private boolean resultFlg;
        private String error_cd;
        private String tokenId;
        private String gbmpsKey;

        public boolean isResultFlg() {
            return resultFlg;
        }

        public void setResultFlg(boolean resultFlg) {
            this.resultFlg = resultFlg;
        }

        public String getError_cd() {
            return error_cd;
        }

        public void setError_cd(String error_cd) {
            this.error_cd = error_cd;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public String getGbmpsKey() {
            return gbmpsKey;
        }

        public void setGbmpsKey(String gbmpsKey) {
            this.gbmpsKey = gbmpsKey;
        }
    }
}
