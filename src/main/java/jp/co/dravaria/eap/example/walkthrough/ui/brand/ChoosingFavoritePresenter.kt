/*
 * Keeps the brands the user picked and, when asked, posts them as favourites. selectBrand
 * overwrites the kept list with the contents of whatever list the view sends. applyFavoriteBrand
 * either shows the none-selected dialog or runs the post on an IO thread and handles the result on
 * the main thread. Each request is tracked in compositeDisposable so that onDestroy can drop it.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.brand

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.brand.model.BrandSettingModel
import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository

class ChoosingFavoritePresenter @Inject internal constructor(private val mWalkthroughRepository: WalkthroughRepository, var compositeDisposable: CompositeDisposable) : ChoosingFavoriteContract.Presenter<ChoosingFavoriteContract.View> {

    private var mView: ChoosingFavoriteContract.View? = null
    /**
     * Replaced in full on every selectBrand call, so it holds the latest complete selection rather
     * than a build-up of changes.
     */
    private val selectedBrandIdList = arrayListOf<BrandSettingModel>()

    override fun setView(view: ChoosingFavoriteContract.View) {
        this.mView = view
    }

    override fun selectBrand(favoriteBrands: List<BrandSettingModel>) {
        selectedBrandIdList.clear()
        selectedBrandIdList.addAll(favoriteBrands)
    }

    override fun applyFavoriteBrand() {
        // An empty selection never reaches the network; the view shows a dialog instead.
        if(selectedBrandIdList.size > 0) {
            mView?.showProgress()
            // Work runs on the IO scheduler and results arrive on the main thread, so the view
            // callbacks below run on the UI thread.
            mWalkthroughRepository.postFavorites(BrandSettingModel.getSortBrandModelList(selectedBrandIdList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<BrandListModel>() {
                    override fun onSubscribe(disposable: Disposable) {
                        compositeDisposable.add(disposable)
                    }
                    override fun onSuccess(brandListModel: BrandListModel) {
                        // The list the server returns, not the local selection, is saved as the
                        // user's brands before moving on.
                        LoginManager.getInstance().setMyBrandList(brandListModel.brands)
                        mView?.hideProgress()
                        mView?.nextFragment()
                    }

                    override fun onError(throwable: Throwable) {
                        // NetworkObserver's own handling runs first; then the view enables the
                        // next button again for a retry and shows the error dialog.
                        super.onError(throwable)
                        mView?.hideProgress()
                        mView?.showErrorSelectBrand()
                    }
                })
        } else {
            mView?.showNonSelectBrand()
        }
    }

    /**
     * Disposes the requests still running; the fragment calls this when it is destroyed.
     */
    fun onDestroy() {
        compositeDisposable.clear()
    }
}
