/*
 * Loads one item's detail through the repository on an IO thread and hands the result to the view
 * on the main thread, keeping the model so later color choices can swap the main image. setView
 * must run before any method that touches the view, because that field is lateinit. Both the
 * detail request and the cart badge event subscription go into the shared CompositeDisposable,
 * which onDestroy clears. The cartUpdate flag is set to the negation of setCartView's result, so a
 * false return leaves the cart refresh pending for the next cartUpdate call.
 */
package jp.co.dravaria.eap.example.item.ui.detail

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.item.data.ItemRepository
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.CartBadgeEvent

class ItemDetailPresenter @Inject
internal constructor(
        var itemRepository: ItemRepository,
        var compositeDisposable: CompositeDisposable
) : ItemDetailContract.Presenter<ItemDetailContract.View> {

    private lateinit var view: ItemDetailContract.View
    // Stored by requestViewModel so reload can repeat the last request; while it is null, reload
    // does nothing.
    var targetId: Long? = null
    // Null until the first successful response, so selectVariation and selectDefVariation do
    // nothing before then.
    private var itemSummaryModel: ItemSummaryModel? = null
    var cartUpdate: Boolean = false


    override fun setView(view: ItemDetailContract.View) {
        this.view = view!!
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    override fun cartUpdate() {
        if (cartUpdate) {
            cartUpdate = !view.setCartView()
        }
    }

    override fun setCheckCartEvent() {
        val disposable = RxEventBus
                .toFlowable(CartBadgeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { cartUpdate = !view.setCartView() }
        compositeDisposable.add(disposable)
    }

    override fun reload() {
        targetId?.let { requestViewModel(it) }
    }

    override fun requestViewModel(targetId: Long) {
        this.targetId = targetId
        itemRepository
                .detail(targetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(object : NetworkObserver<ItemSummaryModel>() {
                    override fun onSuccess(model: ItemSummaryModel) {
                        itemSummaryModel = model
                        view.setContent(model)
                    }
                })
    }

    override fun selectVariation(code: String) {
        itemSummaryModel?.variations?.let { list ->
            for (model in list) {
                // Every variation with a matching color code triggers initMainImage, so duplicate
                // codes set the image more than once.
                if (model.color?.code == code) {
                    // メイン画像を変更
                    view.initMainImage(model.images)
                }
            }
        }
    }

    override fun selectDefVariation(): String {
        var selectCode = ""
        itemSummaryModel?.variations?.let { list ->
            for (model in list) {
                // Picks the variation whose id equals targetId; if none matches or its color code
                // is null, the empty string is returned and the main image is left as it was.
                if (targetId == model.id) {
                    model.color?.code?.let {
                        selectCode = it
                        selectVariation(it)
                    }
                }
            }
        }
        return  selectCode
    }

    override fun showTask(storeModel: StoreModel) {
    }
}
