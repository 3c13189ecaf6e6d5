/*
 * Pairs the download screen's presenter with its view: the presenter fetches a catalog's pages and
 * drives the view through progress updates, then either hands off to the viewer or closes the
 * activity, with or without an error message.
 */
package jp.co.dravaria.eap.example.catalog.ui.download;

import jp.co.dravaria.eap.example.catalog.model.CatalogDataModel;
import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class CatalogDownloadContract {
    public interface Presenter<T extends BaseView> extends BasePresenter<T> {

        /**
         * View を設定します。
         *
         * @param view ビュークラスのインスタンス
         */
        void setView(View view);

        /**
         * 対象カタログの全ページ情報を取得します。
         *
         * @param catalogId SWSカタログID
         */
        void loadCatalogPages(int catalogId);
    }

    /**
     * The presenter calls these on the main thread, because it observes every result there.
     */
    public interface View extends BaseView {

        /**
         * プログレスを表示します。
         */
        void showProgress();

        /**
         * プログレスのMAXレベルを設定します。
         */
        void setProgressLineMax(int max);

        /**
         * 進行率を設定します。
         */
        void setProgressRatio(int current, int max);

        /**
         * カタログ閲覧画面へ画面遷移します。
         */
        void moveToCatalogActivity(int swsCatalogId, CatalogDataModel catalogDataModel);

        /**
         * Activity を終了します。
         */
        void finishActivity();

        /**
         * 通信エラーが発生したことを表示し Activity を終了します。
         */
        void finishActivityOnError();
    }
}
