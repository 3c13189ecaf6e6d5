/*
 * Backs a list where the user marks brands as favorites and reorders them by dragging. setBrands
 * turns the brand list into rows: a title, brand entries typed as favorite or not, and label rows
 * at each favorite-to-non-favorite boundary, each row numbered with an index. Binding gives each
 * brand row a toggle button that flips its favorite state in place, and a handle that starts a
 * drag on the supplied ItemTouchHelper. hasMoveEvent, move and moveEnd take the positions of a
 * drag in progress and its end. Every change goes through swapItem, which rewrites the row's
 * favorite flag and type, and getMyBrandList reads back the favorite rows in their current order.
 */
package jp.co.dravaria.eap.example.brand.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.model.BrandSettingModel
import jp.co.dravaria.eap.example.databinding.CellBrandSettingBrandBinding
import jp.co.dravaria.eap.example.databinding.CellBrandSettingLabelBinding
import jp.co.dravaria.eap.example.databinding.CellBrandSettingTitleBinding
import jp.prisatia.core.toolkit.log.EAPLogger

/**
 * ブランド一覧 アダプタ
 *
 * @property mInflater Inflater
 * @property mBrands 表示用ブランドリスト
 */
class BrandSettingAdapter(context: Context, private var mItemTouchHelper: ItemTouchHelper) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Rows in display order, with the title at 0; each row's viewType picks its cell layout and is
     * changed in place by swapItem.
     */
    private var mBrands: MutableList<BrandSettingModel> = mutableListOf()

    companion object {
        fun init(context: Context, itemTouchHelper: ItemTouchHelper): BrandSettingAdapter {
            return BrandSettingAdapter(context, itemTouchHelper)
        }
    }

    /**
     * ブランドリストの設定
     *
     * @param brands ブランドリスト
     */
    fun setBrands(brands: List<BrandModel>) {
        //見出し
        mBrands.add(BrandSettingModel(BrandModel(), BrandSettingModel.VIEW_TYPE_TITLE, 0))

        // Starts true so that a label comes before the first entry when it is not a favorite, and
        // so that empty input still gets a closing label.
        var oldIsFavorite = true
        // Numbers rows in creation order, title being 0; changeNotMyBrand compares these numbers,
        // and moves do not renumber them.
        var index = 1
        for (brand in brands) {
            // With favorites A and B, then non-favorite C, the rows become title 0, A 1, B 2,
            // label 3, C 4.
            if (oldIsFavorite && !brand.isFavorited) {
                //区切り線
                mBrands.add(BrandSettingModel(BrandModel(), BrandSettingModel.VIEW_TYPE_LABEL, index))
                index++
            }

            oldIsFavorite = brand.isFavorited

            //ブランド
            mBrands.add(BrandSettingModel(brand, if (oldIsFavorite) { BrandSettingModel.VIEW_TYPE_MY_BRAND } else { BrandSettingModel.VIEW_TYPE_BRAND }, index))
            index++
        }

        // Adds a trailing label when the last entry is a favorite or the input is empty, so a
        // label always follows the last favorite; empty input gives title 0, label 1.
        if (oldIsFavorite) {
            //区切り線
            mBrands.add(BrandSettingModel(BrandModel(), BrandSettingModel.VIEW_TYPE_LABEL, index))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // MY_BRAND and BRAND both fall to the else branch and share the brand cell.
        val viewHolder = when (viewType) {
            BrandSettingModel.VIEW_TYPE_TITLE -> {
                //見出し
                val view = mInflater.inflate(R.layout.cell_brand_setting_title, viewGroup, false)
                BrandSettingTitleViewHolder(view)
            }
            BrandSettingModel.VIEW_TYPE_LABEL -> {
                //区切り線
                val view = mInflater.inflate(R.layout.cell_brand_setting_label, viewGroup, false)
                BrandSettingLabelViewHolder(view)
            }
            else -> {
                //ブランド
                val view = mInflater.inflate(R.layout.cell_brand_setting_brand, viewGroup, false)
                BrandSettingViewHolder(view)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Title and label rows get no binding and no listeners.
        if (viewType == BrandSettingModel.VIEW_TYPE_MY_BRAND || viewType == BrandSettingModel.VIEW_TYPE_BRAND) {
            val brandSettingViewHolder = holder as BrandSettingViewHolder
            val viewModel = mBrands[position]
            // Captures the row object, not its position, and reads isFavorited at click time, so
            // each click toggles the current state.
            brandSettingViewHolder.binding.change.setOnClickListener {
                if (viewModel.model.isFavorited) {
                    changeNotMyBrand(viewModel)
                }
                else {
                    changeMyBrand(viewModel)
                }
            }

            // Starts the drag on ACTION_DOWN; returning false leaves the touch unconsumed, so the
            // view's own handling still runs.
            brandSettingViewHolder.binding.move.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    //D&D開始
                    mItemTouchHelper.startDrag(holder)
                }
                false
            }

            brandSettingViewHolder.binding.brand = viewModel.model
            brandSettingViewHolder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = mBrands.size

    override fun getItemViewType(position: Int): Int {
        return mBrands[position].viewType
    }

    /**
     * 移動可能判定
     *
     * @param position データ位置
     * @return 移動可否 true:可、false:否
     */
    fun hasMoveEvent(position: Int): Boolean {
        // Answers with the row's oldFavorite flag, which swapItem never changes.
        return mBrands[position].oldFavorite
    }

    /**
     * D&Dによる移動
     *
     * @param fromPos 移動元データ位置
     * @param toPos 移動先データ位置
     */
    fun move(fromPos: Int, toPos: Int): Boolean {
        var ret = false
        // Only a target row with oldFavorite set accepts the drop; false means nothing changed.
        // Otherwise the dragged row is marked favorite, and move(2, 4) takes row 2 out, shifts
        // rows 3 and 4 up one place and reinserts it at 4.
        if (mBrands[toPos].oldFavorite) {
            ret = true

            val viewModel = mBrands[fromPos]
            swapItem(fromPos, toPos, viewModel, true)
        }
        return ret
    }

    /**
     * D&D終了
     *
     * @param fromPos 移動元データ位置
     * @param toPos 移動先データ位置
     */
    fun moveEnd(fromPos: Int, toPos: Int) {
        // Dropping onto a label or a non-favorite row demotes the row read at fromPos, so fromPos
        // must still point at the dragged row.
        val viewType = mBrands[toPos].viewType
        if (viewType == BrandSettingModel.VIEW_TYPE_LABEL || viewType == BrandSettingModel.VIEW_TYPE_BRAND) {
            val viewModel = mBrands[fromPos]
            changeNotMyBrand(viewModel)
        }
    }

    private fun changeMyBrand(viewModel: BrandSettingModel) {
        //位置特定
        var index = 0
        var toPos = 0
        // The scan runs to the end, so the last row with a matching id wins; swapItem then removes
        // and reinserts it at the same position, which keeps the order and changes only its type.
        for (data in mBrands) {
            if (viewModel.model.id == data.model.id) {
                toPos = index
            }

            index++
        }

        swapItem(toPos, toPos, viewModel, true)
    }

    private fun changeNotMyBrand(viewModel: BrandSettingModel) {
        //位置特定
        var labelPosition = 0
        var notFavoriteLabel = false
        var index = 0
        var fromPos = 0
        var toPos: Int? = null
        // Stops at the first label numbered after the row or, once a label is passed, one before
        // the first later-numbered row; with title 0, A 1, B 2, label 3, C 4, demoting A gives
        // fromPos 1 and toPos 3, and A stays at 1 as a plain brand.
        for (data in mBrands) {
            if (viewModel.model.id == data.model.id) {
                fromPos = index
            }

            if (notFavoriteLabel && viewModel.index < data.index) {
                toPos = index - 1
                break
            }

            if (data.viewType == BrandSettingModel.VIEW_TYPE_LABEL) {
                if (viewModel.index < data.index) {
                    toPos = index
                    break
                }
                labelPosition = index
                notFavoriteLabel = true
            }

            index++
        }

        //算出位置はログ出力のみで、並び順は変えずに種別だけ変更する
        EAPLogger.d("changeNotMyBrand:" + fromPos + ":" + (toPos ?: labelPosition) + ":" + viewModel.model.name)
        swapItem(fromPos, fromPos, viewModel, false)
    }

    private fun swapItem(fromPos: Int, toPos: Int, viewModel: BrandSettingModel, isFavorite: Boolean) {
        if (fromPos >= 0 && toPos >= 0 && mBrands.size >= toPos) {
            // Writes the state on both the model and the row, so getItemViewType and
            // getMyBrandList see the change.
            if (isFavorite) {
                //お気に入りに変更
                viewModel.model.isFavorited = true
                viewModel.viewType = BrandSettingModel.VIEW_TYPE_MY_BRAND
            } else {
                //お気に入りではないに変更
                viewModel.model.isFavorited = false
                viewModel.viewType = BrandSettingModel.VIEW_TYPE_BRAND
            }

            // Issued before the list changes; notifyItemChanged(fromPos) then redraws the row now
            // at fromPos with its new type.
            notifyItemMoved(fromPos, toPos)
            EAPLogger.d("notifyItemMovedMyBrandData:" + fromPos + ":" + toPos)

            // Removing and reinserting shifts the rows between the two positions by one; with
            // equal positions the order is unchanged.
            mBrands.removeAt(fromPos)
            mBrands.add(toPos, viewModel)

            notifyItemChanged(fromPos)
        }
    }

    fun getMyBrandList(): List<BrandModel> {
        val brands = mutableListOf<BrandModel>()
        // Walks rows in display order, so the result follows drags and toggles, and type alone
        // skips the title and labels.
        for (data in mBrands) {
            if (data.viewType == BrandSettingModel.VIEW_TYPE_MY_BRAND) {
                brands.add(data.model)
            }
        }
        return brands
    }

    class BrandSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes construction throw when bind yields null for the inflated view.
         */
        var binding: CellBrandSettingBrandBinding = DataBindingUtil.bind(itemView)!!
    }

    class BrandSettingTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellBrandSettingTitleBinding = DataBindingUtil.bind(itemView)!!
    }

    class BrandSettingLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellBrandSettingLabelBinding = DataBindingUtil.bind(itemView)!!
    }

    /**
     * 選択ブランドリスト リスナ
     */
    interface OnItemClickListener {
        /**
         * ブランド変更有無
         *
         * @param brandList ブランドリスト
         */
        fun setBrandList(brandList: List<BrandModel>)
    }
}
