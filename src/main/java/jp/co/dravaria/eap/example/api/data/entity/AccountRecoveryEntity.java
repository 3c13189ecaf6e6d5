/*
 * Holds a token, user code and password under the JSON keys ptk_token, user_cd and password, which
 * Gson maps onto the m-prefixed fields through @SerializedName.
 */
package jp.co.dravaria.eap.example.api.data.entity;

import com.google.gson.annotations.SerializedName;

public class AccountRecoveryEntity {

    /**
     * Renaming a field leaves the wire format unchanged because the annotation fixes the key.
     */
    @SerializedName("ptk_token")
    private String mPtkToken;

    @SerializedName("user_cd")
    private String mUserCd;

    @SerializedName("password")
    private String mPassword;

    public String getPtkToken() {
        return mPtkToken;
    }

    public void setPtkToken(String sPtkToken) {
        this.mPtkToken = sPtkToken;
    }

    public String getUserCd() {
        return mUserCd;
    }

    public void setUserCd(String sUserCd) {
        this.mUserCd = sUserCd;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String sPassword) {
        this.mPassword = sPassword;
    }

}
