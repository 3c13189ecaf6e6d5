/*
 * Callback contract through which an updated MeModel reaches a listener.
 */
package jp.co.dravaria.eap.example.account.ui;

import jp.co.dravaria.eap.example.account.model.MeModel;

public interface OnMeListener {
    void onMeDidUpdate(MeModel me);
}
