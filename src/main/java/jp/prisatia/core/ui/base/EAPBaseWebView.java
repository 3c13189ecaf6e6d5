/*
 * WebView base that applies one set of settings from each of its constructors. It enables
 * JavaScript, DOM storage and geolocation, uses a wide viewport with overview mode, and allows
 * pinch zoom without on-screen controls. It then asks the subclass to set its user agent.
 */
package jp.prisatia.core.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public abstract class EAPBaseWebView extends WebView {

    public EAPBaseWebView(Context context) {
        super(context);
        init();
    }

    public EAPBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EAPBaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public EAPBaseWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // Skips setup in the layout editor preview.
        if (isInEditMode()) return;

        getSettings().setJavaScriptEnabled(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setGeolocationEnabled(true);

        setUserAgent();
    }
    
    /**
     * Runs during construction, so the subclass's instance fields still hold their default values
     * when it is called.
     */
    abstract protected void setUserAgent();

}
