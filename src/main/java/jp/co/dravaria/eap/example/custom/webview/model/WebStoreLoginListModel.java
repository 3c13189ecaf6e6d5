/*
 * Turns a web store response into a list of login token models plus the error details. convert
 * handles two paths. When content is null, it returns an empty list with both the error code and
 * the error message taken from the result. Otherwise it copies each token's type, domain, name and
 * value into a new WebStoreLoginModel and records only the error code. The list is never null
 * after convert, so callers can iterate it directly.
 */
package jp.co.dravaria.eap.example.custom.webview.model;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.WebStoreLoginEntity;
import jp.co.dravaria.eap.example.api.data.response.WebStoreResponse;

public class WebStoreLoginListModel {
    /**
     * A plain int, so it reads 0 on a model that was built without convert.
     */
    private int errorCode;
    private String errorMessage;
    private List<WebStoreLoginModel> webStoreLoginModels;

    public static WebStoreLoginListModel convert (WebStoreResponse webStoreResponse) {
        WebStoreLoginListModel webStoreLoginListModel = new WebStoreLoginListModel();
        List<WebStoreLoginModel> webStoreLoginModels = new ArrayList<>();
        // A null content takes the error path, yet the list is still set, as an empty list, so
        // callers need no null check.
        if (webStoreResponse.getContent() == null) {
            webStoreLoginListModel.setWebStoreLoginModels(webStoreLoginModels);
            webStoreLoginListModel.setErrorCode(webStoreResponse.getResult().getErrorCode());
            webStoreLoginListModel.setErrorMessage(webStoreResponse.getResult().getErrorMessage());
            return webStoreLoginListModel;
        }
        // Token order is kept as returned. A null tokens list here would throw a
        // NullPointerException.
        for (WebStoreLoginEntity webStoreLoginEntity : webStoreResponse.getContent().getTokens()) {
            WebStoreLoginModel webStoreLoginModel = new WebStoreLoginModel();
            webStoreLoginModel.setType(webStoreLoginEntity.getType());
            webStoreLoginModel.setDomain(webStoreLoginEntity.getDomain());
            webStoreLoginModel.setName(webStoreLoginEntity.getName());
            webStoreLoginModel.setValue(webStoreLoginEntity.getValue());
            webStoreLoginModels.add(webStoreLoginModel);
        }
        webStoreLoginListModel.setWebStoreLoginModels(webStoreLoginModels);
        // On this path only the code is copied, so errorMessage stays null. For example, a
        // response with content and three tokens gives a model with three entries, the result's
        // error code and a null message.
        webStoreLoginListModel.setErrorCode(webStoreResponse.getResult().getErrorCode());
        return webStoreLoginListModel;
    }


    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<WebStoreLoginModel> getWebStoreLoginModels() {
        return webStoreLoginModels;
    }

    public void setWebStoreLoginModels(List<WebStoreLoginModel> webStoreLoginModels) {
        this.webStoreLoginModels = webStoreLoginModels;
    }



}
