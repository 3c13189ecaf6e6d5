/*
 * Loads a ranking list from ItemRepository page by page, using a BaseRequestModel to track the
 * offset and the maximum count, and hands each page to the view. requestList runs the fetch on the
 * io scheduler and delivers results on the main thread. Each subscription goes into the injected
 * CompositeDisposable, so clearing it cancels pending loads. reload and filterReset put in a new
 * request object, and the callbacks compare their captured request by identity so that results
 * from a replaced request are dropped.
 */
package jp.co.dravaria.eap.example.item.ui.ranking

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.ItemListResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemRepository

class RankingListPresenter @Inject constructor(
    var itemRepository: ItemRepository,
    var compositeDisposable: CompositeDisposable
) : RankingListContract.Presenter<RankingListContract.View> {
    var brands: String? = null
    var categoryId: Int? = null
    var loading = false
    private var view: RankingListContract.View? = null
    var itemFilterModel = ItemFilterModel()
    private var request = BaseRequestModel()
    override fun setView(view: RankingListContract.View) {
        this.view = view
    }

    override fun requestList() {
        // Keeps a second page request from starting while one is still in flight. onSuccess and
        // onError clear this flag, and reload and filterReset start over regardless.
        if (loading) {
            return
        }
        // Paging ends once offset reaches maxCount; a new BaseRequestModel must start with
        // maxCount above offset or not even the first page is sent.
        if (request.maxCount <= request.offset) {
            return
        }
        loading = true
        // Captured so the callbacks can tell whether reload or filterReset has since replaced the
        // request.
        val requestModel = request
        itemRepository.ranking(itemFilterModel, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(object: NetworkObserver<ItemListResponse>() {
                    override fun onSuccess(response: ItemListResponse) {
                        // A stale response leaves offset, loading and the view alone, because the
                        // newer request owns them.
                        if (requestModel !== request) {
                            return
                        }
                        // With offset 20, a page count of 20 and total 45, offset becomes 40; the
                        // next call fetches the last 5 (offset 45) and further calls stop.
                        request.offset += response.paging.count
                        request.maxCount = response.paging.total
                        view?.setContent(response.content.items, response.paging.offset)
                        loading = false
                        view?.hideProgress()
                        view?.loadingView(View.GONE)
                    }
                    override fun onError(throwable: Throwable) {
                        // The base handling runs even for stale requests, before the identity
                        // check.
                        super.onError(throwable)
                        if (requestModel !== request) {
                            return
                        }
                        view?.hideProgress()
                        loading = false
                        view?.loadingView(View.GONE)
                    }
                })
    }

    override fun filterReset() {
        request = BaseRequestModel()
        itemFilterModel = ItemFilterModel()
        view?.viewFilter(itemFilterModel)
        // Cleared so requestList is not blocked by an old in-flight request, whose result the
        // identity check will discard.
        loading = false
        requestList()
        view?.loadingView(View.VISIBLE)
    }

    override fun reload() {
        request = BaseRequestModel()
        loading = false
        requestList()
        view?.loadingView(View.VISIBLE)
    }

    override fun addFilter(filterModel: ItemFilterModel) {
        // Replaces the previous filter rather than merging into it, and does not fetch; a list
        // request must follow for results to change.
        itemFilterModel = ItemFilterModel()
        itemFilterModel.addFilter(filterModel)
        view?.viewFilter(itemFilterModel)
    }

    override fun filterString(): String {
        return itemFilterModel.filterString()
    }
}
