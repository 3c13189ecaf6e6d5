/*
 * Pairs a presenter that checks a mail address with a view that exposes progress, dismissal and
 * analytics hooks. WebStoreLoginDialogFragment implements View and WebStoreLoginDialogPresenter
 * implements Presenter. The view hands the entered address to checkMailAddress, and the presenter
 * then calls back into the view's progress, dismissal and tracking methods.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.webstore;

import android.content.Context;

import jp.co.brimetec.engagementanalytics.Event;
import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class WebStoreLoginDialogContract {

    public interface Presenter<T extends BaseView> extends BasePresenter<T> {

        /**
         * The context is used by the implementation to start the follow-up activity, so it must be
         * able to launch activities.
         */
        void checkMailAddress(Context context, String mailAddress);
    }

    public interface View extends BaseView {

        void showProgress();

        void hideProgress();

        void dismissDialog();

        /**
         * Receives the redirect URL returned by a successful mail check, not the URL the dialog
         * was opened with.
         */
        void sendLoginTrackingEvent(String url);

        /**
         * viewをトラッキングします。
         *
         * @return {@link String}
         */
        String getAnalyticsPageData();

        /**
         * viewをトラッキングします。
         *
         * @return {@link ScreenView}
         */
        ScreenView getAnalyticsScreenView();

        /**
         * viewのイベントをトラッキングします。
         *
         * @param event1       {@link GAEvent}
         * @param event2       {@link Event}
         */
        void trackingEvent(GAEvent event1, Event event2);
    }
}
