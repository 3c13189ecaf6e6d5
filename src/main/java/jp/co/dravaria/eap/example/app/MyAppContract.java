/*
 * Groups the presenter and view interfaces of the application-level contract. The presenter starts
 * the app API calls, refreshes the user through a callback, saves and sends the Firebase token,
 * and fetches unread counts. The view shows the update, notice, news and other dialogs, and
 * reports whether a dialog is already showing.
 */
package jp.co.dravaria.eap.example.app;

import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.co.dravaria.eap.example.contents.model.NoticeModel;
import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class MyAppContract {

    public interface Presenter<T extends BaseView> extends BasePresenter<T> {


        void startAppAPI();

        void updateMe(MyApplication.Callback callback, boolean force);

        void putFireBaseToken();

        void saveFireBaseToken(String str);

        boolean isShowPopUpDialog();

        void setShowPopUpDialog(boolean showPopUpDialog);

        void setAppStartOn(boolean appStartOn);

        void getNoticeUnreadCount();

        void getNewsUnreadCount();
    }

    public interface View extends BaseView {


        void setBasicDimensions();

        void showUpdateDialog(String updateMessage);

        void showNoticeDialog(NoticeModel noticeModel);

        void showNewsDialog(NewsModel newsModel);

        boolean isShowDialog();

        void showMileDialog();

        void showRToasterDialog();
        void setShowPopUpDialog(boolean showPopUpDialog);
    }
}
