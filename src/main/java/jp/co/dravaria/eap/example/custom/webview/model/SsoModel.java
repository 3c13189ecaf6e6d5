/*
 * Flattens the content of an SSO response into a plain holder for the result flag, error code,
 * token id and gbmps key. convert reads the nested content once per field and copies each value as
 * is.
 */
package jp.co.dravaria.eap.example.custom.webview.model;

import jp.co.dravaria.eap.example.api.data.response.SsoResponse;

public class SsoModel {


    private boolean resultFlg;
    /**
     * The snake-case name mirrors the response's getError_cd accessor.
     */
    private String error_cd;
    private String tokenId;
    private String gbmpsKey;

    /**
     * Calls getContent() for every field, so a null content ends in a NullPointerException on the
     * first access rather than in a partly filled model.
     */
    public static SsoModel convert(SsoResponse ssoResponse) {
        SsoModel ssoModel = new SsoModel();
        ssoModel.setResultFlg(ssoResponse.getContent().isResultFlg());
        ssoModel.setError_cd(ssoResponse.getContent().getError_cd());
        ssoModel.setTokenId(ssoResponse.getContent().getTokenId());
        ssoModel.setGbmpsKey(ssoResponse.getContent().getGbmpsKey());
        return ssoModel;
    }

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
