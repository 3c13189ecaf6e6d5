/*
 * Connects the login flow inherited from WebStoreLoginBase to the EC web view. webStoreLogin
 * starts the login with the SSO repository, and the outcomes of the base class arrive through four
 * overridden callbacks, each passed to the view unchanged. setView must run before any callback
 * fires.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.ec;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.custom.webview.data.SsoRepository;
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreLoginBase;
import jp.prisatia.core.toolkit.log.EAPLogger;

public class EcWebViewPresenter extends WebStoreLoginBase implements EcWebViewContract.Presenter<EcWebViewContract.View> {

    /**
     * Null until setView is called, and every callback dereferences it.
     */
    private EcWebViewContract.View mView;
    private SsoRepository mSsoRepository;

    @Inject
    EcWebViewPresenter(SsoRepository ssoRepository, CompositeDisposable compositeDisposable) {
        this.mSsoRepository = ssoRepository;
    }

    @Override
    public void setView(EcWebViewContract.View view) {
        this.mView = view;
    }

    /**
     * 保存済みのアカウントでウェブストアにログインし、結果をViewに返す
     */
    @Override
    public void webStoreLogin(String url) {
        EAPLogger.d("webStoreLogin: " + url);
        login(mSsoRepository);
    }

    @Override
    public void showLoginError(String error) {
        mView.showLoginError(error);
    }

    /**
     * ログイン後(またはログイン不要時)にページを読み込み直し、Cookieを反映する
     */
    @Override
    public void proceedViewInit() {
        mView.init();
    }

    @Override
    public void proceedReLogin() {
        mView.proceedReLogin();
    }

    @Override
    public void moveToPasswordRegister() {
        mView.moveToPasswordRegister();
    }
}
