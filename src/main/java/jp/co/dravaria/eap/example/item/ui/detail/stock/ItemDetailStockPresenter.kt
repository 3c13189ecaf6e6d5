/*
 * Holds the view and the current item, and runs the arrival request for this screen. setModel
 * stores the item and asks the view to build its list. arrivalRequest calls the repository on the
 * IO scheduler and delivers the result on the main thread. It turns loading on first and off on
 * both outcomes, and shows the completion dialog only when errorCode is 0.
 */
package jp.co.dravaria.eap.example.item.ui.detail.stock

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.item.data.ItemRepository

/**
 * 商品在庫Presenter
 */
class ItemDetailStockPresenter @Inject
constructor(var itemRepository: ItemRepository, var compositeDisposable: CompositeDisposable) : ItemDetailStockContract.Presenter<ItemDetailStockContract.View> {

    private lateinit var view: ItemDetailStockContract.View
    var targetItem: ItemSummaryModel? = null

    override fun setView(view: ItemDetailStockContract.View?) {
        // A null view throws here, and every later call needs this to have run first because view
        // is lateinit.
        this.view = view!!
    }

    override fun setModel(model: ItemSummaryModel?) {
        targetItem = model
        view.initRecyclerView(targetItem)
    }

    override fun arrivalRequest(targetId: Long) {
        view.loading(true)
        itemRepository.arrivalRequest(targetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<BaseResponse>() {
                    override fun onSuccess(response: BaseResponse) {
                        view.loading(false)
                        // A nonzero errorCode clears loading but shows nothing here.
                        if (response.result.errorCode == 0) {
                            view.showRequestDialog()
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        view.loading(false)
                        // Loading is cleared first, then the error goes to NetworkObserver's
                        // default handling.
                        super.onError(throwable)
                    }
                })
    }
}
