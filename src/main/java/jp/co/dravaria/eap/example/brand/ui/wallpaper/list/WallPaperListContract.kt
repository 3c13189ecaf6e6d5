/*
 * Declares the MVP pair for the wallpaper list: the view adds nothing to BaseView, and the
 * presenter adds a callback for app bar state changes that carries the brand.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.list

import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.ui.detail.AppBarStateChangeListener
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class WallPaperListContract {

    interface View : BaseView

    interface Presenter<T : BaseView> : BasePresenter<T> {

        fun appbarStateChanged(state: AppBarStateChangeListener.State, brand: BrandModel);
    }
}
