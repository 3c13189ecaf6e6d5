/*
 * Passes each constructor straight to EAPBaseWebView and replaces the base setUserAgent hook with
 * one that only logs the current user-agent string.
 */
package jp.co.dravaria.eap.example.custom.webview.ui;

import android.content.Context;
import android.util.AttributeSet;

import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.ui.base.EAPBaseWebView;

/**
 * WebView that keeps the platform's default user-agent.
 */
public class DefaultWebView extends EAPBaseWebView {
    public DefaultWebView(final Context context) {
        super(context);
    }

    public DefaultWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultWebView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setUserAgent() {
        // Does not call super, so whatever the base class would set as the user-agent is skipped
        // and the string stays unchanged.
        EAPLogger.d("Set Webview UserAgent: " + getSettings().getUserAgentString());
    }
}
