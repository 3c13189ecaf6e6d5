/*
 * Loads the child categories of one category id on an IO thread, maps them on the main thread into
 * ConditionsCategoryModel items held in dataList, and then asks the attached view to draw them.
 * Each subscription joins compositeDisposable, so the view can cancel work in flight by clearing
 * it. setView must run before requestList for the callback to reach a view.
 */
package jp.co.dravaria.eap.example.search.ui.code.category

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.CategoryListModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.item.data.ItemRepository
import jp.co.dravaria.eap.example.store.model.StoreModel

class SearchCodeCommonPresenter @Inject constructor(
        var itemRepository: ItemRepository,
        var compositeDisposable: CompositeDisposable
) : SearchCodeCommonContract.Presenter<SearchCodeCommonContract.View> {

    /**
     * Null until the first successful load; the fragment falls back to an empty list meanwhile.
     */
    var dataList: ArrayList<ConditionsCategoryModel>? = null

    private var view: SearchCodeCommonContract.View? = null

    override fun setView(view: SearchCodeCommonContract.View?) {
        this.view = view
    }

    override fun requestViewModel(storeId: Int) {
    }

    override fun requestList(selectId: Int) {
        itemRepository.category(selectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<CategoryListModel>() {
                    override fun onSuccess(response: CategoryListModel) {
                        // 取得できれば
                        dataList = ArrayList()
                        response.content.categories.forEach {
                            dataList?.add(ConditionsCategoryModel(it.id, it.name, it.childrenCategories))
                        }
                        view?.initRecyclerView()
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        // Added here so that clearing the shared container disposes this request.
                        compositeDisposable.add(disposable)
                    }
                })
    }

    override fun getList(): ArrayList<ConditionsCategoryModel>? {
        return dataList
    }

    override fun showTask(storeModel: StoreModel?) {
    }
}
