/*
 * A web view that reports its scroll position to one optional listener and sets its user agent
 * from a string resource. onScrollChanged runs the base handling first and then forwards the new
 * horizontal and vertical offsets to the callback, if one is set. setUserAgent overrides a hook of
 * the base web view class.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.terms;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.dravaria.eap.example.R;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.ui.base.EAPBaseWebView;

public class CustomWebView extends EAPBaseWebView {

    private OnScrollChangedCallback mOnScrollChangedCallback;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the new left and top offsets are passed on, and the old ones are dropped. A null
        // callback means no listener, so scrolls are then ignored.
        if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScroll(l, t);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        // Only one listener is held. Setting another replaces it, and passing null removes it.
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    @Override
    protected void setUserAgent() {
        EAPLogger.d("Set Webview UserAgent: " + getResources().getString(R.string.user_agent_for_gbm));
        // The resource string is logged at debug level and then set as the user agent, replacing
        // the default for later requests from this view.
        getSettings().setUserAgentString(getResources().getString(R.string.user_agent_for_gbm));
    }

    /**
     * Implement in the activity/fragment/view that you want to listen to the WebView scroll events
     */
    public interface OnScrollChangedCallback {
        /**
         * Receives the view's new horizontal (l) and vertical (t) scroll origin.
         */
        void onScroll(int l, int t);

    }
}
