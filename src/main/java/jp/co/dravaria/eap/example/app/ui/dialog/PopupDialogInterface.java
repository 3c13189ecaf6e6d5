package jp.co.dravaria.eap.example.app.ui.dialog;

/**
 * ポップアップダイアログのインターフェース
 */
public interface PopupDialogInterface {
    /**
     * ポップアップ画面表示可否を返す
     * @return ポップアップ画面表示可能の場合はtrue
     */
    boolean isPossiblePop();
}
