/*
 * Loads the stores for a brand id from StoreRepository and hands them to the attached view as
 * selectable category rows. The fragment calls setView before requestStoreList. Each subscription
 * is added to the shared compositeDisposable, which the fragment clears in onDestroyView.
 */
package jp.co.dravaria.eap.example.search.ui.staff.category

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.store.data.StoreRepository
import jp.co.dravaria.eap.example.store.model.StoreModel

/**
 * 共通コード選択
 *
 */
class SearchStaffCommonPresenter @Inject constructor(
        private val storeRepository: StoreRepository,
        val compositeDisposable: CompositeDisposable
) : SearchStaffCommonContract.Presenter<SearchStaffCommonContract.View> {


    /**
     * Nullable, so a result that arrives after setView(null) is dropped by the safe call below.
     */
    private var view: SearchStaffCommonContract.View? = null

    override fun setView(view : SearchStaffCommonContract.View?) {
        this.view=view
    }

    override fun requestStoreList(brandId : Int){
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // initRecyclerView can update views.
        storeRepository.getStoreToBrandId(brandId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(object : NetworkObserver<List<StoreModel>>() {

                    override fun onSubscribe(disposable: Disposable) {
                        compositeDisposable.add(disposable)
                    }

                    override fun onSuccess(response: List<StoreModel>) {
                        val list = ArrayList<ConditionsCategoryModel>()
                        response.forEach {
                            // Each store becomes one row holding its id converted to Int, its name
                            // and false as the third argument, in the response's order.
                            list.add(ConditionsCategoryModel(it.id.toInt(), it.name, false))
                        }
                        view?.initRecyclerView(list)
                    }
                })
    }

}
