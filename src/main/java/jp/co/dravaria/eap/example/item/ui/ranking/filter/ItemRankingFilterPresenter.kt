/*
 * Holds the filter being edited on the ranking filter screen, together with the search conditions
 * loaded for it. setView must come first, because every other method calls the view. addFilter
 * sets the filter, and updateFilter and removeFilter change it in place. Each of these three ends
 * by passing the same filter object to viewFilter. requestList loads the conditions on an IO
 * thread and keeps them for the brand screen.
 */
package jp.co.dravaria.eap.example.item.ui.ranking.filter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.ConditionsColorModel
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.contents.model.ConditionsOrderModel
import jp.co.dravaria.eap.example.contents.model.ConditionsPriceRangesModel
import jp.co.dravaria.eap.example.contents.model.ConditionsStockTypesModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.item.data.ItemRepository

class ItemRankingFilterPresenter @Inject constructor(var itemRepository: ItemRepository, var compositeDisposable: CompositeDisposable) : ItemRankingFilterContract.Presenter<ItemRankingFilterContract.View> {

    /**
     * Reading this before a non-null setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: ItemRankingFilterContract.View

    var brands: String? = null

    /**
     * Replaced by addFilter and changed in place afterwards. The same instance goes to every view
     * callback, including the result handed back by backItemListActivity.
     */
    var filter: ItemFilterModel = ItemFilterModel()

    var conditionsModel : ConditionsModel? = null


    /**
     * A null view is ignored, so any earlier view stays in place.
     */
    override fun setView(view: ItemRankingFilterContract.View?) {
        if (view != null) {
            this.view = view
        }
    }

    /**
     * The subscription is added to compositeDisposable when it starts, so the fragment's
     * onDestroyView can cancel it. The result arrives on the main thread. Only success is handled
     * here, and until a success arrives conditionsModel stays null.
     */
    override fun requestList() {
        itemRepository.conditions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<ConditionsModel>() {
                override fun onSuccess(model: ConditionsModel) {
                    conditionsModel = model
                }

            })
    }

    override fun addFilter(filter: ItemFilterModel) {
        // Keeps the given object itself rather than a copy, so later updates change the caller's
        // instance too.
        this.filter = filter
        view.viewFilter(this.filter)
    }

    override fun updateFilter(type: ItemFilterType,
                              selectWord: ArrayList<String>?,
                              selectBrand: ArrayList<ConditionsBrandsModel>?,
                              selectCategory: ConditionsCategoryModel?,
                              selectColor: ArrayList<ConditionsColorModel>?,
                              selectStock: ConditionsStockTypesModel?,
                              selectPrice: ConditionsPriceRangesModel?,
                              selectOrder: ConditionsOrderModel?) {
        // Changes the held filter in place and then redraws it, so the view always shows the
        // filter's current state.
        filter.updateFilter( type,
            selectWord,
            selectBrand,
            selectCategory,
            selectColor,
            selectStock,
            selectPrice,
            selectOrder)
        view.viewFilter(this.filter)
    }

    override fun removeFilter(type: ItemFilterType, targetId: String?) {
        filter.removeFilter(type, targetId)
        view.viewFilter(this.filter)
    }

    override fun startActivityBrand() {
        // Passes a null brand list if requestList has not succeeded yet.
        view.startActivityBrand(filter, conditionsModel?.brands)
    }

    override fun startActivityCategory() {
        view.startActivityCategory(filter)
    }

    override fun backItemListActivity() {
        // The view returns this filter as the activity result.
        view.backItemListActivity(filter)
    }




}
