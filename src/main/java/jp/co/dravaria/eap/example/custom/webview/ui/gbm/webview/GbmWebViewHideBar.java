/*
 * Adds one step to GbmWebView's user-agent setup: after the parent sets its string, the string
 * resource user_agent_for_company_navi_off is appended after a space.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.gbm.webview;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.dravaria.eap.example.R;

/**
 * GbmWebView whose user-agent also asks the page to hide its navigation bar.
 */
public class GbmWebViewHideBar extends GbmWebView {
    public GbmWebViewHideBar(final Context context) {
        super(context);
    }

    public GbmWebViewHideBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public GbmWebViewHideBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setUserAgent() {
        // Must run first, so the suffix is added to the parent's string rather than being
        // overwritten by it.
        super.setUserAgent();
        getSettings().setUserAgentString(getSettings().getUserAgentString() + " "
                + getResources().getString(R.string.user_agent_for_company_navi_off));
    }
}
