/*
 * Runs the splash start-up sequence and reports each outcome to the view. start() resets the mile
 * popup flag and calls loadMe(), which reads the profile only when a token is stored. Either way
 * it then calls migrateKey(), which checks and migrates the cipher key on an io thread.
 * checkNeedRecovery() may then fetch and save account recovery data before the view's shop mode
 * check. The view then calls isLocationEnabled() and getStoreNear(). showMailOn links the profile
 * call to the preference written for an in-store result, and setView() must come before start()
 * because every callback uses mView.
 */
package jp.co.dravaria.eap.example.app.ui.splash;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.account.model.MeModel;
import jp.co.dravaria.eap.example.api.data.entity.AccountRecoveryEntity;
import jp.co.dravaria.eap.example.api.data.response.AccountRecoveryResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreNearResponse;
import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.app.MyApplication;
import jp.co.dravaria.eap.example.app.data.SplashRepository;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.analytics.GACustomDimension;
import jp.prisatia.core.toolkit.crypto.EAPBase64Cipher;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

public class SplashPresenter implements SplashContract.Presenter<SplashContract.View> {
    /**
     * Set on each subscription inside migrateKey() and used only within that subscribe body to
     * deliver its single outcome.
     */
    private ObservableEmitter<Boolean> mMainObserverEmitter;
    private UserRepository mUserRepository;
    private SplashContract.View mView;
    private SplashRepository mSplashRepository;
    /**
     * Stays false unless a profile response has content, and is only written to preferences when
     * getStoreNear() finds an in-store result.
     */
    private boolean showMailOn = false;

    @Inject
    SplashPresenter(SplashRepository splashRepository,
                    UserRepository userRepository,
                    CompositeDisposable compositeDisposable) {
        mUserRepository = userRepository;
        mSplashRepository = splashRepository;
    }

    @Override
    public void setView(SplashContract.View view) {
        mView = view;
    }

    /**
     * The flag is cleared first so that only getStoreNear() in this run can set it again.
     */
    @Override
    public void start(){
        SharedPreferencesManager.getInstance().setMilePopupInfo(false);
        loadMe();
    }

    /**
     * 鍵の移行が必要かどうかを確認し、必要なら移行処理を行う
     */
    @Override
    public void migrateKey() {
        EAPLogger.d("SplashTask : migrateKey start");
        // Each subscription ends in one of three ways: the migration result then complete; false
        // then complete when no migration is needed; or an error when migration is needed but the
        // device is offline.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                mMainObserverEmitter = emitter;

                try {
                    // subscribeOn moves this pause and the migration to an io thread. An interrupt
                    // is only logged, and the check still runs.
                    int DELAY_TIME = 300;
                    Thread.sleep(DELAY_TIME);
                } catch (InterruptedException e) {
                    EAPLogger.d("SplashTask : InterruptedException :" + e);
                }

                // 移行が必要な場合、オンラインであれば移行処理を行う
                EAPLogger.d("SplashTask : check start");
                if(EAPBase64Cipher.getInstance().isMigrate()){
                    if(NetworkObserver.isOnline()){
                        // 移行処理
                        boolean result = EAPBase64Cipher.getInstance().migrationEAPBase64Cipher();
                        mMainObserverEmitter.onNext(result);
                        mMainObserverEmitter.onComplete();
                    }else{
                        // Being offline when migration is needed leads to the finish dialog rather
                        // than the shop mode check.
                        mMainObserverEmitter.onError(new Throwable());
                    }
                }else{
                    mMainObserverEmitter.onNext(false);
                    mMainObserverEmitter.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {

                    // Holds the value from onNext for onComplete, which runs on the main thread;
                    // both completing paths emit a value before completing.
                    private Boolean mIsMigrate;

                    @Override
                    public void onNext(Boolean isMigrate) {
                        mIsMigrate = isMigrate;
                    }

                    @Override
                    public void onError(Throwable th) {
                        mView.showFinishDialog();
                        EAPLogger.d("SplashTask : error");
                    }

                    @Override
                    public void onComplete() {
                        checkNeedRecovery(mIsMigrate);
                        EAPLogger.d("SplashTask : check finish isMigrate : " + mIsMigrate);
                    }
                });
    }

    @Override
    public void checkNeedRecovery(Boolean isMigrate) {
        EAPLogger.d("SplashTask : checkNeedRecovery : Boolean : " + isMigrate);

        String deviceToken = SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_FIREBASE_TOKEN, "");
        // Recovery runs only when migration returned true and a Firebase token is stored. For
        // example, a false result or an empty token goes straight to the shop mode check.
        if (!isMigrate || TextUtils.isEmpty(deviceToken)) {
            mView.startShopModeCheck();
            return;
        }

        accountRecovery(deviceToken);
    }

    @Override
    public void accountRecovery(String deviceToken) {
        EAPLogger.d("SplashTask : accountRecovery : start");
        // subscribeOn runs the request on an io thread, and observeOn delivers both callbacks on
        // the main thread.
        mSplashRepository.getAccountRecovery(deviceToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<AccountRecoveryResponse>() {
                    @Override
                    public void onSuccess(AccountRecoveryResponse accountRecoveryResponse) {
                        // A null response or null content skips the save but still moves on to the
                        // shop mode check.
                        if (accountRecoveryResponse != null && accountRecoveryResponse.getContent() != null) {
                            AccountRecoveryEntity entity = accountRecoveryResponse.getContent();
                            EAPBase64Cipher.getInstance().saveRecoveryData(entity.getPtkToken(), entity.getUserCd(), entity.getPassword());
                        }
                        mView.startShopModeCheck();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed recovery request shows the finish dialog, and the shop mode
                        // check is not reached.
                        mView.showFinishDialog();
                    }
                });
    }

    /**
     * 店舗モード判定に必要な端末の位置情報取得許可がオンになっているかどうかを確認
     */
    @Override
    public boolean isLocationEnabled(Context context) {
        // Keeps 0 when the setting is missing, and 0 equals LOCATION_MODE_OFF, so a missing
        // setting reports location as disabled.
        int locationMode = 0;
        // A null context or resolver gives false before any settings lookup.
        if (context == null || context.getContentResolver() == null) {
            return false;
        }
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            EAPLogger.d(e);
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * 現在地情報から店舗モードの判定をする
     * @param location : 現在地情報
     */
    @Override
    public void getStoreNear(Location location) {
        mSplashRepository.getStoreNear(location)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<StoreNearResponse>() {
                    @Override
                    public void onSuccess(StoreNearResponse storeResponse) {
                        // getContent() is a boolean here: true means the device is in a store.
                        // That records the store id for analytics, sends the in-store event, turns
                        // off the popup dialog, stores showMailOn and opens the account menu.
                        if(storeResponse != null && storeResponse.getContent()) {
                            EAPBaseApplication.getAnalyticsClient().setOneTimeCustomDimension(GACustomDimension.SHOP_MODE.getKey(), storeResponse.getStoreId());
                            EAPBaseApplication.getInstance().sendInStoreEvent(storeResponse.getStoreId());
                            MyApplication.getInstance().setShowPopUpDialog(false);
                            EAPLogger.d("SplashTask : showMailOn: " + showMailOn);
                            SharedPreferencesManager.getInstance().setMilePopupInfo(showMailOn);
                            mView.moveAccountMenu();
                        }

                        // Only used for the log line, and a null location logs as "null".
                        String locationInfo = location != null ? location.getLatitude() + " : " + location.getLongitude() + " : move : main" : "null";
                        EAPLogger.d("SplashTask : getStoreNear " + locationInfo);

                        // Runs on every successful response, so an in-store result calls
                        // moveAccountMenu() and then startActivityEvent().
                        mView.startActivityEvent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        EAPLogger.d("SplashTask : getStoreNear onError");
                        // A failed lookup still continues to startActivityEvent(), as if not in a
                        // store.
                        mView.startActivityEvent();
                    }
                });
    }

    private void loadMe() {
        // The profile is read only when a token is stored. Success, failure and the no-token
        // branch all end in migrateKey(), so the migration check runs on every start.
        if (!TextUtils.isEmpty(SharedPreferencesManager.getInstance().getToken())) {
            mUserRepository.getMeEntity()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NetworkObserver<MeModel>() {
                        @Override
                        public void onSuccess(MeModel model) {
                            nextMeApiProcess(model);
                        }

                        @Override
                        public void onError(Throwable e) {
                            EAPLogger.w("loadMe v1/me Error:" + e.getMessage());
                            nextMeApiProcess(null);
                        }

                        private void nextMeApiProcess(MeModel model) {
                            if (model != null && model.getContent() != null) {
                                // For example, an account that is not web-collaborated sets
                                // showMailOn to true.
                                showMailOn = !model.getContent().isWebCollaborated();
                            }
                            migrateKey();
                        }
                    });
        } else {
            migrateKey();
        }
    }
}
