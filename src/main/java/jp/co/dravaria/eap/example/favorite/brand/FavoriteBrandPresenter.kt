/*
 * Fetches the brand list on an IO thread and hands it to the view on the main thread. It also
 * posts the reordered favourites and broadcasts the server's reply as a ChangeMyBrandEvent on
 * RxEventBus. setView must be called first: it sets the lateinit view and subscribes to that
 * event. The load and event subscriptions are collected in the injected CompositeDisposable, which
 * clearTasks empties.
 */
package jp.co.dravaria.eap.example.favorite.brand

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.event.ChangeMyBrandEvent
import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.data.BrandRepository
import jp.prisatia.core.toolkit.rx.RxEventBus

class FavoriteBrandPresenter
@Inject constructor(
        brandRepository: BrandRepository,
        compositeDisposable: CompositeDisposable
) : FavoriteBrandContract.Presenter<FavoriteBrandContract.View> {
    private lateinit var mView: FavoriteBrandContract.View

    // Holds the last list from loadBrands, so onResume can show it again without a network call.
    override var brandListModel: BrandListModel = BrandListModel()
    // loadBrands queries the repository only while this is false. A ChangeMyBrandEvent sets it
    // back to false.
    private var mLoadOn = false
    private val mBrandRepository: BrandRepository = brandRepository
    private val mCompositeDisposable: CompositeDisposable = compositeDisposable

    override fun setView(view: FavoriteBrandContract.View) {
        this.mView = view
        initBottomEvent()
    }

    override fun onResume(brandListModel: BrandListModel?) {
        val brands = this.brandListModel.brands
        mView.showSelectBrands(brands)
    }

    override fun loadBrands() {
        if (!mLoadOn) {
            // The request runs on the IO scheduler and the result arrives on the main thread.
            // doOnSubscribe registers the disposable, so clearTasks cancels a load that is still
            // in flight.
            mBrandRepository.brands
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { mCompositeDisposable.add(it) }
                    .subscribe(object : NetworkObserver<BrandListModel>() {
                        override fun onSuccess(brandListModel: BrandListModel) {
                            loadBrandModels(brandListModel)
                        }
                    })
        }
    }

    override fun applyFavoriteBrand(selectMyBrandList: List<BrandModel>) {
        // The server's updated list is broadcast as an event instead of being shown here.
        // Subscribers, including initBottomEvent below, react to it.
        mBrandRepository
                .postFavorites(selectMyBrandList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<BrandListModel>() {
                    override fun onSuccess(brandListModel: BrandListModel) {
                        RxEventBus.post(ChangeMyBrandEvent(brandListModel.brands))
                    }
                })

    }

    private fun loadBrandModels(brandListModel: BrandListModel) {
        this.brandListModel = brandListModel
        val brands = brandListModel.brands
        mView.showSelectBrands(brands)
    }


    // Each setView call adds one more subscription to the bus. The fragment calls setView once per
    // created binding.
    private fun initBottomEvent() {
        mCompositeDisposable.add(RxEventBus.toFlowable<ChangeMyBrandEvent>(ChangeMyBrandEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mLoadOn = false
                })
    }

    override fun clearTasks() {
        // clear disposes every subscription but keeps the container usable, so later loads can add
        // to it again.
        this.mCompositeDisposable.clear()
    }
}
