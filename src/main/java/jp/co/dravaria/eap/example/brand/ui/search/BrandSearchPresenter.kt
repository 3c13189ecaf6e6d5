/*
 * Turns the brand list passed in by the fragment into BrandModel rows and hands them to the
 * attached view. loadBrands does this synchronously and does not use itemRepository. The view must
 * first be set through setView, or the rows are dropped.
 */
package jp.co.dravaria.eap.example.brand.ui.search

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.item.data.ItemRepository

class BrandSearchPresenter @Inject constructor(
        var itemRepository: ItemRepository,
        var compositeDisposable: CompositeDisposable
): BrandSearchContract.Presenter<BrandSearchContract.View> {

    private lateinit var mBrandListModel: BrandListModel
    override fun setView(view: BrandSearchContract.View) {
        this.view = view
    }

    private var view: BrandSearchContract.View? = null

    private val mCompositeDisposable: CompositeDisposable

    /**
     * Copies only the id and name of each entry and keeps the input order. An empty input shows an
     * empty list.
     */
    override fun loadBrands(brands: ArrayList<jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel>) {
        val list = mutableListOf<jp.co.dravaria.eap.example.app.model.BrandModel>()
        brands.forEach { brand ->
            var model = BrandModel()
            model.id = brand.id
            model.name = brand.name
            list.add(model)
        }
        view?.showBrands(list)
    }


    init {
        mBrandListModel = BrandListModel()
        this.mCompositeDisposable = compositeDisposable
    }


    /**
     * Clears the disposables in mCompositeDisposable, which is the same instance injected as
     * compositeDisposable.
     */
    override fun clearTasks() {
        mCompositeDisposable.clear()
    }



}
