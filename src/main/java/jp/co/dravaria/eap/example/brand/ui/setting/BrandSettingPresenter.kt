/*
 * Loads the brand list and posts the chosen favorites through BrandRepository with RxJava, doing
 * the work on the io scheduler and delivering results on the main thread. Each request's
 * disposable is added to the shared CompositeDisposable, so clearTasks cancels whatever is still
 * pending. A successful load is stored in brandListModel and passed to the view. A successful post
 * broadcasts ChangeMyBrandEvent on RxEventBus and closes the page. setView must be called before
 * any other method, since mView is lateinit.
 */
package jp.co.dravaria.eap.example.brand.ui.setting

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.event.ChangeMyBrandEvent
import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.data.BrandRepository
import jp.prisatia.core.toolkit.rx.RxEventBus

class BrandSettingPresenter @Inject constructor(
    brandRepository: BrandRepository,
    compositeDisposable: CompositeDisposable) : BrandSettingContract.Presenter<BrandSettingContract.View> {

    private lateinit var mView: BrandSettingContract.View

    override var brandListModel = BrandListModel()

    private var mLoadOn = false

    private val mBrandRepository: BrandRepository = brandRepository
    private val mCompositeDisposable = compositeDisposable

    override fun setView(view: BrandSettingContract.View) {
        mView = view
    }

    override fun clearTasks() {
        mCompositeDisposable.clear()
    }

    override fun setSelectMyBrand(brandModelList: List<BrandModel>) {
    }

    /**
     * Shows the brands cached by the last successful load, or the default BrandListModel's brands
     * if none has finished yet.
     */
    override fun onResume(brandListModel: BrandListModel) {
        // 選択中のブランドをセット
        mView.showSelectBrands(this.brandListModel.brands)
    }

    override fun loadBrands() {
        // The progress dialog shown here is hidden either in loadBrandModels on success or in
        // onError.
        mView.showProgress()
        mBrandRepository.getBrands()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<BrandListModel>() {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    mCompositeDisposable.add(disposable)
                }

                override fun onSuccess(brandListModel: BrandListModel) {
                    loadBrandModels(brandListModel)
                }

                override fun onError(throwable: Throwable) {
                    // Hiding progress after the base error handling keeps the screen from staying
                    // blocked by the dialog.
                    super.onError(throwable)
                    mView.hideProgress()
                }
            })
    }

    override fun applyFavoriteBrand(selectMyBrandList: List<BrandModel>) {
        mView.showProgress()
        mBrandRepository.postFavorites(selectMyBrandList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<BrandListModel>() {
                override fun onSubscribe(disposable: Disposable) {
                    // only tracked so clearTasks can cancel it
                    mCompositeDisposable.add(disposable)
                }

                override fun onSuccess(brandListModel: BrandListModel) {
                    // update myBrandEvent
                    RxEventBus.post(ChangeMyBrandEvent(brandListModel.brands))
                    // Progress is not hidden on success; closing the page ends the screen instead.
                    mView.closePage()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    mView.hideProgress()
                }
            })
    }

    /**
     * The result is cached before the view is updated, so a later onResume shows the same list.
     */
    private fun loadBrandModels(brandListModel: BrandListModel) {
        this.brandListModel = brandListModel
        mView.showSelectBrands(brandListModel.brands)
        mView.hideProgress()
    }
}
