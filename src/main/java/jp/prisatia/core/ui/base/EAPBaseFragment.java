/*
 * Base fragment that logs its page to analytics on resume and attaches itself to the host
 * EAPBaseActivity's handler. It resumes that handler in onResume and pauses it in onPause, so the
 * handler follows the fragment's foreground state. Subclasses supply the page data, the screen
 * view and the presenter setup.
 */
package jp.prisatia.core.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import jp.co.brimetec.engagementanalytics.Event;
import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.ui.ProgressDialogFragment;

public abstract class EAPBaseFragment extends Fragment {

    /**
     * ロード系のダイアログ管理
     */
    public ProgressDialogFragment progressDialogFragment = null;

    /**
     * Set true in onResume and false in onStop, so it stays true while the fragment is only
     * paused.
     */
    private Boolean isRunning = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every onCreate creates a new ProgressDialogFragment, replacing any earlier one.
        progressDialogFragment = new ProgressDialogFragment();
    }

    public abstract void initPresenter();

    public void pageReload() {

    }

    @Override
    public void onResume() {
        super.onResume();
        trackingPageInternally();
        isRunning = true;


        // Only an EAPBaseActivity host has the handler. The fragment registers itself before
        // resuming the handler, so processMessage has a fragment to route messages through.
        if (getActivity() instanceof EAPBaseActivity) {
            ((EAPBaseActivity)getActivity()).handler.setActivity(this);
            ((EAPBaseActivity)getActivity()).handler.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getActivity() instanceof EAPBaseActivity) {
            ((EAPBaseActivity) getActivity()).handler.pause();
        }
    }

    @Override
    public void onStop() {
        isRunning = false;
        super.onStop();
    }

    protected void trackingPage(String page) {
        EAPBaseApplication.getInstance().trackingPage(page);
    }

    protected void trackingPage(String page, ScreenView screenView) {
        EAPBaseApplication.getInstance().trackingPage(page, screenView);
    }

    protected void trackingPage() {
        // Skips logging when the fragment is not between onResume and onStop.
        if (isRunning) {
            trackingPageInternally();
        }
    }

    protected void trackingEvent(GAEvent event, Event eaEvent) {
        EAPBaseApplication.getInstance().trackingEvent(event, eaEvent);
    }

    // Pageの場合のAnalyticsのカスタムディメンション
    private void trackingPageInternally() {
        EAPBaseApplication.getInstance().trackingPage(getAnalyticsPageData(), getAnalyticsScreenView());
    }

    public abstract String getAnalyticsPageData();
    public abstract ScreenView getAnalyticsScreenView();
}
