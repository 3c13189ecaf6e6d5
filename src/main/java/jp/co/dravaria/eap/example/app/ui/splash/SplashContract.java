/*
 * Pairs the splash presenter and view interfaces: SplashActivity implements View and is handed to
 * its injected Presenter through setView before start is called. TIMEOUT_VALUE here is 10 and is
 * separate from SplashActivity's own 3-second constant.
 */
package jp.co.dravaria.eap.example.app.ui.splash;

import android.content.Context;
import android.location.Location;

import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

/**
 * SplashContract
 */
public class SplashContract {

    /** タイムアウト */
    public static final int TIMEOUT_VALUE = 10;

    /** プレゼンター */
    public interface Presenter<T extends BaseView> extends BasePresenter<T> {

        /** スタート */
        void start();

        /** 回復実行 */
        void accountRecovery(String key);

        /** 位置情報有効確認 */
        boolean isLocationEnabled(Context con);

        /** 位置取得 */
        void getStoreNear(Location location);

        void checkNeedRecovery(Boolean needRecoverLoginMechanism);
        void migrateKey();
    }

    /** ビュー */
    public interface View extends BaseView {

        /** シェルパス 起動情報 */
        void startShopModeCheck();

        /** アクティビティ起動 */
        void startActivityEvent();

        /** ファイナルダイアログ */
        void showFinishDialog();

        /** アカウントメニュー */
        void moveAccountMenu();


    }

}
