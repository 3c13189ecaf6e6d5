/*
 * Loads the categories that ItemRepository returns for a category id, converts each one into a
 * ConditionsCategoryModel kept in dataList, and then tells the attached view to build its list for
 * the category type. setView should be called before requestList, because the callback reaches
 * whichever view is set when the response arrives and is skipped when none is.
 */
package jp.co.dravaria.eap.example.item.ui.filter.common

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.CategoryListModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.item.data.ItemRepository
import jp.co.dravaria.eap.example.store.model.StoreModel

class SearchCommonPresenter @Inject constructor(
    var itemRepository: ItemRepository,
    var compositeDisposable : CompositeDisposable
): SearchCommonContract.Presenter<SearchCommonContract.View> {

    private var view: SearchCommonContract.View? = null

    override fun requestViewModel(storeId: Int) {
    }

    override fun setView(view: SearchCommonContract.View) {
        this.view = view
    }

    /**
     * The request runs on an io thread and the result is delivered on the main thread, so dataList
     * and the view are only touched there.
     */
    override fun requestList(categoryId: Int) {
        itemRepository.category(categoryId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<CategoryListModel>() {
                // Starts a fresh list for each response, so a repeated request replaces the
                // earlier results instead of appending to them.
                override fun onSuccess(list: CategoryListModel) {
                    // 配列の初期化
                    dataList = ArrayList()
                    list.content.categories.forEach {
                        // 全ての要素を追加
                        dataList?.add(ConditionsCategoryModel(it.id,it.name,it.childrenCategories))
                    }
                    view?.initRecyclerView(ItemFilterType.LIST_TYPE_CATEGORY)
                }

                override fun onSubscribe(disposable: Disposable) {
                    // Registering the subscription lets whoever owns compositeDisposable cancel a
                    // request still in flight, after which onSuccess no longer fires.
                    compositeDisposable.add(disposable)
                }
            })
    }

    override fun showTask(storeModel: StoreModel) {
    }

    private var dataList: ArrayList<ConditionsCategoryModel>? = null

    /**
     * Returns null until the first successful response; after that, it returns the list built from
     * the latest one.
     */
    override fun getList(): ArrayList<ConditionsCategoryModel>? {
        return dataList
    }

}
