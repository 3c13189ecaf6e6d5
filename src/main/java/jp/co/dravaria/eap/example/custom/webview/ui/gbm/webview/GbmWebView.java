/*
 * A WebView subclass whose constructors pass straight to the base class, and which overrides the
 * user agent hook to apply a fixed user agent string read from resources.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.gbm.webview;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.dravaria.eap.example.R;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.ui.base.EAPBaseWebView;

public class GbmWebView extends EAPBaseWebView {
    public GbmWebView(final Context context) {
        super(context);
    }

    public GbmWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public GbmWebView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GbmWebView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void setUserAgent() {
        // The same resource string is both logged and applied, so the log line shows exactly what
        // the WebView settings receive.
        EAPLogger.d("Set Webview UserAgent: " + getResources().getString(R.string.user_agent_for_gbm));
        getSettings().setUserAgentString(getResources().getString(R.string.user_agent_for_gbm));
    }
}
