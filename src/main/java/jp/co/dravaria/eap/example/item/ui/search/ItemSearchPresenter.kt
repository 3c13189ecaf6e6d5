/*
 * Handles the item search screen, holding its state and calling ItemRepository off the main
 * thread. Requests run on the io scheduler, their results arrive on the main thread, and each
 * subscription is added to compositeDisposable so that onDestroy cancels it. setView must run
 * before any callback touches the view. setViewType chooses between the item and post screens for
 * every navigation call. The conditionsModel stored by requestList is passed along when brand or
 * category search opens, and it stays null until that request succeeds.
 */
package jp.co.dravaria.eap.example.item.ui.search

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.contents.model.SuggestModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.item.data.ItemRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.CartBadgeEvent

class ItemSearchPresenter @Inject constructor(
    var itemRepository: ItemRepository,
    var compositeDisposable: CompositeDisposable): ItemSearchContract.Presenter<ItemSearchContract.View> {

    private lateinit var view : ItemSearchContract.View

    override fun setView(view: ItemSearchContract.View?) {
        // A null argument leaves the lateinit view unset, and any later access to view then
        // throws.
        this.view = view ?: return
    }

    /**
     * Holds the negation of the last setCartView result, so cartUpdate() retries only while the
     * last call returned false.
     */
    var cartUpdate :Boolean = false
    /**
     * Only 0 and 1 select a screen in the navigation methods; any other value, including null,
     * starts nothing.
     */
    var viewType : Int? = 0
    var brands :String? = null
    var conditionsModel: ConditionsModel? = null
    override fun onDestroy() {
        // Disposes the cart badge subscription and any requests still in flight.
        compositeDisposable.clear()
    }

    override fun cartUpdate() {
        if (cartUpdate) {
            cartUpdate = !view.setCartView()
        }
    }

    override fun setCheckCartEvent() {
        // Every CartBadgeEvent redraws the cart on the main thread; the subscription lives until
        // onDestroy clears the disposables.
        compositeDisposable.add(
            RxEventBus.toFlowable(CartBadgeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ -> cartUpdate = !view.setCartView() }
        )
    }

    override fun setViewType(type: Int) {
        viewType = type
    }

    override fun requestList() {
        itemRepository.conditions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<ConditionsModel>(){
                override fun onSuccess(model: ConditionsModel) {
                    conditionsModel = model
                }
            })
    }

    override fun suggest(word: String?) {
        // A null word is sent as an empty string rather than skipping the request.
        itemRepository.suggest(word ?: "").observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<ArrayList<SuggestModel>>() {
                override fun onSuccess(list: ArrayList<SuggestModel>) {
                    view.viewSuggest(list)
                }
            })
    }

    override fun startItemListActivity(itemFilterModel: ItemFilterModel, saveHistory: Boolean) {
        when (viewType) {
            0 -> {
                view.startItemListActivity(itemFilterModel, saveHistory)
            }
            1 -> {
                view.startPostItemListActivity(itemFilterModel)
            }
        }
    }

    override fun startActivityBrand() {
        startItemSearchActivity(ItemFilterType.LIST_TYPE_BRAND)
    }

    override fun startActivityCategory() {
        startItemSearchActivity(ItemFilterType.LIST_TYPE_CATEGORY)
    }

    private fun startItemSearchActivity(listType: ItemFilterType) {
        when (viewType) {
            0 -> {
                view.startItemSearchActivity(listType, conditionsModel)
            }
            1 -> {
                view.startPostItemSearchActivity(listType, conditionsModel)
            }
        }
    }

    override fun recognitions(originalFile: String?) {
        // A null file is ignored and no screen is opened.
        originalFile?.let {
            view.startItemListActivityToImage(it) }
    }
}
