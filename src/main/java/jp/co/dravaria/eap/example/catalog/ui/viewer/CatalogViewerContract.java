/*
 * Pairs the view and presenter interfaces of the catalog viewer screen. The presenter decides
 * through showGuideIfNeeded whether the guide appears, and the view shows the guide and single
 * pages.
 */
package jp.co.dravaria.eap.example.catalog.ui.viewer;

import android.widget.ImageView;

import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class CatalogViewerContract {

    public interface View extends BaseView {

        /**
         * ガイドを表示し開き方を案内する
         */
        void showGuide();

        /**
         * 指定の番号のページを表示する。
         */
        void showCatalogPage(final int page, final ImageView imageView);
    }

    public interface Presenter<T extends BaseView> extends BasePresenter<T> {

        /**
         * Takes this contract's View, not the generic BaseView type parameter.
         */
        void setView(View view);

        /**
         * 必要に応じてガイドを表示する
         */
        void showGuideIfNeeded(final int catalogId);
    }
}
