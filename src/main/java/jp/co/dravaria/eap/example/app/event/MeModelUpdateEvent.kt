/*
 * Event whose constructor has side effects: a non-null model's menu items are saved as JSON, and
 * LoginManager's mMyBrandLoad flag is always reset to false.
 */
package jp.co.dravaria.eap.example.app.event

import com.google.gson.Gson
import jp.co.dravaria.eap.example.account.model.MeModel
import jp.co.dravaria.eap.example.app.LoginManager
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

class MeModelUpdateEvent(val model: MeModel? = null) {
    init {
        EAPLogger.d("MeModelUpdateEvent update")
        // With no model, nothing is written to preferences.
        model?.let {
            SharedPreferencesManager.getInstance().put(SharedPreferencesManager.ACCOUNT_MENU, Gson().toJson(it.content.menuItems))
        }

        LoginManager.getInstance().mMyBrandLoad = false
    }
}
