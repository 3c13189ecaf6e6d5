/*
 * Pairs the category screen with its presenter: the presenter loads one category level by optional
 * id and hands the list to showCategory.
 */
package jp.co.dravaria.eap.example.search.ui.category.search

import jp.co.dravaria.eap.example.contents.model.CategoryModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class CategorySearchContract {
    interface Presenter<T : BaseView> : BasePresenter<T> {

        fun loadCategory(categoryId: Int? = null)

    }

    interface View : BaseView {

        fun showCategory(list: ArrayList<CategoryModel>)

    }
}
