/*
 * Loads brands from the repository on an IO thread and sends the result to the view on the main
 * thread, keeping it in brandListModel. Saving the user's list goes through postFavorites. On
 * success it posts a ChangeMyBrandEvent and closes the page. Each subscription is added to one
 * shared CompositeDisposable, which clearTasks empties. setView must be called before any other
 * method.
 */
package jp.co.dravaria.eap.example.brand.ui.setting.menu

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.event.ChangeMyBrandEvent
import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.data.BrandRepository
import jp.prisatia.core.toolkit.rx.RxEventBus

class BrandSettinggMenuPresenter @Inject constructor(brandRepository: BrandRepository, compositeDisposable: CompositeDisposable):
    BrandSettinggMenuContract.Presenter<BrandSettinggMenuContract.View> {

    /**
     * Lateinit: calling loadBrands, applyFavoriteBrand or onResume before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mView: BrandSettinggMenuContract.View
    /**
     * An empty model until the first load succeeds, so onResume before that shows no brands.
     */
    override var brandListModel = BrandListModel()
    private var mLoadOn = false
    private val mBrandRepository: BrandRepository = brandRepository
    private val mCompositeDisposable: CompositeDisposable = compositeDisposable

    override fun setView(view: BrandSettinggMenuContract.View) {
        mView = view
    }

    override fun onResume(brandListModel: BrandListModel) {
        // Shows the held model's brands, not the ones in the argument.
        mView.showSelectBrands(this.brandListModel.brands)
    }

    override fun loadBrands() {
        mView.showProgress()
        // subscribeOn runs the request on an IO thread wherever it sits in the chain; observeOn
        // moves the callbacks to the main thread, so touching the view is allowed.
        mBrandRepository.getBrands()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<BrandListModel>() {
                override fun onSuccess(brandListModel: BrandListModel) {
                    // Progress is hidden inside loadBrandModels, after the list is shown.
                    loadBrandModels(brandListModel)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    mView.hideProgress()
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    // Added so clearTasks can cancel a request that is still running.
                    mCompositeDisposable.add(disposable)
                }
            })
    }

    override fun setSelectMyBrand(brandModelList: List<BrandModel>) {
    }

    override fun applyFavoriteBrand(selectMyBrandList: List<BrandModel>) {
        mView.showProgress()
        mBrandRepository.postFavorites(selectMyBrandList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<BrandListModel>() {
                override fun onSuccess(brandListModel: BrandListModel) {
                    // Other subscribers get the saved list as the server returned it, not the list
                    // that was sent.
                    RxEventBus.post(ChangeMyBrandEvent(brandListModel.brands))
                    mView.closePage()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    mView.hideProgress()
                }

                override fun onSubscribe(disposable: Disposable) {
                    mCompositeDisposable.add(disposable)
                }
            })
    }

    /**
     * Stores the result first, so a later onResume shows the same list, then shows it and hides
     * the progress.
     */
    private fun loadBrandModels(brandListModel: BrandListModel) {
        this.brandListModel = brandListModel
        mView.showSelectBrands(brandListModel.brands)
        mView.hideProgress()
    }

    /**
     * clear() disposes every added subscription but leaves the composite usable; the fragment
     * calls this from onDestroy.
     */
    override fun clearTasks() = mCompositeDisposable.clear()
}
