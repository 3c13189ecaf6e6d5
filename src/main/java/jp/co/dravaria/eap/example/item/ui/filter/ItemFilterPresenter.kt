/*
 * Holds the filter screen's state between the view and ItemRepository. itemFilterModel keeps the
 * current selections, and each add, update or remove call changes it and then sends the whole
 * model back to the view through viewFilter. requestList loads the selectable conditions in the
 * background into conditionsModel. The startActivity methods do nothing until that load has
 * succeeded; after that they pass the view the current selection together with the loaded
 * conditions. Request subscriptions are added to the injected compositeDisposable, so whoever owns
 * it can dispose them.
 */
package jp.co.dravaria.eap.example.item.ui.filter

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
import jp.co.dravaria.eap.example.contents.model.SuggestModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.item.data.ItemRepository

/**
 * 検索絞り込み画面のpresenter
 */
class ItemFilterPresenter @Inject constructor(
    var itemRepository: ItemRepository,
    var compositeDisposable: CompositeDisposable
) : ItemFilterContract.Presenter<ItemFilterContract.View> {

    /**
     * Stays null until the conditions request succeeds. While it is null, every startActivity call
     * is silently skipped.
     */
    var conditionsModel: ConditionsModel? = null

    /** フィルターモデル */
    var itemFilterModel = ItemFilterModel()

    /**
     * lateinit, so setView must be given a non-null view before any method here touches view, or
     * an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var view: ItemFilterContract.View

    override fun setView(view: ItemFilterContract.View?) {
        // A null argument is ignored, which keeps the previously set view.
        if (view != null) {
            this.view = view
        }
    }

    override fun addFilter(model: ItemFilterModel) {
        // Merges into the existing model instead of replacing it, then redraws the view from the
        // merged result.
        itemFilterModel.addFilter(model)
        view.viewFilter(itemFilterModel)
    }

    override fun updateFilter(
        removeType: ItemFilterType?,
        selectWord: ArrayList<String>?,
        selectBrand: ArrayList<ConditionsBrandsModel>?,
        selectCategory: ConditionsCategoryModel?,
        selectColor: ArrayList<ConditionsColorModel>?,
        selectStock: ConditionsStockTypesModel?,
        selectPrice: ConditionsPriceRangesModel?,
        selectOrder: ConditionsOrderModel?
    ) {
        // Arguments are passed on unchanged. Callers using the Contract interface can leave out
        // any select argument, which then arrives as null.
        this.itemFilterModel.updateFilter(
            removeType,
            selectWord,
            selectBrand,
            selectCategory,
            selectColor,
            selectStock,
            selectPrice,
            selectOrder
        )
        view.viewFilter(this.itemFilterModel)
    }

    override fun removeFilter(type: ItemFilterType, targetId: String?) {
        itemFilterModel.removeFilter(type, targetId)
        view.viewFilter(itemFilterModel)
    }

    /**
     * 初期化時のリクエスト
     *
     */
    override fun requestList() {
        // subscribeOn runs the request on the io scheduler. observeOn delivers onSuccess on the
        // main thread, so the result is written and the view touched from the UI thread.
        itemRepository.conditions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<ConditionsModel>() {

                override fun onSuccess(model: ConditionsModel) {
                    // Overwrites any earlier result, so calling requestList again replaces the
                    // loaded conditions.
                    conditionsModel = model
                }
            })
    }

    /**
     * サジェストの取得
     *
     */
    override fun suggest(word: String) {
        // Each call starts its own request without cancelling earlier ones. viewSuggest may
        // therefore receive lists in the order requests finish, not the order they were made.
        itemRepository.suggest(word)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<ArrayList<SuggestModel>>() {

                override fun onSuccess(list: ArrayList<SuggestModel>) {
                    view.viewSuggest(list)
                }
            })
    }

    override fun startActivityBrand() {
        conditionsModel?.let {
            // Sends the current selection and the full conditions so the picker can mark what is
            // already chosen.
            view.startActivityBrand(itemFilterModel.selectBrand, it)
        }
    }

    override fun startActivityCategory() {
        conditionsModel?.let {
            view.startActivityCategory(itemFilterModel.selectCategory, it)
        }
    }

    override fun startActivityColor() {
        conditionsModel?.let {
            view.startActivityColor(itemFilterModel.selectColor, it)
        }
    }

    override fun startActivityStock() {
        conditionsModel?.let {
            view.startActivityStock(itemFilterModel.selectStock, it)
        }
    }

    override fun startActivityPrice() {
        conditionsModel?.let {
            view.startActivityPrice(itemFilterModel.selectPrice, it)
        }
    }

    override fun startActivityOrders() {
        conditionsModel?.let {
            view.startActivityOrders(itemFilterModel.selectOrder, it)
        }
    }

    override fun backItemListActivity() {
        // If nothing is selected, the user is shown a dialog and the model is not returned to the
        // list screen.
        if (itemFilterModel.isNonFilter) {
            view.showNonSelectTagDialog()
        } else {
            view.backItemListActivity(itemFilterModel)
        }
    }
}
