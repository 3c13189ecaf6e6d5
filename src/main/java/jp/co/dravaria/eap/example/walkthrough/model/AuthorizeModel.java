/*
 * Copies the token, user code and PIN of a created-user response entity into a model. The fields
 * have getters and no setters, so convert is the only code in this class that fills them.
 */
package jp.co.dravaria.eap.example.walkthrough.model;

import jp.co.dravaria.eap.example.api.data.entity.AuthorizeCreateUserEntity;

/**
 * 仮会員登録の結果: token, user code and PIN.
 */
public class AuthorizeModel {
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

    /**
     * The entity must not be null.
     */
    public static AuthorizeModel convert(final AuthorizeCreateUserEntity entity) {
        final AuthorizeModel model = new AuthorizeModel();
        model.token = entity.getToken();
        model.code = entity.getCode();
        model.pin = entity.getPin();
        return model;
    }
}
