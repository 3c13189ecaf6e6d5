/*
 * Pairs the version screen's presenter and view interfaces, binding the presenter's generic view
 * type to VersionContract.View; neither interface adds members.
 */
package jp.co.dravaria.eap.example.app.ui.version;

import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class VersionContract {

    /**
     * Presenter
     */
    public interface Presenter extends BasePresenter<VersionContract.View> {
    }

    /**
     * View
     */
    public interface View extends BaseView {
    }
}
