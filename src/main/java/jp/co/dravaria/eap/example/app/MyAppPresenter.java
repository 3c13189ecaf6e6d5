package jp.co.dravaria.eap.example.app;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.account.model.MeModel;
import jp.co.dravaria.eap.example.api.data.response.InformationUnreadCountResponse;
import jp.co.dravaria.eap.example.api.data.response.NewsUnreadCountResponse;
import jp.co.dravaria.eap.example.api.data.response.SwsAccessTokenResponse;
import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.app.data.MyAppRepository;
import jp.co.dravaria.eap.example.app.data.SplashRepository;
import jp.co.dravaria.eap.example.app.event.ChangeMyBrandEvent;
import jp.co.dravaria.eap.example.app.model.BrandListModel;
import jp.co.dravaria.eap.example.app.model.CartBadgeCache;
import jp.co.dravaria.eap.example.app.model.PopupModel;
import jp.co.dravaria.eap.example.app.model.UpdateModel;
import jp.co.dravaria.eap.example.app.ui.RemoteConfigHelper;
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache;
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.co.dravaria.eap.example.contents.model.NoticeModel;
import jp.elteFen.core.toolkit.net.FirebaseMessagingUtil;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.rx.RxEventBus;
import jp.prisatia.core.toolkit.rx.event.CartBadgeEvent;
import jp.prisatia.core.toolkit.rx.event.ContentUnreadBadgeEvent;
import jp.prisatia.core.toolkit.rx.event.NoticeUnreadCountEvent;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

public class MyAppPresenter implements MyAppContract.Presenter<MyAppContract.View> {

    private MyAppContract.View mView;
    private MyAppRepository mAppRepository;
    private UserRepository mUserRepository;
    public SplashRepository splashRepository;
    private String localToken;
    private boolean mAppStartOn;
    private boolean mShowPopUpDialogOn;
    private boolean startAccessTokenRequest = false;

    @Inject
    MyAppPresenter(MyAppRepository repository, UserRepository userRepository, SplashRepository splashRepository, CompositeDisposable disposable) {
        mAppRepository = repository;
        mUserRepository = userRepository;
        this.splashRepository = splashRepository;
        this.mAppStartOn = false;
        this.mShowPopUpDialogOn = true;
    }

    @Override
    public void setView(MyAppContract.View view) {
        this.mView = view;
    }

    private void getNotice(PopupModel body) {
        mAppRepository.getNotice(body.getContentId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<NoticeModel>() {
                    @Override
                    public void onSuccess(NoticeModel noticeModel) {
                        mView.showNoticeDialog(noticeModel);
                    }
                });
    }

    @Override
    public void startAppAPI() {

        if (!mAppStartOn) {
            mAppStartOn = true;
            //起動
            mView.setBasicDimensions();
            fetchAppUpdate();
            //リモートコンフィグコネクション
            RemoteConfigHelper.download();
        }
    }

    public void myBrandListUpdate() {

        if (!LoginManager.getInstance().isLogined()) {
            return;
        }

        mAppRepository.getFavorites()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<BrandListModel>() {
                    @Override
                    public void onSuccess(BrandListModel brandListModel) {
                        RxEventBus.INSTANCE.post(new ChangeMyBrandEvent(brandListModel.getBrands()));
                    }
                });
    }

    private void fetchPopup() {

        if (!LoginManager.getInstance().isLogined()) {
            return;
        }

        if (mView.isShowDialog()) {
            return;

        }
        if (SharedPreferencesManager.getInstance().showMilePopupInfo()) {
            mView.showMileDialog();
            return;
        }

        if (!isShowPopUpDialog()) {
            return;
        }

        mView.showRToasterDialog();

    }

    public void getPopup() {
        mAppRepository.getPopup()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<PopupModel>() {
                    @Override
                    public void onSuccess(PopupModel model) {

                        switch (model.getActionType()) {
                            case PopupModel.ACTION_TYPE_NEWS:
                                getNews(model);
                                break;
                            case PopupModel.ACTION_TYPE_INFO:
                                getNotice(model);
                                break;
                        }
                    }
                });
    }

    @Override
    public void putFireBaseToken() {

        if (!LoginManager.getInstance().isLogined()) {
            return;
        }

        new Thread(() -> {
            final String fireBaseToken;
            try {
                fireBaseToken = FirebaseMessagingUtil.INSTANCE.getToken();
            } catch (Throwable throwable) {
                EAPLogger.e("FireBaseToken none saveFireBaseToken:" + throwable.getMessage());
                return;
            }

            EAPLogger.d("registration_id:" + fireBaseToken);

            if (!fireBaseToken.isEmpty()) {
                if (fireBaseToken.equals(localToken)) {
                    return;
                }
            }

            mAppRepository.putUserDevice(fireBaseToken)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NetworkObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean success) {
                            saveFireBaseToken(fireBaseToken);
                        }
                    });
        }).start();
    }

    @Override
    public void updateMe(MyApplication.Callback callback, boolean force) {
        if (!TextUtils.isEmpty(SharedPreferencesManager.getInstance().getToken()) || force) {
            mUserRepository.getMeEntity()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NetworkObserver<MeModel>() {
                        @Override
                        public void onSuccess(MeModel meModel) {
                            if (callback != null) {
                                callback.onSuccess(meModel);
                            }
                        }

                        @Override
                        public void onError(Throwable th) {
                            super.onError(th);
                            if (callback != null) {
                                callback.onError();
                            }
                        }
                    });
        }
    }

    public void fetchAppUpdate() {
        mAppRepository.getAppUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<UpdateModel>() {
                    @Override
                    public void onSuccess(UpdateModel model) {
                        if (model.getActionType().equals("force_update")) {
                            mView.showUpdateDialog(model.getUpdateMessage());
                        } else if (model.getActionType().equals("none")) {
                            myBrandListUpdate();
                            fetchPopup();
                            getNoticeUnreadCount();
                            getCartCount();
                            getNewsUnreadCount();
                            putFireBaseToken();
                            updateSwsAccessToken();
                        }
                    }
                });
    }

    @Override
    public void saveFireBaseToken(String token) {
        localToken = token;
        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_FIREBASE_TOKEN, token);
    }


    private void getNews(PopupModel model) {
        mAppRepository.getNews(model.getContentId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<NewsModel>() {
                    @Override
                    public void onSuccess(NewsModel model) {
                        mView.showNewsDialog(model);
                    }
                });
    }

    @Override
    public void setAppStartOn(boolean appStartOn) {
        this.mAppStartOn = appStartOn;
    }

    @Override
    public boolean isShowPopUpDialog() {
        return mShowPopUpDialogOn;
    }

    @Override
    public void setShowPopUpDialog(boolean isShowPopUpDialog) {
        mShowPopUpDialogOn = isShowPopUpDialog;
    }


    @Override
    public void getNoticeUnreadCount() {
        long lastUpdateTime = SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_NOTICE_LAST_UPDATED_AT, 0L);
        if (!LoginManager.getInstance().isLogined()) {
            return;
        }
        mAppRepository.getNoticeUnreadCount(lastUpdateTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<InformationUnreadCountResponse>() {
                    @Override
                    public void onSuccess(InformationUnreadCountResponse model) {
                        if (model.getContent() != null) {
                            int infoCount = model.getContent().getCount();
                            if (infoCount > 0) {
                                //未読点灯
                                RxEventBus.INSTANCE.post(new ContentUnreadBadgeEvent());
                            }
                            //キャッシュに保存
                            ContentUnreadCache.getInstance().setNoticeUnreadCount(infoCount);
                            //メニューに反映
                            RxEventBus.INSTANCE.post(new NoticeUnreadCountEvent());
                        }
                    }
                });
    }

    public void getCartCount() {

        if (LoginManager.getInstance().isLogined()) {
            mAppRepository.checkCart()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NetworkObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isExist) {
                            CartBadgeCache.getInstance().setIsCartBadgeOn(isExist);
                            RxEventBus.INSTANCE.post(new CartBadgeEvent(isExist ? CartBadgeEvent.Action.BADGE_ON : CartBadgeEvent.Action.BADGE_OFF));
                        }
                    });
        }

    }

    @Override
    public void getNewsUnreadCount() {

        long lastUpdateTime = SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_NEWS_LAST_UPDATED_AT, 0L);
        if (!LoginManager.getInstance().isLogined()) {
            return;
        }
        mAppRepository.getNewsUnreadCount(lastUpdateTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<NewsUnreadCountResponse>() {
                    @Override
                    public void onSuccess(NewsUnreadCountResponse model) {
                        if (model.getContent() != null) {
                            //キャッシュに保存
                            ContentUnreadCache.getInstance().setNewsUnreadCount(model.getContent().getCount());
                            //メニューに反映
                            RxEventBus.INSTANCE.post(new ContentUnreadBadgeEvent());
                        }
                    }
                });

    }

    private void updateSwsAccessToken() {

        if (!LoginManager.hasWebStoreLogin()) {
            return;
        }

        if (startAccessTokenRequest) {
            return;
        }

        mAppRepository.updateSwsAccessToken(SharedPreferencesManager.getInstance().getWebStoreLoginId(), SharedPreferencesManager.getInstance().getWebStoreLoginPassword())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<SwsAccessTokenResponse>() {
                    @Override
                    public void onSuccess(SwsAccessTokenResponse response) {
                        startAccessTokenRequest = true;
                    }

                    @Override
                    public void onError(Throwable e) {

                        // スルー
                    }
                });


    }


}
