/*
 * Drives a paged item search list for its view: requestList fetches the next page from
 * ItemRepository on an io thread, handles it on the main thread, and advances the request model's
 * offset and total so the next call continues where the last stopped. reload drops the pending
 * request and starts over with a new request model. Filters are kept as a base set plus a working
 * copy that each request applies, and cart badge events refresh the cart view. setView must be
 * called before any method that uses the view.
 */
package jp.co.dravaria.eap.example.item.ui.list

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.ItemListModel
import jp.co.dravaria.eap.example.contents.model.ItemSearchRequestModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.CartBadgeEvent

class ItemListPresenter @Inject constructor(
        var itemRepository: ItemRepository,
        var compositeDisposable: CompositeDisposable) : ItemListContract.Presenter<ItemListContract.View> {

    private lateinit var view: ItemListContract.View

    /**
     * Holds true when the last setCartView call returned false, so cartUpdate() tries again.
     */
    var cartUpdate = false

    var loading = false

    /**
     * Gathers the filters passed to addFilter with start set; filterReset rebuilds the working
     * filter from this set.
     */
    var baseItemFilterModel = ItemFilterModel()

    var itemFilterModel = ItemFilterModel()

    private var requestModel = ItemSearchRequestModel()

    private var listDisposable: Disposable? = null

    override fun setView(view: ItemListContract.View?) {
        this.view = view!!
    }

    override fun reload() {
        // Removing the disposable from the composite also disposes it, so a late response cannot
        // advance the new request model.
        listDisposable?.let { compositeDisposable.remove(it) }
        loading = false
        requestModel = ItemSearchRequestModel()
        requestList()
    }

    override fun requestList() {
        // This flag blocks overlapping requests. It is set back to false on success, on error or on reload.
        if (!loading) {
            // Paging stops once offset reaches maxCount; for example, with a total of 45, three
            // pages of 15 bring offset to 45 and later calls do nothing.
            if (requestModel.maxCount > requestModel.offset) {
                loading = true
                requestModel.itemSearchList.resetFilter(itemFilterModel)
                itemRepository.list(requestModel).observeOn(AndroidSchedulers.mainThread()).doOnError { loading = false; view.hideProgress() }.subscribeOn(Schedulers.io()).subscribe(object : NetworkObserver<ItemListModel>() {

                    override fun onSuccess(listModel: ItemListModel) {
                        // The offset grows by the number of items returned, and maxCount follows
                        // the server total.
                        requestModel.offset += listModel.count
                        requestModel.maxCount = listModel.total
                        view.setContent(listModel.items, listModel.total, requestModel.offset)
                        loading = false
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        listDisposable = disposable
                        compositeDisposable.add(disposable)
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        // Clearing disposes both the list request and the cart event subscription, and the
        // composite can still be used afterwards.
        compositeDisposable.clear()
    }

    override fun cartUpdate() {
        if (cartUpdate) {
            cartUpdate = !view.setCartView()
        }
    }

    override fun setCheckCartEvent() {
        compositeDisposable.add(RxEventBus.toFlowable(CartBadgeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
            cartUpdate = !view.setCartView()
        })
    }

    override fun filterReset() {
        itemFilterModel = ItemFilterModel()
        itemFilterModel.addFilter(baseItemFilterModel)
        view.viewFilter(itemFilterModel)
    }

    override fun addFilter(itemFilterModel: ItemFilterModel, start: Boolean) {
        if (start) {
            baseItemFilterModel.addFilter(itemFilterModel)
        }

        // A new working model is filled from the argument, so later changes go to a copy and not
        // to the caller's object.
        this.itemFilterModel = ItemFilterModel()
        this.itemFilterModel.addFilter(itemFilterModel)
        view.viewFilter(this.itemFilterModel)
    }

    override fun moveDetailModel(model: ItemSummaryModel) {
        view.startDetailActivity(model)
    }

    override fun filterString(): String {
        return itemFilterModel.filterString()
    }

}
