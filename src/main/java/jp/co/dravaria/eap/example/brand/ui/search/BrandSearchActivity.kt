/*
 * Hosts the brand-picking screen. createIntent builds the launch intent, and onCreate inflates the
 * modal layout, sets up the toolbar and places a BrandSearchFragment in the container. The filter
 * model and brand list pass from the intent extras into the fragment, which later sets the result
 * and finishes this activity.
 */
package jp.co.dravaria.eap.example.brand.ui.search

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.prisatia.core.databinding.ActivityEapModalBinding

class BrandSearchActivity: AppCompatActivity() {

    companion object {
        /**
         * Builds the intent on the application instance rather than a caller context.
         * itemFilterModel writes its own extras, and a null list is stored as it is.
         */
        fun createIntent(
            itemFilterModel: ItemFilterModel,
            listModel: ArrayList<ConditionsBrandsModel>? = null
        ): Intent {
            val intent = Intent(MyApplication.instance, BrandSearchActivity::class.java)
            itemFilterModel.createIntent(intent)
            intent.putParcelableArrayListExtra("VIEW_DATA_LIST", listModel)
            return intent
        }
    }

    private lateinit var binding: ActivityEapModalBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }

    private fun initView() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            setNavigationOnClickListener { onBackPressed() }
            setTitle(R.string.item_search_brand_title)
        }

        // This runs on every onCreate, so a recreated activity swaps in a fresh fragment built
        // from the same extras. A missing list becomes an empty one.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, BrandSearchFragment.newInstance(
                ItemFilterModel.getParcelable(intent),
                intent.getParcelableArrayListExtra("VIEW_DATA_LIST") ?: ArrayList()))
            .commit()
    }


}
