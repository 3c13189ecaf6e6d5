/*
 * Hosts the image search filter screen as a modal with a toolbar and a single fragment.
 * createIntent packs an ItemImageSelectFilterModel and an ImageRecognitionModel as extras.
 * initView reads them back under the same keys to build ItemImageFilterFragment, so the key
 * strings in both places must match.
 */
package jp.co.dravaria.eap.example.item.ui.filter.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionModel
import jp.co.dravaria.eap.example.item.data.ItemImageSelectFilterModel
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.toolkit.string.ResourceUtils

class ItemImageFilterActivity : AppCompatActivity() {
    companion object {
        /**
         * Both arguments may be null; a null extra reads back as null in initView.
         */
        fun createIntent(context: Context, selectFilterModel: ItemImageSelectFilterModel?, imageRecognitionModel: ImageRecognitionModel?): Intent {
            return Intent(context, ItemImageFilterActivity::class.java).apply {
                putExtra(
                    "ARGS_SELECT_FILTER_MODEL",
                    selectFilterModel
                )
                putExtra(
                    "ARGS_FILTER_MODEL",
                    imageRecognitionModel
                )
            }
        }
    }
    private lateinit var binding: ActivityEapModalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }

    private fun initView() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        // The navigation arrow behaves like the system back action.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Title
        binding.toolbar.title = ResourceUtils.getString(R.string.item_search_title)

        // This runs on every onCreate, so after recreation a new fragment built from the launch
        // intent replaces any restored one in the container.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.container.id,
                ItemImageFilterFragment.newInstance(
                    intent.getParcelableExtra<ItemImageSelectFilterModel>(
                        "ARGS_SELECT_FILTER_MODEL"
                    ),
                    intent.getParcelableExtra<ImageRecognitionModel>(
                        "ARGS_FILTER_MODEL"
                    )
                )
            )
            .commit()
    }

}
