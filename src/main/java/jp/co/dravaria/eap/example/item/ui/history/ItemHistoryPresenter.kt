/*
 * Loads item history one page at a time from ItemRepository and passes each page to the view,
 * along with the total and the running offset. loadTemplate starts a request only when no other
 * request is running and the last reply reported more items than have been loaded. Each reply is
 * checked against the request model that was current when it was sent, so onRefresh makes older
 * replies be ignored. setView must be called before any reply arrives because mView is lateinit,
 * and each subscription goes into the injected CompositeDisposable.
 */
package jp.co.dravaria.eap.example.item.ui.history

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.ItemHistoryResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.item.data.ItemRepository

class ItemHistoryPresenter @Inject constructor(
        var itemRepository: ItemRepository,
        var compositeDisposable: CompositeDisposable) :
    ItemHistoryContract.Presenter<ItemHistoryContract.View> {

    override fun setView(view: ItemHistoryContract.View) {
        mView = view
    }

    override fun loadTemplate() {
        // canLoad stops overlapping requests, and the maxCount check stops paging once the offset
        // reaches the total from the last reply.
        if (canLoad && requestModel.maxCount > requestModel.offset) {
            canLoad = false
            // Holds the model by reference so the reply can tell whether onRefresh has replaced it
            // since.
            val request = requestModel
            itemRepository.histories(requestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(object : NetworkObserver<ItemHistoryResponse>() {
                    override fun onSuccess(response: ItemHistoryResponse) {
                        // Identity check: a reply to a model that onRefresh replaced must not move
                        // the new model's offset.
                        if (request !== requestModel) {
                            return
                        }
                        setViewOn()
                        // Example: offset 20, count 20, total 45 gives offset 40, and 45 > 40
                        // allows another load; a count of 5 then gives 45 and paging stops.
                        requestModel.offset += response.paging.count
                        requestModel.maxCount = response.paging.total
                        response.content?.items?.let {
                            mView.setContent(it, response.paging.total, requestModel.offset)
                        }
                        canLoad = true
                        mView.hideProgress()
                    }

                    // Re-enabling canLoad without moving the offset makes the next call retry the
                    // same page.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        if (request !== requestModel) {
                            return
                        }
                        mView.hideProgress()
                        canLoad = true
                    }
                })
        }
    }

    internal fun onRefresh() {
        // A fresh request model resets offset and maxCount, so the next load starts again from the
        // first page, even while an older page is still loading; that page's reply is dropped.
        requestModel = BaseRequestModel()
        canLoad = true
        loadTemplate()
    }

    private lateinit var mView: ItemHistoryContract.View
    private var mViewOn = false
    override fun setViewOn() {
        mViewOn = true
    }

    private var canLoad = true

    private var requestModel: BaseRequestModel = BaseRequestModel()
}
