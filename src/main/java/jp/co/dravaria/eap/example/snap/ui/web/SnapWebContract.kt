/*
 * Defines both sides of the snap web screen. The view loads a given URL, shows or hides a loading
 * overlay, and shows a hint dialog when there are no my-brands. The presenter decides which URL to
 * load and when.
 */
package jp.co.dravaria.eap.example.snap.ui.web

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

interface SnapWebContract {

    interface View : BaseView {
        /**
         * webViewのリロード
         */
        fun loadWebView(url: String)

        /**
         * マイブランドがない場合のダイアログを表示します。
         */
        fun showMyBrandHintDialog()

        //region loading progress

        /**
         * 読み込み中のプログレス表示
         */
        fun showProgress()

        /**
         * 読み込み中のプログレス非表示
         */
        fun hideProgress()

        //endregion

    }

    interface Presenter<T : View> : BasePresenter<T> {

        fun loadWebView(myBrand : Boolean?)

        fun clearTasks()

        fun onResume()
    }
}
