/*
 * Declares what the brand-choosing screen and its presenter ask of each other: the presenter
 * drives the brand list, progress, the two alert dialogs and moving on, while the view sends it
 * selections and asks it to save them.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.brand

import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.model.BrandSettingModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * This specifies the contract between the view and the presenter.
 */
class ChoosingFavoriteContract {
    interface View : BaseView {
        fun showBrands(brands: List<BrandModel>)
        fun nextFragment()
        fun showProgress()
        fun hideProgress()
        fun showNonSelectBrand()
        fun showErrorSelectBrand()
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun selectBrand(favoriteBrands: List<BrandSettingModel>)
        fun applyFavoriteBrand()
    }
}
