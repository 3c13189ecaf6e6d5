/*
 * Shows a store map in a modal-style screen. onCreate inflates the layout through data binding,
 * sets up a toolbar with a close icon, reads a brand id from the launching intent and puts a
 * StoreMapFragment for that brand into the container. createIntent builds that intent and adds the
 * extra only when a brand id is given. When no id is given, the fragment receives 0. finish runs
 * the base finish first and then plays the exit animation.
 */
package jp.co.dravaria.eap.example.store.ui.map

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.databinding.ActivityStoreModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class StoreMapActivity : EAPBaseActivity() {
    /**
     * Null until onCreate assigns it, so initToolbar and the fragment transaction must run after
     * the binding is set or the !! dereferences throw.
     */
    private var mBinding: ActivityStoreModalBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This has to come before initToolbar, which reads the toolbar from this binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_modal)

        initToolbar()

        // Falls back to 0 when createIntent was called without a brand id, so "no brand" and brand
        // 0 look the same to the fragment.
        val brandId = intent.getIntExtra(BRAND_ID, 0)

        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.replace(mBinding!!.container.id, StoreMapFragment.newInstance(brandId))
                .commit()
    }

    private fun initToolbar() {
        val toolbar = mBinding!!.toolbar
        // The empty title keeps the action bar from showing a label next to the close icon.
        toolbar.title = ""

        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        // Tapping the close icon takes the same path as the back key.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun finish() {
        super.finish()
        ViewAnimatorManager.finishAnimation(this)
    }

    override fun getAnalyticsPageData(): Nothing? {
        return null
    }

    override fun getAnalyticsScreenView(): Nothing? {
        return null
    }

    companion object {
        const val BRAND_ID = "brand_id"

        /**
         * Intentを生成する
         *
         * @param brandId ブランドID
         * @return Intent
         */
        fun createIntent(brandId: Int? = null): Intent {
            // The intent is built from the application instance, so callers need no Activity
            // context to create it.
            val intent = Intent(MyApplication.getInstance(), StoreMapActivity::class.java)
            if (brandId != null) {
                intent.putExtra(BRAND_ID, brandId)
            }
            return intent
        }
    }
}
