/*
 * Keeps the state of an image-based item filter and loads the brand list for it. addFilter stores
 * the chosen recognition model and passes the selection and its recognition list to the view. When
 * a model is given, it also takes that model's first recognition value and fetches brands. reload
 * resets the search request before fetching. Brand requests run on the io scheduler, deliver on
 * the main thread, and add their subscription to the shared compositeDisposable so the owner can
 * cancel them. setView must come first, because the success callback reads the lateinit view.
 */
package jp.co.dravaria.eap.example.item.ui.filter.image

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.brand.data.BrandRepository
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionModel
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionValueModel
import jp.co.dravaria.eap.example.contents.model.ItemSearchRequestModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemImageSelectFilterModel

class ItemImageFilterPresenter @Inject
constructor(
    var brandRepository: BrandRepository,
    var compositeDisposable: CompositeDisposable
) : ItemImageFilterContract.Presenter<ItemImageFilterContract.View> {
    // Reading this before setView throws UninitializedPropertyAccessException.
    private lateinit var view: ItemImageFilterContract.View
    var imageRecognitionModel: ImageRecognitionModel? = null
    var imageRecognitionValueModel: ImageRecognitionValueModel? = null

    var itemFilterModel: ItemFilterModel = ItemFilterModel()
    private var requestModel: ItemSearchRequestModel = ItemSearchRequestModel()

    override
    fun setView(view: ItemImageFilterContract.View?) {
        // A null view throws NullPointerException here.
        this.view = view!!
    }

    override
    fun reload() {
        requestModel = ItemSearchRequestModel()
        requestList()
    }

    override
    fun requestList() {
        // Each call starts a new fetch without cancelling earlier ones, so overlapping calls can
        // each reach showBrands.
        brandRepository.getBrands()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<BrandListModel>() {
                // observeOn puts this on the main thread, so the view can be updated directly.
                override fun onSuccess(brandListModel: BrandListModel) {
                    view.showBrands(brandListModel.brands)
                }
            })
    }

    override
    fun addFilter(selectFilterModel: ItemImageSelectFilterModel?, model: ImageRecognitionModel?) {
        // A null model clears this field but leaves imageRecognitionValueModel as it was; the
        // selection reaches the view either way.
        imageRecognitionModel = model
        view.viewFilter(selectFilterModel, model?.recognition)
        if (model != null) {
            // The first entry, if any, becomes the current value.
            imageRecognitionValueModel = model.recognition.getOrNull(0)
            requestList()
        }
    }

}
