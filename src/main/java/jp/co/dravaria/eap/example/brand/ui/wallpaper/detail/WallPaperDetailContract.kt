/*
 * Defines the MVP pair for the wallpaper detail screen. The view can enable or disable its
 * download icon, and the presenter receives app bar state changes along with the brand.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.detail

import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.ui.detail.AppBarStateChangeListener
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class WallPaperDetailContract {

    interface View : BaseView {
        fun activateDownloadIcon()
        fun inactivateDownloadIcon()
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun appbarStateChanged(state: AppBarStateChangeListener.State, brand: BrandModel)
    }
}
