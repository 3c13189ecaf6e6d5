/*
 * Declares the calls between the account screen and its presenter, so the presenter updates the
 * screen only through View and starts loading only through Presenter.
 */
package jp.co.dravaria.eap.example.account.ui

import jp.co.dravaria.eap.example.account.model.AccountMenuModel
import jp.co.dravaria.eap.example.account.model.MeModel
import jp.co.dravaria.eap.example.contents.model.BannerModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class AccountContract {
    interface View : BaseView {
        fun banner(bannerModel: BannerModel)
        fun initMile(model: MeModel?)
        fun setContent(list: List<AccountMenuModel>)
        fun updateMenu(model: MeModel?)
        fun loadAccountCoupon(count: Int)
        /**
         * Both adapters call this with the tapped item's url; a row whose url is null arrives as
         * an empty string.
         */
        fun onMenuClick(url: String)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun loadMe()
        fun loadBanner()
        fun clearTasks()
    }
}
