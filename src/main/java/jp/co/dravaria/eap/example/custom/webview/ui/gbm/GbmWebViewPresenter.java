/*
 * Drives a web view screen for its view. loadPage builds the start URL, optionally appending a
 * login flag and an SSO token, and handleUrl decides for each navigation whether to run a custom
 * scheme action, hand the link to another app or let the web view load it. Custom scheme actions
 * update preferences, cookies, analytics and app state, then show a dialog;
 * afterPositiveButtonClick later branches on the same mScheme, so it depends on handleUrl having
 * set it. The url field is shared state written by loadPage, handleUrl and getToken and read by
 * the scheme handlers, and network calls run on the io scheduler with results delivered on the
 * main thread.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.gbm;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.Event;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.MeModel;
import jp.co.dravaria.eap.example.api.data.response.SwsAccessTokenResponse;
import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.app.LoginManager;
import jp.co.dravaria.eap.example.app.MyApplication;
import jp.co.dravaria.eap.example.app.event.MeModelUpdateEvent;
import jp.co.dravaria.eap.example.appsflyer.EAPAppsFlyerService;
import jp.co.dravaria.eap.example.custom.webview.CustomUrlSchemeAction;
import jp.co.dravaria.eap.example.custom.webview.data.SsoRepository;
import jp.co.dravaria.eap.example.custom.webview.model.SsoModel;
import jp.co.dravaria.eap.example.custom.webview.model.WebStoreLoginListModel;
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreLoginBase;
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility;
import jp.co.dravaria.eap.example.rtoaster.EAPRToasterService;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.analytics.GACustomDimension;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.rx.RxEventBus;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.toolkit.string.ResourceUtils;
import jp.prisatia.core.toolkit.string.StringUtility;

public class GbmWebViewPresenter extends WebStoreLoginBase  implements GbmWebViewContract.Presenter<GbmWebViewContract.View> {

    /**
     * Set by setView; every flow below calls into it without a null check, so setView must run
     * before loadPage or handleUrl.
     */
    private GbmWebViewContract.View mView;
    /**
     * Current page URL; handleCustomWebviewScheme and saveUserInfo parse it again to read query
     * parameters, so it must hold the URL that carried the scheme.
     */
    private String url;
    private boolean useSsoToken;
    private boolean closeWebViewWhenComplete;
    private SsoRepository mSsoRepository;
    /**
     * Action matched by the latest handleUrl call, or null when that URL was not a custom scheme.
     */
    private CustomUrlSchemeAction mScheme;
    /**
     * When non-empty, loadPage skips its normal path and requests a token in register mode.
     */
    private String ecReLoginEmail;
    private static final String PARAM_TEXT = "text";
    private static final String PARAM_CODE = "code";
    private static final String PARAM_PIN = "pin";
    private static final String PARAM_SWS_LOGIN = "swslogin";
    private static final String PARAM_SWS_LOGIN_VALUE = "on";
    private static final String PARAM_WEBSTORE_LOGIN_ID = "sws_id";
    private static final String PARAM_WEBSTORE_LOGIN_PASSWORD = "sws_password";
    private static final String PARAM_MOVE_URL = "url";
    private static final String PARAM_TOKEN = "token";
    private static final String HANDLER_BACKGROUND_NAME = "background_handler";

    @Inject
    GbmWebViewPresenter(SsoRepository ssoRepository, CompositeDisposable compositeDisposable) {


        this.mSsoRepository = ssoRepository;
    }

    @Override
    public void setView(GbmWebViewContract.View view) {

        this.mView = view;
    }

    @Override
    public void loadPage(String url) {

        // A pending re-login email takes priority: the passed url is not stored, so getToken shows
        // whatever url was kept from earlier, after opening the password register screen.
        if (this.ecReLoginEmail != null && !this.ecReLoginEmail.isEmpty()) {
            getToken(true);
        } else {
            this.url = url;

            String loginId = SharedPreferencesManager.getInstance().getWebStoreLoginId();
            if (!StringUtility.isEmpty(loginId)) {
                // For example page?a=1 becomes page?a=1&swslogin=on; the flag is added only when a
                // web store login id is saved.
                this.url = Uri.parse(url).buildUpon().appendQueryParameter(PARAM_SWS_LOGIN,PARAM_SWS_LOGIN_VALUE).build().toString();
            }

            // With SSO on, the page is shown only from getToken's success callback; otherwise it
            // loads at once with no extra headers.
            if (useSsoToken) {
                getToken(false);
            } else {
                mView.showPage(this.url, null);
            }
        }
    }

    @Override
    public boolean handleUrl(String url, Uri baseUri, String urlScheme) {

        // Returns true when the app handled the navigation itself and false to let the web view
        // load it; checks run in order, so a custom scheme wins over intent, mailto, the EC allow
        // list and the same-origin test.
        this.url = url;
        mScheme = CustomUrlSchemeAction.getInstance(urlScheme, Uri.parse(url));

        Uri uri = Uri.parse(url);

        // A matched custom scheme always falls through to return true, whatever the action does.
        if(mScheme != null) {
            handleCustomWebviewScheme();
        } else if(this.url.startsWith("intent://")) {
            return mView.openIntent(url);
        } else if(this.url.startsWith("mailto:")) {
            return  mView.openMailTo(uri);
        } else if(WebStoreUtility.isAllowedEcWebview(this.url)) {
            return mView.openEcWebView(Uri.parse(url));
        } else if(baseUri.getScheme().equals(uri.getScheme()) && baseUri.getHost().equals(uri.getHost())) {
            return false;
        } else {
            return mView.openUrlScheme(url);
        }
        return true;
    }

    /**
     * Runs the side effects for the matched action, reading its arguments from query parameters of
     * url; actions without a case do nothing.
     */
    private void handleCustomWebviewScheme() {

        Uri uri = Uri.parse(url);

        if(mScheme == null){
            return;
        }
        switch (mScheme) {

            case OS_SETTINGS:
                mView.openAppSettings();
                break;
            case NOTIFICATION_SETTING:
                mView.notificationSettings();
                break;
            case CLOSE:
                mView.closeActivity(Activity.RESULT_OK, null);
                break;
            case SHARE_TEXT:
                // A missing parameter arrives as null and is passed on unchanged.
                String text = uri.getQueryParameter(PARAM_TEXT);
                mView.shareText(text);
                break;
            case SHARE:
                String code = uri.getQueryParameter(PARAM_CODE);
                String pin = uri.getQueryParameter(PARAM_PIN);

                mView.shareContent(code, pin);
                mView.trackingEvent(new GAEvent(ResourceUtils.getString(R.string.ga_display_id_pin_copy_category), "actionsheet", "mypage", null), new Event(ResourceUtils.getString(R.string.ga_display_id_pin_copy_category), "actionsheet", "mypage", null));
                break;
            case LINK_WEBSTORE_DONE:
                // Sets the web-collaborated custom dimension to 1 and posts MeModelUpdateEvent so
                // listeners refresh the account.
                EAPBaseApplication.getInstance().setGACustomDimension(GACustomDimension.WEB_COLLABORATED.getKey(), "1");
                mView.showDialog(R.string.dialog_webstore_account_connect, false, null);
                mView.trackingEvent(new GAEvent("Webstore_joint", "success", null, null), new Event("webstore_joint", "success", null, null));
                RxEventBus.post(new MeModelUpdateEvent());
                EAPAppsFlyerService.INSTANCE.registrationEvent();
                break;
            case TAKEOVER_AZUL_DONE:
            case TAKEOVER_MUSSY_DONE:
                mView.showDialog(R.string.dialog_point_move_check, false, null);
                mView.trackingEvent(new GAEvent("Point_migration", "success", null, null), new Event("point_migration", "success", null, null));
                break;
            case RESTORE_WEBSTORE_DONE:
            case RESTORE_PIN_DONE:
                // Cookies are cleared before the new user data is saved; saveUserInfo then works
                // on a background thread, so the dialog below can appear before the saved values
                // and the follow-up login are done.
                removeCookies();
                saveUserInfo();
                SharedPreferencesManager.getInstance().put("PREFS_ACCOUNT_START_POPUP", true);
                mView.showDialog(R.string.dialog_restored, false, uri.getQueryParameter(PARAM_MOVE_URL));
                mView.trackingEvent(new GAEvent("ID_Restore", "success", null, null), new Event("id_restore", "success", null, null));
                RxEventBus.post(new MeModelUpdateEvent());
                EAPAppsFlyerService.INSTANCE.loginEvent();
                break;
            case PERSONALINFO_EDIT_DONE:
                mView.showDialog(R.string.dialog_user_info_edit_updated, false, null);
                break;
            case EZINE_DM_EDIT_DONE:
                mView.showDialog(R.string.dialog_mailmg_changed, false, null);
                break;
            case SWS_LOGIN_DONE:
                // Stores the id and password from the URL, then refreshes the access token.
                saveWebStoreInfo(uri);
                mView.showDialog(R.string.dialog_webstore_login, false, uri.getQueryParameter(PARAM_MOVE_URL));
                mView.trackingEvent(new GAEvent("Webstore_joint", "success", null, null), new Event("webstore_joint", "success", null, null));
                mView.sendLoginEvent();
                EAPAppsFlyerService.INSTANCE.loginEvent();
                break;
            case SWS_PASSWORD_CHANGE_DONE:
                // Only the password is replaced; the stored login id stays.
                SharedPreferencesManager.getInstance().setWebStoreLoginPassword(uri.getQueryParameter("changed_password"));
                mView.showDialog(R.string.dialog_password_reset, false, uri.getQueryParameter(PARAM_MOVE_URL));
                break;
            case SWS_REGISTER_DONE:
                saveWebStoreInfo(uri);
                // The dialog, tracking and login events wait for the account refresh to succeed;
                // on error the callback does nothing further.
                MyApplication.getInstance().updateMe(new MyApplication.Callback() {
                    @Override
                    public void onSuccess(MeModel model) {
                        mView.showDialog(R.string.dialog_webstore_registered, false, uri.getQueryParameter(PARAM_MOVE_URL));
                        mView.trackingEvent(new GAEvent("Webstore_joint", "success", null, null), new Event("webstore_joint", "success", null, null));
                        mView.sendLoginEvent();
                        EAPAppsFlyerService.INSTANCE.registrationEvent();
                        EAPRToasterService.INSTANCE.swsRegisterEvent();
                    }

                    @Override
                    public void onError() {

                    }
                }, false);
                break;
            default:
                break;
        }
    }

    /**
     * Runs after the dialog's positive button and uses the action from the most recent handleUrl
     * call.
     */
    @Override
    public void afterPositiveButtonClick(String moveUrl) {

        if(mScheme == null) {
            return;
        }
        // cases are ordinals of CustomUrlSchemeAction
        int ordinal = mScheme.ordinal();
        // Ordinals 3 and 6 to 12 close the screen with RESULT_OK and the move URL when
        // closeWebViewWhenComplete is set and go back to my page otherwise; 4 and 5 always go
        // back, 13 and 14 open settings, and any other ordinal does nothing.
        switch (ordinal) {
            case 14:
                mView.notificationSettings();
                break;
            case 13:
                mView.openAppSettings();
                break;
            case 3:
                if(closeWebViewWhenComplete) {
                    mView.closeActivity(Activity.RESULT_OK, moveUrl);
                } else {
                    mView.backMyPage(moveUrl);
                }
                break;
            case 4:
            case 5:
                mView.backMyPage(moveUrl);
                break;
            case 6:
            case 7:
                if(closeWebViewWhenComplete) {
                    // Only ordinals 6 and 7 also record complete_walthrough before closing.
                    SharedPreferencesManager.getInstance().put("complete_walthrough", true);
                    mView.closeActivity(Activity.RESULT_OK, moveUrl);
                } else {
                    mView.backMyPage(moveUrl);
                }
                break;
            case 8:
                if(closeWebViewWhenComplete) {
                    mView.closeActivity(Activity.RESULT_OK, moveUrl);
                } else {
                    mView.backMyPage(moveUrl);
                }
                break;
            case 9:
                if(closeWebViewWhenComplete) {
                    mView.closeActivity(Activity.RESULT_OK, moveUrl);
                } else {
                    mView.backMyPage(moveUrl);
                }
                break;
            case 10:
            case 11:
            case 12:
                if(closeWebViewWhenComplete) {
                    mView.closeActivity(Activity.RESULT_OK, moveUrl);
                } else {
                    mView.backMyPage(moveUrl);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears all cookies asynchronously and ignores the result; flush asks CookieManager to write
     * the cookie store to storage.
     */
    private void removeCookies() {

        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {

            }

        });
        CookieManager.getInstance().flush();
    }

    /**
     * Overwrites both stored credentials with the URL's values, which may be null, then calls
     * updateSwsAccessToken.
     */
    private void saveWebStoreInfo(Uri uri) {

        SharedPreferencesManager.getInstance().put("webstore_login_id", uri.getQueryParameter(PARAM_WEBSTORE_LOGIN_ID), true);
        SharedPreferencesManager.getInstance().put("webstore_login_password", uri.getQueryParameter(PARAM_WEBSTORE_LOGIN_PASSWORD), true);
        updateSwsAccessToken();
    }

    private void saveUserInfo() {

        // Reads the restore result from the current url and saves it off the main thread, on a new
        // HandlerThread named background_handler that runs this one task.
        final Uri uri = Uri.parse(url);
        EAPLogger.d("saveUserInfo");
        Handler handler;
        HandlerThread handlerThread = new HandlerThread(HANDLER_BACKGROUND_NAME);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {

                String token = null;
                try {
                    // UTF-8 is always supported, so the catch is not expected to run; if it did,
                    // token would stay null and null would be saved.
                    token = URLEncoder.encode(uri.getQueryParameter(PARAM_TOKEN), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    EAPLogger.d(e);
                }
                SharedPreferencesManager.getInstance().put("PREFS_USER_TOKEN", token, true);
                String code = uri.getQueryParameter(PARAM_CODE);
                SharedPreferencesManager.getInstance().put("PREFS_USER_CODE", code, true);
                SharedPreferencesManager.getInstance().put("PREFS_USER_PIN", uri.getQueryParameter(PARAM_PIN), true);
                SharedPreferencesManager.getInstance().resetAfterRestore();
                MyApplication.getInstance().saveFireBaseToken("");
                MyApplication.getInstance().setUserCode(code,token);
                // Web store credentials are saved only when the restore URL carries sws_id.
                if (uri.getQueryParameter(PARAM_WEBSTORE_LOGIN_ID) != null) {
                    saveWebStoreInfo(uri);
                }
                MyApplication.getInstance().getUnreadCount();
                MyApplication.getInstance().putFireBaseToken();
                MyApplication.getInstance().updateMe(new MyApplication.Callback() {
                    @Override
                    public void onSuccess(MeModel model) {

                    }

                    @Override
                    public void onError() {

                    }
                }, false);
                // quit stops the looper after this task, so the two statements after it still run
                // on the background thread.
                handlerThread.quit();
                ((MyApplication) EAPBaseApplication.getInstance()).setBasicDimensions();
                // Logs in with the stored credentials in non-token mode, so the error code
                // handling in login applies.
                login(false);
            }
        });
    }

    /**
     * Runs the web store login with the stored id and password. The CallEcLoginAPI flag on the
     * application serializes calls: while another login is in flight this one retries every 1000
     * ms on the main looper until the flag is cleared.
     */
    private void login(final boolean useToken) {
        if(MyApplication.getInstance().getCallEcLoginAPI()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                login(useToken);
            },1000);
            return;
        }
        MyApplication.getInstance().setCallEcLoginAPI(true);
        mSsoRepository.login(SharedPreferencesManager.getInstance().getWebStoreLoginId(), SharedPreferencesManager.getInstance().getWebStoreLoginPassword(), null)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn((Schedulers.io()))
                .subscribe(new NetworkObserver<WebStoreLoginListModel>() {
                    @Override
                    public void onSuccess(WebStoreLoginListModel webStoreLoginListModel) {

                        MyApplication.getInstance().setCallEcLoginAPI(false);
                        if(!useToken) {
                            // In normal mode 4221 and 4222 divert to proceedReLogin and
                            // moveToPasswordRegister; any other positive code shows the message,
                            // yet a non-empty model list still counts as a successful login, and
                            // proceedViewInit runs either way.
                            if(webStoreLoginListModel.getErrorCode() == 4221) {
                                proceedReLogin();
                            } else if (webStoreLoginListModel.getErrorCode() == 4222) {
                                moveToPasswordRegister();
                            } else {
                                if(webStoreLoginListModel.getErrorCode() > 0) {
                                    showLoginError(webStoreLoginListModel.getErrorMessage());
                                }
                                if(webStoreLoginListModel.getWebStoreLoginModels().size() > 0) {
                                    onSuccessLogin(webStoreLoginListModel);
                                }
                                proceedViewInit();
                            }
                        } else {

                            // In token mode only 4222 requests a new token in register mode; every
                            // other result closes the screen with RESULT_OK.
                            if(webStoreLoginListModel.getErrorCode() == 4222) {
                                getToken(true);
                            } else {
                                mView.closeActivity(Activity.RESULT_OK, null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The flag must be reset here too, or every later login would keep
                        // rescheduling itself.
                        MyApplication.getInstance().setCallEcLoginAPI(false);
                        super.onError(e);
                    }
                });
    }


    /**
     * Fetches an SSO token and shows the page carrying it both as the token query parameter and as
     * a token request header; errors go to NetworkObserver's default handling.
     */
    private void getToken(final Boolean isRegister) {

        mSsoRepository.getSsoToken()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn((Schedulers.io()))
                .subscribe(new NetworkObserver<SsoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SsoModel model) {

                        if (isRegister) {
                            mView.moveToPasswordRegister();
                        }
                        // For example page becomes page?token= followed by the token id; with a
                        // null url the view gets a null URL and only the header.
                        if(url != null) {
                            url = Uri.parse(url).buildUpon().appendQueryParameter(PARAM_TOKEN, model.getTokenId()).build().toString();
                        }
                        mView.showPage(url, createHeader(model));
                    }
                });
    }

    /**
     * Builds a single-entry map keyed token, so the web view sends the token as a request header.
     */
    private Map<String, String> createHeader(SsoModel ssoModel) {

        Map<String, String> headers = new HashMap<>();
        headers.put(PARAM_TOKEN, ssoModel.getTokenId());
        return headers;
    }

    public boolean isUseSsoToken() {
        return useSsoToken;
    }

    /**
     * Read by loadPage; set it before loadPage to make the page wait for an SSO token.
     */
    public void setUseSsoToken(boolean useSsoToken) {
        this.useSsoToken = useSsoToken;
    }

    public boolean isCloseWebViewWhenComplete() {
        return closeWebViewWhenComplete;
    }

    /**
     * Read only by afterPositiveButtonClick to choose between closing the screen and returning to
     * my page.
     */
    public void setCloseWebViewWhenComplete(boolean closeWebViewWhenComplete) {
        this.closeWebViewWhenComplete = closeWebViewWhenComplete;
    }

    /**
     * A null or empty email turns the re-login path in loadPage off again.
     */
    public void setEcReLogin(String email) {
        this.ecReLoginEmail = email;
    }

    /**
     * Refreshes the stored web store access token only when LoginManager reports a web store
     * login; the response is not used and errors are ignored.
     */
    private void updateSwsAccessToken() {
        if (!LoginManager.hasWebStoreLogin()) {
            return;
        }

        mSsoRepository.updateSwsAccessToken(SharedPreferencesManager.getInstance().getWebStoreLoginId(),
                SharedPreferencesManager.getInstance().getWebStoreLoginPassword())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn((Schedulers.io()))
                .subscribe(new NetworkObserver<SwsAccessTokenResponse>() {
                    @Override
                    public void onSuccess(SwsAccessTokenResponse swsAccessTokenResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // nop
                    }
                });
    }

    private int getUserId() {
        return 0;
    }

    /**
     * Login calls this on error code 4222 in normal mode; it forwards straight to the view.
     */
    @Override
    public void moveToPasswordRegister() {
        mView.moveToPasswordRegister();
    }

    @Override
    public void proceedReLogin() {

    }

    @Override
    public void proceedViewInit() {

    }

    @Override
    public void showLoginError(String message) {

    }

}
