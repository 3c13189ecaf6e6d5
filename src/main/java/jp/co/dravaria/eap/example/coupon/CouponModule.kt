/*
 * Opens the coupon list from any Context. It records a tracking page view, starts
 * CouponBaseActivity, and then runs the shared start animation.
 */
package jp.co.dravaria.eap.example.coupon

import android.content.Context
import android.content.Intent
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.coupon.CouponBaseActivity
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils

class CouponModule {
    companion object {
        fun startMainPage(context: Context) {
            // The page view is recorded before the activity starts, with the ga_coupon_list string
            // as the page name.
            EAPBaseApplication.getInstance().trackingPage(ResourceUtils.getString(R.string.ga_coupon_list))
            context.startActivity(Intent(context, CouponBaseActivity::class.java))
            ViewAnimatorManager.startAnimation()
        }
    }
}
