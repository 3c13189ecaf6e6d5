/*
 * Hosts the search filter screen. createIntent writes an ItemFilterModel into an Intent aimed at
 * this activity. onCreate then inflates the modal layout through data binding. initView sets up
 * the toolbar and places an ItemFilterFragment, built from the model read back out of that same
 * Intent, into the layout's container.
 */
package jp.co.dravaria.eap.example.item.ui.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * 検索絞り込み画面
 */
class ItemFilterActivity : EAPBaseActivity() {

    companion object {

        /**
         * Intent作成
         *
         * @param context コンテキスト
         * @param model 値渡し用モデル
         * @return 生成したIntent
         */
        fun createIntent(context: Context?, model: ItemFilterModel): Intent {
            // Hands a bare Intent to the model so it can attach its own data. What the model
            // returns is passed straight back as the result.
            return model.createIntent(
                Intent(
                    context,
                    ItemFilterActivity::class.java
                )
            )
        }

    }

    private lateinit var binding: ActivityEapModalBinding

    override fun getAnalyticsPageData(): String? = null
    override fun getAnalyticsScreenView(): jp.co.brimetec.engagementanalytics.ScreenView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }

    /**
     * 画面の初期設定
     */
    private fun initView() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            // The toolbar's back arrow goes through onBackPressed, so it behaves the same as the
            // system back button.
            setNavigationOnClickListener {
                onBackPressed()
            }
            title = ResourceUtils.getString(R.string.item_search_title)
        }
        // replace swaps out any fragment already in the container. When onCreate runs again after
        // recreation, a fresh fragment built from the Intent's model takes the place of any
        // restored one.
        supportFragmentManager.beginTransaction().replace(
            binding.container.id,
            ItemFilterFragment.newInstance(
                ItemFilterModel.getParcelable(
                    intent
                )
            )
        ).commit()
    }
}
