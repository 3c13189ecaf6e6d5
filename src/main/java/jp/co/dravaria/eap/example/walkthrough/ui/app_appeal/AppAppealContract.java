/*
 * Groups the app-appeal screen's contract: the view shows and hides progress, and the presenter
 * exposes putUserDevice.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.app_appeal;

import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class AppAppealContract {

    public interface View extends BaseView {

        void showProgress();

        void hideProgress();
    }

    public interface Presenter<T extends BaseView> extends BasePresenter<T> {

        void putUserDevice();
    }

}
