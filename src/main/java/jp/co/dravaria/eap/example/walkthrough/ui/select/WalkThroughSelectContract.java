/*
 * Pairs the view and presenter interfaces of the select screen. The view shows or hides progress
 * and opens a web view at a Uri, and the presenter checks a mail address.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.select;

import android.net.Uri;

import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class WalkThroughSelectContract {

    public interface View extends BaseView {

        void showProgress();

        void hideProgress();

        /**
         * The presenter calls this with the redirect URL returned by the mail check.
         */
        void openGbmWebView(Uri uri);

    }

    public interface Presenter<T extends BaseView> extends BasePresenter<T> {

        void checkMailAddress(String mailAddress);

    }


}
