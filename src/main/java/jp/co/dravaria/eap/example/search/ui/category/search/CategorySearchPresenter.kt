/*
 * Loads one category level from ItemRepository on an IO thread and delivers the list to the view
 * on the main thread. Each subscription is added to the injected CompositeDisposable, which the
 * fragment clears in onDestroyView to drop requests still pending.
 */
package jp.co.dravaria.eap.example.search.ui.category.search

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.contents.model.CategoryListModel
import jp.co.dravaria.eap.example.item.data.ItemRepository

class CategorySearchPresenter @Inject constructor(
    var itemRepository: ItemRepository,
    var compositeDisposable: CompositeDisposable
) : CategorySearchContract.Presenter<CategorySearchContract.View> {

    private lateinit var view: CategorySearchContract.View
    /**
     * Aliases the constructor's instance, so clearing compositeDisposable from outside also
     * disposes what is added here.
     */
    private val mCompositeDisposable: CompositeDisposable = compositeDisposable
    private var mBrandListModel: BrandListModel = BrandListModel()

    override fun setView(view: CategorySearchContract.View?) {
        // A null view is ignored, leaving any earlier view in place.
        view?.let { this.view = it }
    }

    override fun loadCategory(categoryId: Int?) {
        // subscribeOn puts the request on the IO scheduler wherever it sits in the chain, while
        // observeOn moves the callbacks to the main thread.
        itemRepository.category(categoryId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<CategoryListModel>() {
                override fun onSuccess(response: CategoryListModel) {
                    view.showCategory(response.content.categories)
                }

                override fun onSubscribe(disposable: Disposable) {
                    mCompositeDisposable.add(disposable)
                }

            })
    }
}
