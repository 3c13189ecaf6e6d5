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
         * Any of the three may be null; with no brand the page loads at once.
         */
        fun setLoadBrandModel(model: BrandModel?, parameter: String?, targetUrl: String?)

        fun setLoadOn()

        /**
         * Null when the page is not a brand's.
         */
        val brandModel: BrandModel?

        fun loadBrandUrl()

    }
}
