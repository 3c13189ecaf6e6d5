/*
 * Declares the item search contract between the screen's View and its Presenter. The View side
 * receives suggestion lists and navigation requests. The Presenter side takes user actions such as
 * suggestion lookup, brand and category navigation, cart updates and image recognition.
 */
package jp.co.dravaria.eap.example.item.ui.search

import java.util.ArrayList
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.contents.model.SuggestModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * 商品検索コントラクトクラス.
 *
 */
class ItemSearchContract {

    /**
     * 商品検索画面用のView.
     */
    interface View : BaseView {
        fun viewSuggest(list: ArrayList<SuggestModel>)
        fun startItemListActivity(itemFilterModel: ItemFilterModel, saveHistory: Boolean)
        /**
         * conditionsModel is nullable, so callers may start a search screen with no preset
         * conditions.
         */
        fun startItemSearchActivity(listType: ItemFilterType, conditionsModel: ConditionsModel?)
        fun startItemListActivityToImage(originalFile: String)
        fun startPostItemListActivity(itemFilterModel: ItemFilterModel)
        fun startPostItemSearchActivity(listType: ItemFilterType, conditionsModel: ConditionsModel?)
        fun setCartView(): Boolean
    }

    /**
     * 商品検索画面用のPresenter.
     */
    interface Presenter<T : BaseView> : BasePresenter<T> {
        /**
         * word defaults to null, so suggest() may be called with no argument.
         */
        fun suggest(word: String? = null)
        fun startActivityBrand()
        fun startActivityCategory()
        fun startItemListActivity(itemFilterModel: ItemFilterModel, saveHistory: Boolean)
        fun cartUpdate()
        /**
         * Unlike startItemListActivityToImage, this accepts null. A null file cannot be passed on
         * to that View method without a check.
         */
        fun recognitions(originalFile: String?)
        fun setViewType(type: Int)
        fun requestList()
        fun setCheckCartEvent()
        fun onDestroy()
    }
}
