/*
 * Pairs the view and presenter roles for brand search. The presenter turns a ConditionsBrandsModel
 * list into BrandModel rows and hands them to showBrands.
 */
package jp.co.dravaria.eap.example.brand.ui.search

import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class BrandSearchContract {


    interface View : BaseView {
        fun showBrands(brands: List<BrandModel>)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun loadBrands(brands: ArrayList<ConditionsBrandsModel>)
        fun clearTasks()
    }
}
