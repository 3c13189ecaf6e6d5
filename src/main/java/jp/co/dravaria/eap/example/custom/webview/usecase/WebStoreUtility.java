/*
 * Static helpers that decide where a web store link goes: an allow-list check for the in-app EC
 * WebView, a login dialog shown before EC pages when no store ID is registered, and launchers for
 * the EC and GBM WebView activities. openURL routes by host: the EC host goes through the dialog
 * check and otherwise opens the EC WebView, the GBM host opens its activity with an SSO flag, and
 * anything else goes to UriPageMoveManager only when the caller asks. A static one-shot flag lets
 * a caller suppress the next dialog.
 */
package jp.co.dravaria.eap.example.custom.webview.usecase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment;
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager;
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener;
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.toolkit.string.ResourceUtils;

public class WebStoreUtility {
    public static final String WEBSTORE_BUTTON_TAP_URL = "webstore_tap_url";
    public static final String WEBSTORE_LOGIN_TYPE_COOKIE = "cookie";
    /**
     * Built once, from resources, when the class is initialized.
     */
    public static String passwordRegisterWebViewUrl = ResourceUtils.getString(R.string.gbm_host_url)
        + ResourceUtils.getString(R.string.password_reset_url);
    /**
     * Shared by all callers; set by setOneTimeViewDialogSkip and cleared by the next
     * showLoginDialog call.
     */
    private static boolean mOneTimeViewDialogSkip = false;

    public static boolean isAllowedView(String url) {
        // True for the exact app scheme plus webstore host string, or for any URL the EC
        // allow-list accepts.
        return url.equals(ResourceUtils.getString(R.string.appSchemePass)
            + ResourceUtils.getString(R.string.appHostWebstore)) || isAllowedEcWebview(url);
    }

    public static boolean isAllowedEcWebview(String url) {
        String href = url.replaceFirst("^https?:\\/\\/", "");

        for (String domain : ResourceUtils.getStringArray(R.array.domains_allowed_ec_webview)) {
            if (href.startsWith(domain) && endsAtHostBoundary(href, domain)) {
                for (String path : ResourceUtils.getStringArray(R.array.exclude_path_ec_webview)) {
                    if (href.startsWith(domain + path)) return false;
                }
                return true;
            }
        }

        return false;
    }

    private static boolean endsAtHostBoundary(String href, String domain) {
        // Keeps a domain from matching a longer host: for domain shop.example.com,
        // shop.example.com.other.net fails because the next character is '.'.
        if (domain.endsWith("/") || href.length() == domain.length()) return true;
        char next = href.charAt(domain.length());
        if (next == '/' || next == '?' || next == '#') return true;
        if (next != ':') return false;
        String authority = href.split("[/?#]", 2)[0];
        return !authority.contains("@");
    }

    public static boolean ifWebStoreLogin() {
        // True when no store ID is stored and the dialog has not been turned off.
        return SharedPreferencesManager.getInstance().getWebStoreLoginId().isEmpty() &&
            !SharedPreferencesManager.getInstance().get(
                "webstore_login_dialog_invisible", false);
    }

    public static boolean showLoginDialog(String url, FragmentManager fragmentManager, int callerType) {
        // Checked and cleared first, so the flag is used up even when a later check would have
        // returned false anyway.
        if (mOneTimeViewDialogSkip) {
            mOneTimeViewDialogSkip = false;
            return false;
        }

        if (!ifWebStoreLogin()) return false;

        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (!isShowLoginPopUp()) {
            return false;
        }

        if (!isShowLoginPopUpToUrl(url)) {
            return false;
        }

        // The third argument is true here and false in showLoginEcDialog, which also lacks the
        // skip-flag and empty-URL checks.
        WebStoreLoginDialogFragment loginDialog = WebStoreLoginDialogFragment.newInstance(url, callerType, true);
        fragmentManager.beginTransaction().add(loginDialog, loginDialog.getTag()).commit();

        return true;
    }

    /**
     * Given a URL, open with internal WebView or fallback handling if unable to open from internal
     *
     * @param url                    URL to load
     * @param callerType             the login dialog's caller type (a TYPE_ constant of WebStoreLoginDialogFragment)
     * @param uriPageMoveListener    Uri page move listener during parsing
     * @param fragmentActivity       fragment activity use to call when opening ec url
     * @param failedToHandle         Decide whether should handle url that failed to open with internal WebView
     */
    public static void openURL(String url,
                               int callerType,
                               UriPageMoveListener uriPageMoveListener,
                               FragmentActivity fragmentActivity,
                               Boolean failedToHandle) {
        Uri uri = Uri.parse(url);

        FragmentManager manager = fragmentActivity.getSupportFragmentManager();
        String ecSiteHostString = Uri.parse(ResourceUtils.getString(R.string.ec_site_host_url)).getHost();
        // Host comparison is exact, so a subdomain of the EC host does not match; a URL with no
        // host yields null, which equals neither host.
        if (ecSiteHostString.equals(uri.getHost())) {
            // Check ec dialog
            if (!showLoginDialog(url, manager, callerType)) {
                openEcWebView(url, fragmentActivity);
                return;
            }

            // When the dialog is shown the page is not opened here; the dialog receives the URL
            // instead.
            return;
        }

        String gbmHostString = Uri.parse(ResourceUtils.getString(R.string.gbm_host_url)).getHost();
        if (gbmHostString.equals(uri.getHost())) {
            Intent intent = new Intent(fragmentActivity, GbmWebViewActivity.class);
            intent.putExtra("use_sso_token", true);
            intent.setData(uri);
            fragmentActivity.startActivity(intent);
            ViewAnimatorManager.INSTANCE.startAnimation();
            return;
        }

        // Otherwise hand the URL over to UriPageMoveManager
        if (failedToHandle) {
            UriPageMoveManager.openUri(url, uriPageMoveListener);
        }
    }

    public static boolean showLoginEcDialog(String url, FragmentManager fragmentManager, int callerType) {
        if (!ifWebStoreLogin()) return false;

        if (!isShowLoginPopUp()) {
            return false;
        }

        if (!isShowLoginPopUpToUrl(url)) {
            return false;
        }

        WebStoreLoginDialogFragment loginDialog = WebStoreLoginDialogFragment.newInstance(url, callerType, false);
        fragmentManager.beginTransaction().add(loginDialog, loginDialog.getTag()).commit();

        return true;
    }

    /**
     * Open EC WebView
     * @param url           URL of the page to open
     * @param context       Context to open the WebView Activity
     */
    public static void openEcWebView(String url, Context context) {
        EAPLogger.d("openEcWebview: " + url);

        Intent intent = new Intent(context, EcWebViewActivity.class);
        intent.setData(Uri.parse(url));
        // NEW_TASK lets this start from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ViewAnimatorManager.INSTANCE.startAnimation();
    }

    /**
     * Open EC WebView with password register url
     * @param activity              Activity use to start intent
     */
    public static void openPasswordRegisterWebView(Activity activity) {
        EAPLogger.d("openPasswordRegisterWebView: " + passwordRegisterWebViewUrl);

        Intent intent = new Intent(activity, EcWebViewActivity.class);
        // Unlike openEcWebView, no NEW_TASK flag is set and no animation is started, so an
        // activity is required.
        intent.setData(Uri.parse(passwordRegisterWebViewUrl));
        activity.startActivity(intent);
    }

    public static void setOneTimeViewDialogSkip() {
        mOneTimeViewDialogSkip = true;
    }

    private static boolean isShowLoginPopUp() {
        return SharedPreferencesManager.getInstance().get(
            "PREFS_SHOW_LOGIN_DIALOG", false);
    }

    private static boolean isShowLoginPopUpToUrl(String url) {
        // Only an explicit sp_login_popup=no suppresses the dialog; a null URL or any other value
        // allows it.
        return !(url != null && "no".equals(Uri.parse(url).getQueryParameter("sp_login_popup")));
    }

    public static String appendParameter(String url, String params) {
        // A null params returns the URL unchanged.
        if (params == null) return url;

        Uri oldUri = Uri.parse(url);
        Uri.Builder newUri = oldUri.buildUpon();
        newUri.clearQuery();
        Map<String, String> removeDuplicates = new HashMap<>();
        // New parameters come first, then old ones whose names were not supplied. Example:
        // a?x=1&y=2 with y=3&z= gives a?y=3&x=1, and z is dropped because its value is empty.
        for (String param: params.split("&")) {
            String[] value = param.split("=", 2);
            if (value.length > 1 && !value[1].isEmpty()) {
                removeDuplicates.put(value[0], value[1]);
                newUri.appendQueryParameter(value[0], value[1]);
            }
        }
        // A key repeated in params is appended each time, while a key repeated in the old URL
        // keeps only its first value.
        for (String key: oldUri.getQueryParameterNames()) {
            if (removeDuplicates.get(key) == null) {
                newUri.appendQueryParameter(key, oldUri.getQueryParameter(key));
            }
        }
        return newUri.build().toString();
    }
}
