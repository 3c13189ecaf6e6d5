/*
 * Loads item pages from the repository for the list screen and passes them to its view. It keeps
 * the paging position in a search request model and the filters in two filter models. Requests run
 * on the io scheduler and report on the main thread, and each subscription goes into
 * compositeDisposable, which the fragment clears when its view is destroyed. addFilter,
 * filterReset and reload all restart paging from the first page through requestList, while the
 * loading flag keeps page requests to one at a time. A tapped item goes through requestDetail, the
 * view's size dialog and moveDetailModel, and returns to the view as the picked variation.
 */
package jp.co.dravaria.eap.example.item.ui.select.list

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.ItemListModel
import jp.co.dravaria.eap.example.contents.model.ItemSearchRequestModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.ItemVariationModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemRepository

class ItemSelectListPresenter @Inject constructor(var itemRepository: ItemRepository, var compositeDisposable: CompositeDisposable) : ItemSelectListContract.Presenter<ItemSelectListContract.View> {

    private lateinit var view: ItemSelectListContract.View


    /**
     * True while a page request is in flight; cleared in onSuccess, on error or on reload.
     */
    var loading = false
    var viewType: Int? = -1

    /**
     * The filter given when the list was opened; filterReset rebuilds the working filter from this
     * alone.
     */
    var baseItemFilterModel = ItemFilterModel()
    /**
     * The working filter, sent with each page request and shown by the view. Each change replaces
     * this object rather than editing it.
     */
    var itemFilterModel = ItemFilterModel()

    /**
     * Holds offset and maxCount for paging, along with the search conditions.
     */
    private var requestModel = ItemSearchRequestModel()

    /**
     * The current page subscription, kept so reload can remove it from compositeDisposable, which
     * also disposes it.
     */
    private var listDisposable: Disposable? = null

    override fun setView(view: ItemSelectListContract.View?) {
        // A null view throws here, so setView must be given a view before any request is made.
        this.view = view!!
    }

    override fun setViewType(viewType: Int) {
        this.viewType = viewType
    }

    override fun reload() {
        // A page still loading is cancelled, so the first page is always fetched again.
        listDisposable?.let { compositeDisposable.remove(it) }
        loading = false
        requestModel.reload()
        requestList()
    }

    override fun requestList() {
        // Example: if the total is 45 and each page brings 20, offset goes 0, 20, 40, 45, and this
        // check then stays false until the next reload.
        if (!loading && requestModel.maxCount > requestModel.offset) {
            loading = true

            // The working filter is copied into the request before every page, so a changed filter
            // applies from the next page.
            requestModel.itemSearchList.resetFilter(itemFilterModel)
            itemRepository.list(requestModel).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError { loading = false }
                    .subscribe(object : NetworkObserver<ItemListModel>() {
                        override fun onSubscribe(disposable: Disposable) {
                            listDisposable = disposable
                            compositeDisposable.add(disposable)
                        }

                        override fun onSuccess(listModel: ItemListModel) {
                            // The offset grows by the count actually returned, and maxCount
                            // follows the server's latest total.
                            requestModel.offset += listModel.count
                            requestModel.maxCount = listModel.total
                            view.setContent(listModel.items, listModel.total, requestModel.offset)
                            loading = false
                        }

                    })
        }
    }

    override fun filterReset() {
        itemFilterModel = ItemFilterModel()
        // Only the base filter from the start stays; filters picked on the filter screen are
        // dropped.
        itemFilterModel.addFilter(baseItemFilterModel)
        view.viewFilter(itemFilterModel)
        reload()
    }

    override fun addFilter(model: ItemFilterModel, start: Boolean) {
        // onCreateView passes true, so the filter from the arguments becomes part of the base
        // filter.
        if (start) {
            baseItemFilterModel.addFilter(model)
        }
        // A fresh model that holds only the given filter replaces the working one, so earlier
        // choices do not carry over.
        itemFilterModel = ItemFilterModel()
        itemFilterModel.addFilter(model)
        view.viewFilter(itemFilterModel)
        reload()
    }

    override fun requestDetail(targetId: Long, imageUrl: String) {
        itemRepository.detail(targetId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(object : NetworkObserver<ItemSummaryModel>() {
                    override fun onSuccess(model: ItemSummaryModel) {
                        // The image URL from the tapped row is carried along so that
                        // backPostActivity can put it into the result.
                        view.showSizeDialog(model, imageUrl)
                    }

                })
    }

    override fun moveDetailModel(model: ItemVariationModel, imageUrl: String) {
        view.backPostActivity(model, imageUrl)
    }

}
