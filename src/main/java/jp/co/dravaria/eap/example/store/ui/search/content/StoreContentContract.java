/*
 * Defines the view and presenter roles for the store content list and the integer codes they
 * share. 0 marks the root list and 1 the common list; these codes serve both as fragment view
 * types and as an item's move type.
 */
package jp.co.dravaria.eap.example.store.ui.search.content;

import java.util.List;

import jp.co.dravaria.eap.example.store.model.ContentModel;
import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

/**
 * 検索画面
 */
public class StoreContentContract {
    public static final String VIEW_TYPE = "type";
    public static final int VIEW_TYPE_ROOT = 0;
    public static final int VIEW_TYPE_COMMON = VIEW_TYPE_ROOT + 1;

    public interface View extends BaseView {
        void setContent(List<ContentModel> models);

        void showCommonContent();

        void moveMapFragment(String searchWord);
    }

    public interface Presenter<T extends BaseView> extends BasePresenter<T> {
        void setView(View mView);

        void setViewType(int type);

        void initContent(String word);

        void clickContent(ContentModel contentModel);
    }
}
