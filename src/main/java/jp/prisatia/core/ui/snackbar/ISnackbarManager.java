package jp.prisatia.core.ui.snackbar;

import android.view.View;

/**
 * In SnackbarManager, show calls made while a snackbar is visible wait in order, and the base
 * message appears only once nothing is waiting. The stringRes overloads read the text from
 * parentView's context at call time, so parentView must not be null.
 */
interface ISnackbarManager {
    /**
     * ベースとなるスナックバーを登録
     * @param parentView
     * @param message
     */
    void registerBaseMessage(View parentView, String message);

    /**
     * ベースとなるスナックバーを削除
     */
    void unregisterBaseMessage();

    /**
     * スナックバーを表示
     * @param parentView スナックバーを表示するViewのRootView（CoordinatorLayoutをRootとするViewを指定する）
     * @param string スナックバーに表示する文字列
     * @param duration スナックバーの表示期間
     */
    void show(View parentView, String string, int duration);

    /**
     * スナックバーを表示
     * @param parentView スナックバーを表示するViewのRootView（CoordinatorLayoutをRootとするViewを指定する）
     * @param stringRes スナックバーに表示する文字列のStringResource
     * @param duration スナックバーの表示期間
     */
    void show(View parentView, int stringRes, int duration);

    /**
     * スナックバーを表示
     * @param parentView スナックバーを表示するViewのRootView（CoordinatorLayoutをRootとするViewを指定する）
     * @param string スナックバーに表示する文字列
     * @param duration スナックバーの表示期間
     * @param action スナックバーに表示するボタン
     */
    void show(View parentView, String string, int duration, SnackbarManager.Action action);

    /**
     * スナックバーを表示
     * @param parentView スナックバーを表示するViewのRootView（CoordinatorLayoutをRootとするViewを指定する）
     * @param stringRes スナックバーに表示する文字列のStringResource
     * @param duration スナックバーの表示期間
     * @param action スナックバーに表示するボタン
     */
    void show(View parentView, int stringRes, int duration, SnackbarManager.Action action);
}
