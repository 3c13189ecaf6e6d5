package jp.co.dravaria.eap.example.app.ui;

import java.util.List;

import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerCustomItem;
import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

/**
 * Mainコンテナーの契約インターフェース
 */
public class MainContract {
    /**
     * ビュー
     */
    public interface View extends BaseView {
        /**
         * お知らせのバッジ
         *
         * @param show trueの場合は表示
         */
        void setNotificationBadge(boolean show);

        /**
         * カートのバッジ
         *
         * @param show trueの場合は表示
         */
        void setCartBadge(boolean show);

        /**
         * ハンバーガーアイコンを設定します
         *
         * @param resId 画像リソースID
         */
        void setHamburgerIcon(int resId);

        /**
         * ナビゲーションのアイテム
         *
         * @param items ナビゲーションアイテムリスト
         */
        void updateNavItems(List<NavigationDrawerCustomItem> items);
    }

    /**
     * プレゼンターの契約インターフェース
     *
     * @param <T> ビュー
     */
    public interface Presenter<T extends BaseView> extends BasePresenter<T> {
        /**
         * 読まれた通知
         *
         * @param notificationId 通知ID
         */
        void getNotificationRead(int notificationId);

        /**
         * ナビゲーションアイテムを取得する
         */
        void getNavigationDrawerItems();
    }
}
