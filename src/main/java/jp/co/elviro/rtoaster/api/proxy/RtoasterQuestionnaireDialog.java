/*
 * Shows a full-screen, transparent dialog that hosts a WebView, renders questionnaire HTML in it
 * and relays the page's actions to a questionnaire listener. loadData reads a base URL and markup,
 * resets two status flags, builds the WebView if needed and loads the markup. The page then calls
 * the injected NativeRtoaster object to send answers, close the popup or report a script error.
 * The flags mSentEvent and mOccurredError are shared between those bridge calls and the dismiss
 * handler, which uses them to decide whether to report "not answered". Each dismissal destroys the
 * WebView, so the next loadData builds a fresh one.
 */
package jp.co.elviro.rtoaster.api.proxy;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.elviro.rtoaster.api.AndroidLogger;
import jp.co.elviro.rtoaster.api.Rtoaster;

import org.json.JSONException;
import org.json.JSONObject;

public class RtoasterQuestionnaireDialog extends RtoasterPopupDialog {

    private FrameLayout mRootView;
    private WebView mWebView;
    /**
     * Set by loadData and read by the WebViewClient on every navigation to decide which links stay
     * inside the dialog.
     */
    private String baseUrl;

    private Rtoaster.RtoasterQuestionnairePopupListener mQuestionnairePopupListener;
    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * Becomes true once the page has sent an answer event; together with mOccurredError it stops
     * both the not-answered callback and later error reports.
     */
    private final AtomicBoolean mSentEvent = new AtomicBoolean(false);
    private final AtomicBoolean mOccurredError = new AtomicBoolean(false);

    /**
     * The content view must exist before initDialog runs, because the window setup and the dismiss
     * handler act on that root view.
     */
    public RtoasterQuestionnaireDialog(Context context, int themeResId) {
        super(context, themeResId);
        initContentView();
        initDialog();
    }

    public RtoasterQuestionnaireDialog(Context context) {
        // A theme id of 0 lets Dialog resolve its default theme.
        this(context, 0);
    }

    /**
     * The root fits system windows, so its content is padded by the system bar insets while the
     * window itself spans the full screen.
     */
    private void initContentView() {
        mRootView = new FrameLayout(getContext());
        mRootView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        mRootView.setFitsSystemWindows(true);
        setContentView(mRootView);
    }

    private void initDialog() {
        int flagNotLayoutInsetDecor;
        // The window flag value depends on the SDK level: level 30 and up uses a single flag, and
        // older levels use the combination noted below.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            flagNotLayoutInsetDecor = 0x80000000;
        } else {
            flagNotLayoutInsetDecor = -1946157056;// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | FLAG_TRANSLUCENT_NAVIGATION | FLAG_TRANSLUCENT_STATUS
        }
        getWindow().addFlags(flagNotLayoutInsetDecor);
        // Transparent bars, a transparent background and a match-parent layout leave only the
        // WebView's content visible over the activity.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 0);
        getWindow().setBackgroundDrawable(insetDrawable);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // super is used here because this class overrides setOnDismissListener to only store the
        // caller's listener, so this internal handler stays the one registered. Order: destroy the
        // WebView, report not-answered only if no event was sent and no error occurred, always
        // report closed, then chain to the caller's listener. For example, a user who closes the
        // page without answering produces onQuestionnairePopupNotAnswered followed by
        // onQuestionnairePopupClosed.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                shutdownWebView();
                if (!mSentEvent.get() && !mOccurredError.get()) {
                    sendQuestionnairePopupCancel();
                }
                sendQuestionnairePopupClosed();
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(dialog);
                }
            }
        });
    }

    private void resetStatus() {
        mSentEvent.set(false);
        mOccurredError.set(false);
    }

    public void setQuestionnaireListener(Rtoaster.RtoasterQuestionnairePopupListener listener) {
        this.mQuestionnairePopupListener = listener;
    }

    /**
     * Stores the caller's listener instead of replacing the internal handler; that handler calls
     * it last on each dismissal.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    /**
     * Throws INVALID_QUESTIONNAIRE_RESULT_DATA if either "baseUrl" or "html" is missing. In that
     * case the flags and the WebView are left untouched.
     */
    public void loadData(JSONObject data) throws RtoasterInvalidParameterException {
        if (Rtoaster.getDebugMode()) {
            AndroidLogger.d(String.format("load data to WebView.\ncontent: %s", data));
        }

        String html;
        try {
            baseUrl = data.getString("baseUrl");
            html = data.getString("html");
        } catch (JSONException e) {
            throw new RtoasterInvalidParameterException(e, RtoasterInvalidParameterErrorCode.INVALID_QUESTIONNAIRE_RESULT_DATA);
        }
        // The flags are reset before loading, so a reused dialog does not carry over answered or
        // error state from an earlier page.
        resetStatus();
        prepareWebView();
        mWebView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", "");
    }

    private void prepareWebView() {
        if (Rtoaster.getDebugMode()) {
            AndroidLogger.d("prepare a WebView.");
        }
        // An existing WebView is reused. shutdownWebView nulls this field, which makes a dismissed
        // dialog build a new one here.
        if (mWebView != null) {
            return;
        }

        // The WebView is built on the application context, not on the dialog's context.
        WebView webView = new WebView(getContext().getApplicationContext());
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        webView.setBackgroundColor(Color.TRANSPARENT);
        // JavaScript must be on for the page to reach the NativeRtoaster bridge registered below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Links to baseUrl's host return false, so the WebView navigates. Any other host is
            // reported to the listener and returns true, so it never loads here. Both overloads
            // route here.
            private boolean shouldOverrideUrlLoading(Uri uri) {
                Uri baseUri = Uri.parse(baseUrl);
                if (baseUri.getHost().equals(uri.getHost())) {
                    return false;
                } else {
                    sendQuestionnairePopupUrlLoadingRequired(uri);
                    return true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                Uri uri = request.getUrl();
                return shouldOverrideUrlLoading(uri);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String urlString) {
                Uri uri = Uri.parse(urlString);
                return shouldOverrideUrlLoading(uri);
            }
        });
        // Methods annotated with @JavascriptInterface are the only ones the page can call. WebView
        // invokes them on its own background thread, not the UI thread, which is why the shared
        // flags are atomic.
        Object mNativeRtoaster = new Object() {
            @JavascriptInterface
            public void event(String content) {
                if (Rtoaster.getDebugMode()) {
                    AndroidLogger.d(String.format("send event %s", content));
                }
                // The flag is set before parsing, so even a failed send keeps notifyError from
                // reporting a second error and keeps the dismiss handler from reporting
                // not-answered.
                mSentEvent.set(true);
                try {
                    JSONObject data = new JSONObject(content);
                    // The map starts with "_rt.sid" set to the session id, then copies each
                    // top-level key of the page's JSON as a string. For example, {"q1":"yes"}
                    // becomes {_rt.sid: session id, q1: yes}, and a page key named "_rt.sid" would
                    // overwrite the session id.
                    HashMap<String, String> userInfo = new HashMap<String, String>();
                    userInfo.put("_rt.sid", getSessionId());
                    for (Iterator<String> iterator = data.keys(); iterator.hasNext(); ) {
                        String key = iterator.next();
                        userInfo.put(key, data.getString(key));
                    }
                    // On success the answered callback fires and the dialog stays open until the
                    // page closes it. On failure the error flag is set, the error is reported and
                    // the dialog is closed.
                    Rtoaster.event(getLocation(), userInfo, new Rtoaster.TrackListener() {
                        @Override
                        public void onFinish(RtoasterInvalidParameterException exception) {
                            if (exception == null) {
                                sendQuestionnairePopupCompleted();
                            } else {
                                mOccurredError.set(true);
                                sendQuestionnairePopupError(exception);
                                safeClose();
                            }
                        }
                    });
                } catch (RtoasterInitializeStateException | JSONException e) {
                    mOccurredError.set(true);
                    sendQuestionnairePopupError(
                            new RtoasterInvalidParameterException(e, RtoasterInvalidParameterErrorCode.QUESTIONNAIRE_SENDING_ERROR));
                    safeClose();
                } catch (RtoasterInvalidParameterException e) {
                    mOccurredError.set(true);
                    sendQuestionnairePopupError(e);
                    safeClose();
                }
            }

            @JavascriptInterface
            public void closePopup() {
                if (Rtoaster.getDebugMode()) {
                    AndroidLogger.d("close popup");
                }
                safeClose();
            }

            @JavascriptInterface
            public void notifyError(String content) {
                // Only the first error before any answer is reported, but the dialog is closed in
                // every case.
                if (!mSentEvent.get() && !mOccurredError.get()) {
                    mOccurredError.set(true);
                    try {
                        // The message is rebuilt from the known fields, one per line. For example,
                        // {"message":"x","lineNumber":3} becomes "Message: x\nLine: 3", and JSON
                        // with none of these keys yields an empty message. Content that is null or
                        // not JSON is reported as the raw string.
                        JSONObject errorObj = new JSONObject(content);
                        List<String> errorMsg = new ArrayList<>();
                        if (errorObj.has("message")) {
                            errorMsg.add("Message: " + errorObj.getString("message"));
                        }
                        if (errorObj.has("fileName")) {
                            errorMsg.add("File: " + errorObj.getString("fileName"));
                        }
                        if (errorObj.has("lineNumber")) {
                            errorMsg.add("Line: " + errorObj.getString("lineNumber"));
                        }
                        if (errorObj.has("columnNumber")) {
                            errorMsg.add("Column: " + errorObj.getString("columnNumber"));
                        }
                        if (errorObj.has("stack")) {
                            errorMsg.add("Stack: " + errorObj.getString("stack"));
                        }
                        content = TextUtils.join("\n", errorMsg);
                    } catch (NullPointerException | JSONException ignore) {
                    }
                    sendQuestionnairePopupError(new RtoasterWebViewException(content));
                }
                safeClose();
            }
        };
        // The name "NativeRtoaster" is what the page script calls, and it must match the name
        // removed in shutdownWebView.
        webView.addJavascriptInterface(mNativeRtoaster, "NativeRtoaster");
        mRootView.addView(webView);
        mWebView = webView;
    }

    /**
     * Called from the dismiss handler. The WebView is detached and its clients and bridge are
     * cleared before the blank load and destroy, so no callbacks reach this dialog afterwards.
     * clearCache(false) clears only the in-memory cache.
     */
    private void shutdownWebView() {
        if (Rtoaster.getDebugMode()) {
            AndroidLogger.d("shutdown a WebView.");
        }
        if (mWebView == null) {
            return;
        }
        mRootView.removeAllViews();

        mWebView.setWebViewClient(null);
        mWebView.setWebChromeClient(null);
        mWebView.removeJavascriptInterface("NativeRtoaster");
        mWebView.loadUrl("about:blank");
        mWebView.clearCache(false);
        mWebView.destroy();
        mWebView = null;
    }

    private void safeClose() {
        if (Rtoaster.getDebugMode()) {
            AndroidLogger.d("close a WebView.");
        }
        // The dialog is dismissed only while it is showing, so several close requests in a row,
        // such as an error followed by closePopup, trigger only one dismissal.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Each send helper does nothing when no listener is set and passes the dialog's element id
     * with the event.
     */
    private void sendQuestionnairePopupCompleted() {
        if (mQuestionnairePopupListener != null) {
            mQuestionnairePopupListener.onQuestionnairePopupAnswered(getElementId());
        }
    }

    private void sendQuestionnairePopupCancel() {
        if (mQuestionnairePopupListener != null) {
            mQuestionnairePopupListener.onQuestionnairePopupNotAnswered(getElementId());
        }
    }

    private void sendQuestionnairePopupUrlLoadingRequired(Uri url) {
        if (mQuestionnairePopupListener != null) {
            mQuestionnairePopupListener.onQuestionnairePopupUrlLoadingRequested(getElementId(), url);
        }
    }

    private void sendQuestionnairePopupError(Exception e) {
        if (mQuestionnairePopupListener != null) {
            mQuestionnairePopupListener.onQuestionnairePopupError(getElementId(), e);
        }
    }

    private void sendQuestionnairePopupClosed() {
        if (mQuestionnairePopupListener != null) {
            mQuestionnairePopupListener.onQuestionnairePopupClosed(getElementId());
        }
    }
}
