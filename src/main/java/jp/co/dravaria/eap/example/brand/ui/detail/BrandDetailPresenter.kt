/*
 * Drives the brand detail screen. It fetches a brand or stores through BrandRepository on
 * background schedulers and hands the results to the View on the main thread. setView must come
 * before any load or click, because mView is lateinit and every success callback uses it. mBrand
 * is the shared state: setBrandUpdate replaces it, and onResume and clickFavoriteButton change its
 * favorite flag. Store-search and event-bus subscriptions go into the composite disposable, which
 * clearTasks empties.
 */
package jp.co.dravaria.eap.example.brand.ui.detail

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.app.event.ChangeMyBrandEvent
import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.data.BrandRepository
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.co.dravaria.eap.example.store.model.StoreSearchModel
import jp.prisatia.core.toolkit.rx.RxEventBus

class BrandDetailPresenter @Inject constructor(
    private val mBrandRepository: BrandRepository,
    private val mCompositeDisposable: CompositeDisposable?
) :
    BrandDetailContract.Presenter<BrandDetailContract.View> {

    lateinit var mView: BrandDetailContract.View

    /**
     * プレゼンターが操作対象とするビューを設定する。
     *
     * @param view プレゼンターが操作対象とするビュー
     */
    override fun setView(view: BrandDetailContract.View) {
        this.mView = view
    }

    private var mBrand: BrandModel? = null
    private var mLoadDataOn: Boolean = false

    override fun loadBrand(id: Int) {
        // An id of 0 makes no request.
        if (0 == id) return
        mBrandRepository.getBrand(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<BrandModel>() {
                override fun onSuccess(t: BrandModel) {
                    setBrandUpdate(t)
                }
            })
    }

    override fun setBrandUpdate(brandModel: BrandModel) {
        // The new model takes over the logo of the brand already held. For example, if setBrand
        // gave a model with a logo and loadBrand then returns a model, that logo is copied onto
        // the returned one.
        mBrand?.let { brandModel.transparentLogoImage = it.transparentLogoImage }
        mBrand = brandModel
        mView.showBrand(brandModel)
        mView.initBannerRecyclerView(brandModel.bannerList)
        mView.initCatalogRecyclerView(brandModel.catalogList)
        mView.initYoutubePlayer(brandModel.videoModel)
        mView.initWallpaper(brandModel.wallpapers)
    }

    override fun initBottomEvent() {
        // The disposable must be non-null here. Each ChangeMyBrandEvent only calls
        // onStandByRestart.
        mCompositeDisposable!!.add(
            RxEventBus.toFlowable(ChangeMyBrandEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onStandByRestart()
                })
    }

    override fun onResume() {
        mBrand?.apply {
            // Brings the flag in line with the login manager's my-brand list. For example, if
            // isFavorited is false and hasMyBrand returns true, the flag turns true and the button
            // is redrawn.
            if (isFavorited != LoginManager.getInstance().hasMyBrand(this.id)) {
                isFavorited = !(this.isFavorited)
                mView.setFavoriteBtnView(isFavorited)
            }
        }
    }

    override fun onStandByRestart() {
        mLoadDataOn = true
    }

    override fun searchStore(model: StoreSearchModel) {
        mBrandRepository.getStoreEntity(
            model.latLng, null, model.lowerLatLng, model.upperLatLng,
            model.category_id, model.pref_id
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : NetworkObserver<List<StoreModel>>() {
                override fun onSubscribe(d: Disposable) {
                    // Registering the disposable here lets clearTasks cancel a search that is
                    // still running.
                    mCompositeDisposable?.add(d)

                }

                override fun onSuccess(stores: List<StoreModel>) {
                    val storeList = ArrayList(stores)
                    mView.initStoreRecyclerView(storeList)
                }
            })

    }

    override fun clearTasks() {
        mCompositeDisposable?.clear()

    }

    fun setBrand(brand: BrandModel) {
        mBrand = brand
    }

    override val brand: BrandModel?
        get() = mBrand

    override fun clickFavoriteButton() {
        mBrand?.apply {
            // The button shows the new state at once, but isFavorited changes only after the
            // server answers. On error the button returns to the old state.
            val isMyBrand = !this.isFavorited
            mView.setFavoriteBtnView(isMyBrand)
            mBrandRepository.postFavorite(this.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<BrandListModel>() {
                    override fun onSuccess(t: BrandListModel) {
                        this@apply.isFavorited = isMyBrand
                        // On success the returned brand list becomes the login manager's my-brand
                        // list and is posted on the bus, where initBottomEvent subscribers receive
                        // it.
                        LoginManager.getInstance().setMyBrandList(t.brands)
                        RxEventBus.post(ChangeMyBrandEvent(t.brands))
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        mView.setFavoriteBtnView(!isMyBrand)
                    }
                })
        }
    }

}
