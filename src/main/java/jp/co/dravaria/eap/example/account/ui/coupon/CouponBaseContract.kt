/*
 * Pairs a presenter with a view for the coupon screen, and the view takes a CouponModel through
 * setCouponCount to show per-page coupon counts.
 */
package jp.co.dravaria.eap.example.account.ui.coupon

import jp.co.dravaria.eap.example.app.model.CouponModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.prisatia.core.ui.base.BasePresenter

class CouponBaseContract {
    interface Presenter<T : View> : BasePresenter<T>

    interface View : ContentBaseContract.PageItem {
        fun setCouponCount(couponModel: CouponModel)
    }

}
