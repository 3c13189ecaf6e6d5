/*
 * Drives the image-search list. It recognises the image file, turns the first recognition result
 * into a filter, then fetches pages of items matching that filter. addFile starts the chain.
 * requestList pages with one BaseRequestModel whose offset and maxCount are updated from each
 * response, and the loading flag keeps one page request at a time. updateFilter and reload restart
 * paging. Every subscription is added to compositeDisposable, which the fragment clears when its
 * view is destroyed, and results are observed on the main thread.
 */
package jp.co.dravaria.eap.example.item.ui.list.image

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.ImageLabelModel
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionModel
import jp.co.dravaria.eap.example.contents.model.ItemListModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.item.data.ItemImageSelectFilterModel
import jp.co.dravaria.eap.example.item.data.ItemRepository

/**
 * 機械学習を利用したタグ・カテゴリ選択による商品検索結果のPresenter
 */
class ItemListImagePresenter @Inject constructor(
    var itemRepository: ItemRepository,
    var compositeDisposable: CompositeDisposable
) : ItemListImageContract.Presenter<ItemListImageContract.View> {

    /**
     * View
     */
    private lateinit var view: ItemListImageContract.View

    /** Loading管理フラグ */
    var loading: Boolean = true

    /** 取得データの定義。 */
    private var request = BaseRequestModel()

    /** 実行中のページ取得 */
    private var listDisposable: Disposable? = null

    var imageRecognitionModel: ImageRecognitionModel? = null

    var originalFile: String? = null

    /**
     * Stays an empty filter until recognition succeeds or the user picks one.
     */
    var itemImageSelectFilterModel: ItemImageSelectFilterModel = ItemImageSelectFilterModel()

    /**
     * ViewのSet処理
     *
     * @param view ItemListImageContract.View
     */
    override fun setView(view: ItemListImageContract.View?) {
        // Must be called before any method that uses view, or the lateinit access throws.
        this.view = view!!
    }

    /**
     * ページロード再読み込み実行処理
     */
    override fun reload() {
        // A fresh request restarts paging from its defaults. A page still loading is cancelled
        // so the new page is fetched.
        listDisposable?.let {
            // CompositeDisposable.remove also disposes the subscription, so its result never
            // reaches setContent.
            compositeDisposable.remove(it)
            listDisposable = null
            loading = false
        }
        request = BaseRequestModel()
        requestList()
    }

    /**
     * リスト取得処理
     */
    override fun requestList() {
        // loading starts true, so nothing is fetched until recognition succeeds. Paging stops once
        // offset reaches the last reported total. For example, a total of 45 with pages of 20
        // gives offsets 20, 40 and 45, and then no more requests.
        if (loading || request.maxCount <= request.offset) {
            return
        }
        loading = true
        itemRepository.listSearchImage(itemImageSelectFilterModel,request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ItemListModel>() {
                override fun onSuccess(t: ItemListModel) {
                    // Advances by the items returned. For example, offset 20 with a count of 20
                    // becomes 40, which then goes to setContent.
                    request.offset = request.offset + t.count
                    request.maxCount = t.total
                    view.setContent(t.items, t.total, request.offset)
                    // Clearing the handle tells reload that no page is in flight.
                    listDisposable = null
                    loading = false
                }

                override fun onSubscribe(d: Disposable) {
                    listDisposable = d
                    compositeDisposable.add(d)
                }
                override fun onError(throwable: Throwable) {
                    // Resetting loading after a failure lets the next scroll or refresh retry from
                    // the same offset.
                    super.onError(throwable)
                    listDisposable = null
                    loading = false
                }
            })
    }

    fun recognitions() {
        // No onError is overridden here, so a failed recognition leaves loading true and no list
        // is ever fetched.
        itemRepository.recognitions(originalFile!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ImageRecognitionModel>() {
                override fun onSuccess(imageCategories: ImageRecognitionModel) {
                    imageRecognitionModel = imageCategories
                    // Only the first recognition result is used. If the list is empty, the default
                    // filter stays and items are still fetched.
                    imageRecognitionModel?.recognition?.getOrNull(0)?.let {
                        itemImageSelectFilterModel = ItemImageSelectFilterModel(
                            it.category,
                            it.labels as ArrayList<ImageLabelModel>,
                            java.util.ArrayList<BrandModel>()
                        )
                    }
                    // Clearing loading here is what first unlocks requestList, which starts at
                    // true.
                    loading = false
                    requestList()
                    // The view gets the recognised filter after the first page request has
                    // started.
                    view.viewFilter(
                        originalFile,
                        imageRecognitionModel,
                        itemImageSelectFilterModel
                    )
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }
            })
    }

    override fun updateFilter(model: ItemImageSelectFilterModel?) {
        model?.let {
            // A null model keeps the current filter, but the view is still refreshed and paging
            // restarts.
            itemImageSelectFilterModel = it
        }
        view.viewFilter(originalFile, imageRecognitionModel, itemImageSelectFilterModel)
        reload()
    }

    override fun addFile(file: String?) {
        originalFile = file
        // Shows the filter header in its empty state before recognition completes.
        view.viewFilter(originalFile, imageRecognitionModel, itemImageSelectFilterModel)
        recognitions()
    }

    /**
     * 詳細画面に遷移させるためのView連携
     *
     * @param model 画面遷移先URL保持モデル
     */
    override fun moveDetailModel(model: ItemSummaryModel) {
        view.startDetailActivity(model)
    }

}
