/*
 * Pairs the view and presenter interfaces of the store detail screen. The presenter loads a store
 * or changes its follow flag by id, and it answers through the view's showStoreDetail and
 * setFollow.
 */
package jp.co.dravaria.eap.example.store.ui.detail;

import jp.co.dravaria.eap.example.store.model.StoreModel;
import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class StoreDetailContract {

    public interface View extends BaseView {

        boolean isActive();

        void setLoadingIndicator(boolean active);

        void showMissingTask();

        void showStoreDetail(StoreModel model);

        void setFollow(Boolean followed);
    }

    public interface Presenter<T extends BaseView> extends BasePresenter<T> {

        void setView(View view);

        void requestViewModel(String storeId);

        void follow(String storeId, Boolean follow);

        void showTask(StoreModel model);

    }
}
