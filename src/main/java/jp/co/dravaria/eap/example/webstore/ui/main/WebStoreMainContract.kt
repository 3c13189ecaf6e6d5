package jp.co.dravaria.eap.example.webstore.ui.main

import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * This specifies the contract between the view and the presenter.
 */
class WebStoreMainContract {
    interface View : BaseView {

        fun init()

        fun loadWebView(url: String)

        fun callFav()

        fun showProgress()

        fun hideProgress()

    }

    interface Presenter : BasePresenter<View> {

        /**
         * The parameter string is required, while targetUrl may be null.
         */
        fun setLoadBrandModel(model: BrandModel, parameter: String, targetUrl: String?)

        fun setLoadOn()

        /**
         * Declared non-null, so implementations must always have a model to return.
         */
        fun getBrandModel(): BrandModel

        fun loadBrandUrl()

    }
}
