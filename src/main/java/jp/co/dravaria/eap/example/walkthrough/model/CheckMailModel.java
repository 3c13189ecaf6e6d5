/*
 * Holds the redirect URL from a CheckMailEntity in a data-binding observable. convert copies that
 * one value across and needs a non-null entity.
 */
package jp.co.dravaria.eap.example.walkthrough.model;

import androidx.databinding.BaseObservable;

import jp.co.dravaria.eap.example.api.data.entity.CheckMailEntity;

public class CheckMailModel extends BaseObservable {
    private String redirect_url;

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public static CheckMailModel convert(final CheckMailEntity entity) {
        final CheckMailModel model = new CheckMailModel();
        model.setRedirect_url(entity.getRedirectUrl());
        return model;
    }
}
