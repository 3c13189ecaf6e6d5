/*
 * Declares one asynchronous lookup that checks a mail address and emits the resulting model.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.webstore.data;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.walkthrough.model.CheckMailModel;

public interface WebStoreLoginDataSource {

    Single<CheckMailModel> checkMailAddress(String mailAddress);
}
