/*
 * Drives a screen that lists brands or categories for narrowing an item search, then opens the
 * next screen for the entry the user picks. setViewType stores a mode and the conditions data.
 * requestList then either builds brands from that stored data or fetches categories on an IO
 * thread and shows them on the main thread. The two startItemListActivity overloads wrap the pick
 * in a new ItemFilterModel and choose a view navigation method by viewType. Every subscription
 * goes into the shared CompositeDisposable, which onDestroy clears, and setView must come first
 * because view is lateinit.
 */
package jp.co.dravaria.eap.example.item.ui.search.common

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.CategoryListModel
import jp.co.dravaria.eap.example.contents.model.CategoryModel
import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.item.data.ItemRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.CartBadgeEvent

class ItemSearchCommonPresenter @Inject
constructor(
        var itemRepository: ItemRepository,
        var compositeDisposable: CompositeDisposable
) : ItemSearchCommonContract.Presenter<ItemSearchCommonContract.View> {

    private lateinit var view: ItemSearchCommonContract.View
    // True after the view could not apply a cart badge event (setCartView returned false), so
    // cartUpdate() tries again later.
    var cartUpdate: Boolean = false
    var viewType : Int? = 0
    var dataListModel: ConditionsModel? = null
    var listType = ItemFilterType.LIST_TYPE_BRAND

    override fun setView(view: ItemSearchCommonContract.View) {
        this.view = view
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    override fun cartUpdate() {
        // Retries only after a failed attempt; a successful setCartView turns the flag back to
        // false.
        if (cartUpdate) {
            cartUpdate = !view.setCartView()
        }
    }

    override fun setCheckCartEvent() {
        // Each CartBadgeEvent posted on the bus refreshes the cart view on the main thread until
        // onDestroy clears the subscription.
        compositeDisposable.add(RxEventBus.toFlowable(CartBadgeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    cartUpdate = !view.setCartView()
                }))
    }

    override fun setViewType(type : Int, dataListModel: ConditionsModel?){
        this.viewType = type
        // Kept for requestList, which reads brands from it without any network call.
        this.dataListModel = dataListModel
    }

    override fun requestList(listType: ItemFilterType, categoryId: Int?) {
        // Remembered so that a category with children reopens the search with the same list type.
        this.listType = listType
        when(listType){
            ItemFilterType.LIST_TYPE_BRAND -> {
                val list = arrayListOf<BrandModel>()
                // If dataListModel or its brands is null, the loop is skipped and an empty list is
                // shown.
                dataListModel?.brands?.forEach {
                    val model = BrandModel()
                    model.id = it.id
                    model.name = it.name
                    list.add(model)
                }
                view.showBrand(list)
            }
            ItemFilterType.LIST_TYPE_CATEGORY -> {
                // categoryId may be null and is passed to the repository unchanged.
                itemRepository.category(categoryId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : NetworkObserver<CategoryListModel>() {
                            override fun onSuccess(list: CategoryListModel) {
                                view.showCategory(list.content.categories)
                            }
                            override fun onSubscribe(d: Disposable) {
                                // Registering the disposable lets onDestroy cancel a request that
                                // has not finished.
                                compositeDisposable.add(d)
                            }
                        })
            }
            else -> {
            }
        }
    }

    override fun startItemListActivity(model: BrandModel) {
        val filterModel = ItemFilterModel()
        filterModel.selectBrand.add(ConditionsBrandsModel(model.id, model.name ))
        // viewType 0 and 1 pick the destination; any other value, including null, opens nothing.
        when(viewType){
            0 -> view.startItemListActivity(filterModel)
            1 -> view.startPostItemListActivity(filterModel)
        }
    }

    override fun startItemListActivity(model: CategoryModel) {
        val filterModel = ItemFilterModel()
        filterModel.selectCategory = ConditionsCategoryModel(model.id, model.name)
        // A category with children opens this search screen again for that category id; a category
        // without children goes straight to the item list with the category as the filter.
        if(model.childrenCategories){
            when(viewType){
                0 -> view.startItemSearchCommonActivity(model.id, listType)
                1 -> view.startPostItemSearchCommonActivity(model.id, listType)
            }
        } else {
            when(viewType){
                0 -> view.startItemListActivity(filterModel)
                1 -> view.startPostItemListActivity(filterModel)
            }
        }
    }
}
