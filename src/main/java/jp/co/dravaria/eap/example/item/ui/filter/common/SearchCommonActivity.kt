/*
 * Shows one filter-condition picker screen. A caller builds an Intent with one of the companion
 * factories, which write the list type, the items to display and any current selection as extras.
 * onCreate reads these back to pick a toolbar title and the matching SearchCommonFragment factory.
 * The same key, ARGS_SELECT_MODEL, carries either a list (brand, color) or a single model
 * (category, price, stock, order), so the reader helper used for each type must match what its
 * factory wrote. The chosen fragment is placed into the layout's container view.
 */
package jp.co.dravaria.eap.example.item.ui.filter.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.ConditionsColorModel
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.contents.model.ConditionsOrderModel
import jp.co.dravaria.eap.example.contents.model.ConditionsPriceRangesModel
import jp.co.dravaria.eap.example.contents.model.ConditionsStockTypesModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseFragment

class SearchCommonActivity : AppCompatActivity() {

    /**
     * Set in onCreate before initView runs; every view access in this class goes through it, and
     * because it is lateinit, touching it earlier throws.
     */
    private lateinit var binding: ActivityEapModalBinding

    /**
     * Items to display, read from VIEW_DATA_LIST, with the element type inferred from the fragment
     * factory's parameter; a missing extra gives an empty list instead of null, as happens when
     * createCategoryIntent got no categories.
     */
    private inline fun <reified T : Parcelable> parcelableList() =
        intent.getParcelableArrayListExtra<T>("VIEW_DATA_LIST") ?: arrayListOf()

    /**
     * Current selection as a list, used for brand and color, whose factories store an ArrayList
     * under ARGS_SELECT_MODEL; an absent or null extra means nothing selected and yields an empty
     * list.
     */
    private inline fun <reified T : Parcelable> selectList() =
        intent.getParcelableArrayListExtra<T>("ARGS_SELECT_MODEL") ?: arrayListOf()

    /**
     * Current selection as a single model under the same key, used for category, price, stock and
     * order; returns null when the caller passed no selection.
     */
    private inline fun <reified T : Parcelable> selectModel() =
        intent.getParcelableExtra<T>("ARGS_SELECT_MODEL")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as content; this must happen before initView because
        // that method reads toolbar and container from the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }

    private fun initView() {
        // ツールバーセットアップ
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        // The back arrow behaves like the system back key and closes the screen; no result is set
        // here.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // リストのタイプを取得
        val type = intent.getParcelableExtra<ItemFilterType>("ARGS_LIST_TYPE") ?: return
        // Local lateinit, assigned by the branch for the received type before the transaction
        // below uses it.
        lateinit var fragment: EAPBaseFragment
        when (type) {
            ItemFilterType.LIST_TYPE_BRAND -> {
                binding.toolbar.setTitle(R.string.item_search_brand_title)
                fragment = SearchCommonFragment.newBrandInstance(
                    parcelableList(),
                    selectList()
                )
            }
            ItemFilterType.LIST_TYPE_CATEGORY -> {
                binding.toolbar.setTitle(R.string.item_search_category_title)
                // For categories a missing VIEW_CATEGORY_ID reads as 0, so a caller that passed
                // targetId = null arrives here with 0; selectModel() gives null when no category
                // was chosen.
                fragment = SearchCommonFragment.newCategoryInstance(
                    parcelableList(),
                    selectModel(),
                    intent.getIntExtra("VIEW_CATEGORY_ID", 0)
                )
            }
            ItemFilterType.LIST_TYPE_COLOR -> {
                binding.toolbar.setTitle(R.string.item_search_color_title)
                fragment = SearchCommonFragment.newColorInstance(
                    parcelableList(),
                    selectList()
                )
            }
            ItemFilterType.LIST_TYPE_PRICE -> {
                binding.toolbar.setTitle(R.string.item_search_plays_title)
                fragment = SearchCommonFragment.newPriceInstance(
                    parcelableList(),
                    selectModel()
                )
            }
            ItemFilterType.LIST_TYPE_STOCK -> {
                binding.toolbar.setTitle(R.string.item_search_stock_title)
                fragment = SearchCommonFragment.newStockInstance(
                    parcelableList(),
                    selectModel()
                )
            }
            ItemFilterType.LIST_TYPE_ORDER -> {
                binding.toolbar.setTitle(R.string.item_search_sort_title)
                fragment = SearchCommonFragment.newOrderInstance(
                    parcelableList(),
                    selectModel()
                )
            }
            else -> {}
        }
        // Replaces whatever is in the container with the new fragment; commit schedules the
        // transaction to run later on the main thread rather than immediately.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment)
            .commit()
    }

    /**
     * Each factory writes exactly the keys and value shapes that initView and its helpers expect,
     * so a new list type needs both a factory here and a matching branch in initView.
     */
    companion object {
        fun createBrandIntent(
            context: Context?,
            // 任意の選択されている配列
            selectModel: ArrayList<ConditionsBrandsModel>? = null,
            // 画面に表示させる配列
            listModel: ConditionsModel
        ): Intent {
            // The enum is cast to Parcelable so that the Parcelable overload of putExtra is
            // chosen, which lets getParcelableExtra in initView read it back; selectModel may be
            // null, in which case selectList() later falls back to an empty list.
            return Intent(context, SearchCommonActivity::class.java)
                // リストのタイプ
                .putExtra("ARGS_LIST_TYPE", ItemFilterType.LIST_TYPE_BRAND as Parcelable)
                // リスト内のデータ
                .putExtra("VIEW_DATA_LIST", listModel.brands)
                // モデルのデータ 選択されているのがある場合
                .putExtra("ARGS_SELECT_MODEL", selectModel)
        }

        /**
         * Unlike the other factories, the list and target id are optional here, so the screen can
         * be opened with only a type, a selection or an id.
         */
        fun createCategoryIntent(
            context: Context?,
            // 任意の選択されているモデル
            selectModel: ConditionsCategoryModel? = null,
            // 画面に表示させる配列
            listModel: ConditionsModel? = null,
            targetId: Int? = null
        ): Intent {
            // Extras are added conditionally inside also blocks: if listModel or its categories is
            // null, no VIEW_DATA_LIST is written, and if targetId is null, no VIEW_CATEGORY_ID is
            // written, so initView sees an empty list and id 0. For example,
            // createCategoryIntent(ctx, targetId = 5) carries the type and id 5 but no items.
            return Intent(context, SearchCommonActivity::class.java)
                // リストのタイプ
                .putExtra("ARGS_LIST_TYPE", ItemFilterType.LIST_TYPE_CATEGORY as Parcelable)
                .also { intent ->
                    // リスト内のデータ
                    listModel?.categories?.let { intent.putExtra("VIEW_DATA_LIST", it) }
                }
                .also {
                    // 表示対象のカテゴリID
                    if (targetId != null) {
                        it.putExtra("VIEW_CATEGORY_ID", targetId)
                    }
                }
                // モデルのデータ 選択されているのがある場合
                .putExtra("ARGS_SELECT_MODEL", selectModel as Parcelable?)
        }

        /**
         * Same shape as the brand factory but with listModel.colors; initView reads both back with
         * parcelableList and selectList.
         */
        fun createColorIntent(
            context: Context?,
            // 任意の選択されている配列
            selectModel: ArrayList<ConditionsColorModel>? = null,
            // 画面に表示させる配列
            listModel: ConditionsModel
        ): Intent {
            return Intent(context, SearchCommonActivity::class.java)
                // リストのタイプ
                .putExtra("ARGS_LIST_TYPE", ItemFilterType.LIST_TYPE_COLOR as Parcelable)
                // リスト内のデータ
                .putExtra("VIEW_DATA_LIST", listModel.colors)
                // モデルのデータ 選択されているのがある場合
                .putExtra("ARGS_SELECT_MODEL", selectModel)
        }

        /**
         * Price, stock and order store a single selection, cast to Parcelable? so that even a null
         * value resolves to the Parcelable overload; initView reads it with selectModel.
         */
        fun createPriceIntent(
            context: Context?,
            // 任意の選択されているモデル
            selectModel: ConditionsPriceRangesModel? = null,
            // 画面に表示させる配列
            listModel: ConditionsModel
        ): Intent {
            return Intent(context, SearchCommonActivity::class.java)
                // リストのタイプ
                .putExtra("ARGS_LIST_TYPE", ItemFilterType.LIST_TYPE_PRICE as Parcelable)
                // リスト内のデータ
                .putExtra("VIEW_DATA_LIST", listModel.priceRanges)
                // モデルのデータ 選択されているのがある場合
                .putExtra("ARGS_SELECT_MODEL", selectModel as Parcelable?)
        }

        /**
         * Stock variant, with listModel.stockTypes as the items.
         */
        fun createStockIntent(
            context: Context?,
            // 任意の選択されているモデル
            selectModel: ConditionsStockTypesModel? = null,
            // 画面に表示させる配列
            listModel: ConditionsModel
        ): Intent {
            return Intent(context, SearchCommonActivity::class.java)
                // リストのタイプ
                .putExtra("ARGS_LIST_TYPE", ItemFilterType.LIST_TYPE_STOCK as Parcelable)
                // リスト内のデータ
                .putExtra("VIEW_DATA_LIST", listModel.stockTypes)
                // モデルのデータ 選択されているのがある場合
                .putExtra("ARGS_SELECT_MODEL", selectModel as Parcelable?)
        }

        /**
         * Order variant, with listModel.orders as the items, shown under the sort title.
         */
        fun createOrderIntent(
            context: Context?,
            // 任意の選択されているモデル
            selectModel: ConditionsOrderModel? = null,
            // 画面に表示させる配列
            listModel: ConditionsModel
        ): Intent {
            return Intent(context, SearchCommonActivity::class.java)
                // リストのタイプ
                .putExtra("ARGS_LIST_TYPE", ItemFilterType.LIST_TYPE_ORDER as Parcelable)
                // リスト内のデータ
                .putExtra("VIEW_DATA_LIST", listModel.orders)
                // モデルのデータ 選択されているのがある場合
                .putExtra("ARGS_SELECT_MODEL", selectModel as Parcelable?)
        }
    }
}
