/*
 * Sets out the two-way contract for the brand setting screen. The view shows lists, progress,
 * errors and closes itself when the presenter tells it to. The presenter loads and saves brands,
 * cancels its work and keeps the last loaded brand list.
 */
package jp.co.dravaria.eap.example.brand.ui.setting.menu

import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

interface BrandSettinggMenuContract {
    /**
     * T is bound to View, so a presenter can only be given a view of this screen.
     */
    interface Presenter<T : View> : BasePresenter<T> {
        /**
         * Holds the most recently loaded brands; onResume shows it again.
         */
        var brandListModel: BrandListModel
        fun loadBrands()
        fun clearTasks()
        fun onResume(brandListModel: BrandListModel)
        fun setSelectMyBrand(brandModelList: List<BrandModel>)
        fun applyFavoriteBrand(selectMyBrandList: List<BrandModel>)
    }

    interface View : BaseView {
        fun closePage()
        fun showLoginError(message: String)
        fun showSelectBrands(brandList: List<BrandModel>)
        fun showProgress()
        fun hideProgress()
    }
}
