/*
 * Chooses which page the main web store view loads and tells the view to load it. `setView` must
 * run before `setLoadBrandModel` or `loadBrandUrl`, because `mView` is `lateinit` and both use it.
 * `setLoadBrandModel` stores the brand, parameter and target URL, and starts a load only when no
 * brand is given.
 */
package jp.co.dravaria.eap.example.webstore.ui.main

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.webstore.data.WebStoreRepository
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils

class WebStoreMainPresenter @Inject
constructor(webStoreRepository: WebStoreRepository,
            private val mCompositeDisposable: CompositeDisposable) : WebStoreMainContract.Presenter {
    private lateinit var mView: WebStoreMainContract.View
    override var brandModel: BrandModel? = null
    var dmParameter:String? = null

    private var targetUrl: String? = null
    private var mLoadOn:Boolean = false

    override fun setView(view: WebStoreMainContract.View) {
        mView = view
    }

    override fun setLoadOn(){
        mLoadOn = true
    }

    override fun setLoadBrandModel(model: BrandModel?, parameter: String?, targetUrl: String?) {
        brandModel = model
        dmParameter = parameter
        this.targetUrl = targetUrl
        mView.hideProgress()
        // With a non-null brand model nothing is loaded here, so a caller that passes a brand has
        // to call `loadBrandUrl` itself.
        if(brandModel==null){
            loadBrandUrl()
        }
    }

    // Picks the URL in a fixed order: an explicit `targetUrl` first; then, with no brand, the
    // stored preference URL, or the `ec_site_host_url` resource if none is stored; then the
    // brand's page URL. If a brand is set but its `mybrandPageUrl` is null, no load happens.
    override fun loadBrandUrl() {
        if(targetUrl!=null){
            mView.loadWebView(targetUrl!!)
        }else if(brandModel==null){
            mView.loadWebView(SharedPreferencesManager.getInstance().get(SharedPreferencesManager.EC_WEB_STORE_URL,ResourceUtils.getString(R.string.ec_site_host_url)))
        }else if(brandModel?.mybrandPageUrl!=null){
            mView.loadWebView(brandModel!!.mybrandPageUrl)
        }
    }
}
