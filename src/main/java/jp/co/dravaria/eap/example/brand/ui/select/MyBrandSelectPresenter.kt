/*
 * Holds the target menu id, loads brands and submits favourite brands through the repository,
 * doing the work on the io scheduler and delivering results on the main thread. Every subscription
 * is added to the injected CompositeDisposable so that clearTasks can cancel it. setView must come
 * before loadBrands, applyFavoriteBrand or onResume, since each one calls the view. A successful
 * submission posts an event, stores the list in LoginManager and then either switches tab or shows
 * the list again.
 */
package jp.co.dravaria.eap.example.brand.ui.select

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.app.event.ChangeMyBrandEvent
import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.data.BrandRepository
import jp.co.dravaria.eap.example.brand.model.BrandSettingModel
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.string.ResourceUtils

class MyBrandSelectPresenter @Inject constructor(
    private val mBrandRepository: BrandRepository, private val mCompositeDisposable: CompositeDisposable) :
    MyBrandSelectContract.Presenter {

    /**
     * A call before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var mView: MyBrandSelectContract.View
    /**
     * Stays 0 until setTargetMenu runs, and 0 selects the else branches of the analytics getters.
     */
    private var targetMenuId = 0
    /**
     * Replaced wholesale by each setSelectMyBrand call, not merged.
     */
    private var mSelectMyBrandList : List<BrandSettingModel> = mutableListOf()
    override fun setView(view: MyBrandSelectContract.View) {
        this.mView = view
    }

    override fun setTargetMenu(menuId: Int) {
        targetMenuId = menuId
    }

    override fun loadBrands() {
        // doOnSubscribe registers the subscription so that clearTasks can cancel a load still in
        // flight.
        mBrandRepository.brands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<BrandListModel>() {
                public override fun onSuccess(brandListModel: BrandListModel) {
                    mView.showBrands(brandListModel.brands)
                }
            })
    }

    override fun applyFavoriteBrand(selectMyBrandList: List<BrandModel>) {

        // An empty selection only shows the notice dialog and sends nothing to the repository.
        if(selectMyBrandList.isEmpty()){
            mView.showNoneBrandSelect()
        }else{
            mBrandRepository.postFavorites(selectMyBrandList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mCompositeDisposable.add(it) }
                .subscribe(object : NetworkObserver<BrandListModel>() {
                    public override fun onSuccess(brandListModel: BrandListModel) {
                        // Listeners receive the event before LoginManager holds the new list.
                        RxEventBus.post(ChangeMyBrandEvent(brandListModel.brands))
                        loadBrandModels(brandListModel)
                    }
                })
        }
    }

    private fun loadBrandModels(brandListModel: BrandListModel) {
        val manager = LoginManager.getInstance()
        manager.setMyBrandList(brandListModel.brands)
        // The check reads LoginManager after the store, so the returned list decides it: with
        // saved brands the page moves to the target tab, otherwise the list is shown again.
        val hasBrandList = manager.hasMyBrand()
        if (hasBrandList) {
            mView.showMyBrandPage(targetMenuId)
        } else {
            mView.showBrands(brandListModel.brands)
        }
    }

    override fun clearTasks() {
        // clear disposes every tracked subscription but leaves the container usable for later
        // adds.
        mCompositeDisposable.clear()
    }

    /**
     * Runs on each resume, so a user who already has saved brands is moved on without seeing the
     * list.
     */
    override fun onResume() {
        val manager = LoginManager.getInstance()
        val hasBrandList = manager.hasMyBrand()
        if (hasBrandList) {
            mView.showMyBrandPage(targetMenuId)
        }
    }

    override fun getAnalyticsPageData(): String? {
        // For example, R.id.menu_news gives the web-store tab label, while 0 or any other id gives
        // null.
        return when(targetMenuId){
            R.id.menu_news -> ResourceUtils.getString(R.string.ga_web_store_tab_brand_select)
            R.id.menu_brand -> ResourceUtils.getString(R.string.ga_brand_select)
            else ->  null
        }
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return when(targetMenuId){
            R.id.menu_news ->    ScreenView(ResourceUtils.getString(R.string.ga_web_store_tab_brand_select_ea),ResourceUtils.getString(R.string
                .ga_web_store_tab_brand_select_ea_label))
            // The brand tab's ScreenView carries only a name; the news tab's also carries a label.
            R.id.menu_brand ->  ScreenView(ResourceUtils.getString(R.string.ga_brand_select_ea) )
            else ->  null
        }
    }

    override fun setSelectMyBrand(brandModelList: List<BrandSettingModel>) {
        mSelectMyBrandList = brandModelList
    }
}
