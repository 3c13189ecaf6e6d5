/*
 * Event that, as a side effect of construction, passes the given brand list to setMyBrandList on
 * LoginManager's shared instance.
 */
package jp.co.dravaria.eap.example.app.event;

import java.util.List;

import jp.co.dravaria.eap.example.app.LoginManager;
import jp.co.dravaria.eap.example.app.model.BrandModel;

/**
 * マイブランド変更イベント
 *
 */
public class ChangeMyBrandEvent {

    public ChangeMyBrandEvent(List<BrandModel> myBrandList) {
        LoginManager
                .getInstance()
                .setMyBrandList(myBrandList);
    }
}
