/*
 * Shows a store's details by putting a StoreDetailFragment into the container view of a data-bound
 * layout that has a back-arrow toolbar. Callers build the launch Intent with createIntent, which
 * stores the store ID under ARGS_TARGET_ID; onCreate reads it back and passes it to the fragment.
 */
package jp.co.dravaria.eap.example.store.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.databinding.ActivityStoreDetailBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * 店舗詳細画面Activity
 */
class StoreDetailActivity: EAPBaseActivity() {

  /**
   * バインドビュー
   */
  private var mBinding: ActivityStoreDetailBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // databinding生成
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_detail)

    // This is null if the activity was started without the extra; it goes to newInstance without a
    // check.
    val targetId = intent.getStringExtra(ARGS_TARGET_ID)

    // Toolbar
    mBinding!!.toolbar.title = ""
    mBinding!!.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
    // The toolbar arrow works the same as the system back action.
    mBinding!!.toolbar.setNavigationOnClickListener { onBackPressed() }

    // Fragment
    supportFragmentManager.beginTransaction()
        .replace(R.id.container, StoreDetailFragment.newInstance(targetId), StoreDetailFragment::class.java.name)
        .commit()
  }

  override fun finish() {
    super.finish()
    // This is called after super.finish, so closing through finish also applies
    // ViewAnimatorManager's finish animation.
    ViewAnimatorManager.finishAnimation(this)
  }

  /**
   * Both analytics hooks return null for this screen.
   */
  override fun getAnalyticsPageData() = null

  override fun getAnalyticsScreenView() = null

  companion object {

    const val ARGS_TARGET_ID = "target_id"

    /**
     * StoreDetailActivity生成
     *
     * @param context Context
     * @param targetId 表示店舗ID
     * @return Intent
     */
    @JvmStatic
    fun createIntent(context: Context, targetId: String): Intent {
      val intent = Intent(context, StoreDetailActivity::class.java)
      intent.putExtra(ARGS_TARGET_ID, targetId)
      return intent
    }
  }
}
