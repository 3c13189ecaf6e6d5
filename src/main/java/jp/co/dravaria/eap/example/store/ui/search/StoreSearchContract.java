/*
 * Constants and the view and presenter interfaces shared by the store search screen.
 * VIEW_TYPE_ROOT and VIEW_TYPE_COMMON serve both as the fragment argument stored under VIEW_TYPE
 * and as the move types that clickContent switches on.
 */
package jp.co.dravaria.eap.example.store.ui.search;

import java.util.List;

import jp.co.dravaria.eap.example.store.model.ContentModel;
import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class StoreSearchContract {
    public static final int VIEW_TYPE_ROOT = 0;
    public static final int VIEW_TYPE_COMMON = 1;

    public static final String VIEW_TYPE = "type";

    public interface View extends BaseView {
        void setRootContent(List<ContentModel> list);

        void setContent(List<ContentModel> list);

        void showCommonContent();

        void moveMapFragment(String searchParam);

        /**
         * The adapter passes null here to clear the current category selection.
         */
        void updateCategoryId(Integer categoryId);
    }

    public interface Presenter<T extends BaseView> extends BasePresenter<T> {
        void initContent(String searchWord);

        void clickContent(ContentModel contentModel);

        void setView(View view);

        void setViewType(int type);
    }
}
