/*
 * Runs a throttled web store login. The public login entry checks a stored timestamp and the
 * stored credentials, then calls a repository, and turns the result into cookies kept both in
 * shared preferences and in the WebView CookieManager. A process-wide flag on MyApplication keeps
 * one repository call in flight; a second caller re-posts itself every second on the main thread
 * until the flag clears. Subclasses supply the four UI callbacks, and proceedViewInit is the
 * common exit for skips and for results that are not sent to relogin or password registration.
 */
package jp.co.dravaria.eap.example.custom.webview.usecase;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.app.MyApplication;
import jp.co.dravaria.eap.example.custom.webview.model.WebStoreLoginListModel;
import jp.co.dravaria.eap.example.custom.webview.model.WebStoreLoginModel;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.toolkit.string.ResourceUtils;

public abstract class WebStoreLoginBase {
    public interface RepositoryInterface {
        Single<WebStoreLoginListModel> login(String id, String password, Integer wpid);
    }

    public synchronized void login(RepositoryInterface repository) {
        SharedPreferencesManager spInstance = SharedPreferencesManager.getInstance();

        long lastLoginTimeStamp = spInstance.get("webstore_last_login", 0L);
        // Timestamps are whole seconds. For example, a last login stored at 1000 with an interval
        // of 300 skips every call before second 1300; a missing key reads as 0, so a first login
        // is not held back by the interval.
        if ((System.currentTimeMillis() / 1000L) < (lastLoginTimeStamp + ResourceUtils.getInt(R.integer.ec_login_interval_seconds))) {
            EAPLogger.d("Skip WebStore Login By Interval: " +
                ResourceUtils.getInt(R.integer.ec_login_interval_seconds));
            proceedViewInit();
            return;
        }

        EAPLogger.d("WebStore Login Data PREFS_WEBSTORE_LOGIN_ID="
            + SharedPreferencesManager.getInstance().getWebStoreLoginId());
        EAPLogger.d("WebStore Login Data PREFS_WEBSTORE_LOGIN_PASSWORD="
            + maskForLog(SharedPreferencesManager.getInstance().getWebStoreLoginPassword()));

        EAPLogger.d("WebStore Login Data PREFS_WEBSTORE_COOKIE_BUI="
            + maskForLog(spInstance.get("BUI", "")));
        EAPLogger.d("WebStore Login Data PREFS_WEBSTORE_COOKIE_CSI="
            + maskForLog(spInstance.get("CSI", "")));
        EAPLogger.d("WebStore Login Data PREFS_WEBSTORE_COOKIE_DSCSI="
            + maskForLog(spInstance.get("DSCSI", "")));
        EAPLogger.d("WebStore Login Data PREFS_WEBSTORE_COOKIE_JSESSIONID="
            + maskForLog(spInstance.get("JSESSIONID", "")));
        EAPLogger.d("WebStore Login Data PREFS_WEBSTORE_COOKIE_SCSI="
            + maskForLog(spInstance.get("SCSI", "")));

        String nSagaId = SharedPreferencesManager.getInstance().getWebStoreLoginId();
        String nSagaPassword = SharedPreferencesManager.getInstance().getWebStoreLoginPassword();

        // Only the ID decides whether a login is attempted; the password is passed on even when
        // empty.
        if (nSagaId.isEmpty()) {
            EAPLogger.d("Skip WebStore Login By NotRegistered");
            proceedViewInit();
            return;
        }

        login(repository, nSagaId, nSagaPassword);
    }

    // Secrets are only reported as set or not set in logs
    private static String maskForLog(String value) {
        // Null and empty both give an empty string, so the log shows whether a value is stored
        // without revealing it.
        return TextUtils.isEmpty(value) ? "" : "********";
    }

    private void login(RepositoryInterface repository, String nSagaId, String nSagaPassword) {
        // While another login call is in flight, this same call is re-posted after 1000 ms on the
        // main looper, and it keeps repeating until the flag clears, with no retry limit.
        if (MyApplication.getInstance().getCallEcLoginAPI()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> login(repository, nSagaId, nSagaPassword), 1000);
            return;
        }

        // Set before subscribing so that any overlapping caller sees it; it is cleared on error
        // and at the start of onSuccess.
        MyApplication.getInstance().setCallEcLoginAPI(true);

        // wpid is always sent as null. The request runs on the io scheduler and results arrive on
        // the main thread, so the callbacks below may touch the UI.
        repository
            .login(
                nSagaId,
                nSagaPassword,
                null
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(throwable -> MyApplication.getInstance().setCallEcLoginAPI(false))
            .subscribeOn(Schedulers.io())
            .subscribe(new NetworkObserver<WebStoreLoginListModel>() {
                @Override
                public void onSuccess(WebStoreLoginListModel model) {
                    MyApplication.getInstance().setCallEcLoginAPI(false);
                    // Codes 4221 and 4222 return early and skip both cookie saving and
                    // proceedViewInit; any other positive code shows its message but still falls
                    // through to save cookies and continue.
                    if (model.getErrorCode() == 4221) {
                        proceedReLogin();
                        return;
                    } else if (model.getErrorCode() == 4222) {
                        moveToPasswordRegister();
                        return;
                    } else {
                        if (model.getErrorCode() > 0) {
                            showLoginError(model.getErrorMessage());
                        }
                    }

                    // The timestamp and cookies are saved only for a non-empty list, so an empty
                    // result leaves the interval unset and the next call logs in again.
                    if (model.getWebStoreLoginModels().size() > 0) {
                        onSuccessLogin(model);
                    }
                    proceedViewInit();
                }
            });
    }

    public abstract void showLoginError(String error);

    public abstract void proceedViewInit();

    public abstract void proceedReLogin();

    public abstract void moveToPasswordRegister();

    /**
     * Overridable; an override that skips this body loses both the throttle timestamp and the
     * cookie saving.
     */
    public void onSuccessLogin(WebStoreLoginListModel model) {
        long currentTimeStamp = System.currentTimeMillis() / 1000L;
        SharedPreferencesManager spInstance = SharedPreferencesManager.getInstance();
        spInstance.put("webstore_last_login", currentTimeStamp);
        extractCookies(model);
    }

    private void extractCookies(WebStoreLoginListModel model) {
        String domain = "";
        Map<String, String> cookies = new HashMap<>();
        // Only entries of type cookie are kept. A repeated name keeps its last value, and the
        // domain of the last cookie entry is used for all of them.
        for (WebStoreLoginModel webStoreLoginModel : model.getWebStoreLoginModels()) {
            if (webStoreLoginModel.getType().equals(WebStoreUtility.WEBSTORE_LOGIN_TYPE_COOKIE)) {
                cookies.put(webStoreLoginModel.getName(), webStoreLoginModel.getValue());
                domain = webStoreLoginModel.getDomain();
            }
        }
        saveCookies(domain, cookies);
    }

    private void saveCookies(String domain, Map<String, String> cookies) {
        // With no cookie entries nothing is saved, and the WebView's existing cookies are left
        // untouched.
        if (cookies.size() > 0) {
            // Save cookies
            SharedPreferencesManager spInstance = SharedPreferencesManager.getInstance();
            for (Map.Entry<String, String> cookie : cookies.entrySet()) {
                // Each cookie name is used directly as the preference key, so a later login
                // overwrites the earlier value.
                spInstance.put(cookie.getKey(), cookie.getValue());
            }

            // Update cookie manager
            updateCookieManager(domain, cookies);
        }
    }

    private void updateCookieManager(String domain, Map<String, String> cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Session cookies are cleared first, with an empty callback, before the new ones are set
        // on the single domain; flush then persists them.
        CookieManager.getInstance().removeSessionCookies(value -> { });
        for (Map.Entry cookie : cookies.entrySet()) {
            cookieManager.setCookie(domain, (String) cookie.getKey() + "=" + (String) cookie.getValue());
            EAPLogger.d("updateCookieManager domain:" + domain + " cookie:" + cookie.getKey());
        }
        cookieManager.flush();
    }
}
