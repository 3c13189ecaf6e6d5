/*
 * Backs a RecyclerView screen where users pick and reorder favourite brands. setBrands flattens a
 * brand list into rows: a header, favourite rows, separator rows and other brands, each tagged
 * with a view type and an index. Binding styles each brand row by its oldFavorite flag, so flagged
 * rows are dark and full width and the rest are white, elevated cards. Taps and the drag callbacks
 * move and moveEnd all end in swapItem, which flips the favourite flag and view type, moves the
 * row in mBrands and notifies the adapter; getMyBrandList reads the result back, and setBrands
 * must run before any binding or drag call.
 */
package jp.co.dravaria.eap.example.brand.ui.select

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.model.BrandSettingModel
import jp.co.dravaria.eap.example.brand.ui.setting.menu.BrandSettingMenuAdapter
import jp.co.dravaria.eap.example.databinding.CellListBrandHeaderBinding
import jp.co.dravaria.eap.example.databinding.CellListBrandMenuBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils

/**
 * マイブランド選択設定Cell
 */
class MyBrandSelectAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = context
    /**
     * Flat row list in display order, indexed by adapter position, with the header at 0 once
     * setBrands has run.
     */
    private var mBrands = mutableListOf<BrandSettingModel>()
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Filled by setMainImage on first use so the display size is read only once.
     */
    private var screenWidthThird: Int? = null
    /**
     * Stays 0.0 until onCreateViewHolder sees a parent with non-zero width; itemHeight is derived
     * from it.
     */
    private var mItemWidth: Double = 0.0//親のwidthを取得する

    /**
     * ブランドリスト設定
     *
     * @param brands  ブランドモデル
     */
    fun setBrands(brands: List<BrandModel>) {
        // Starts true so a separator is added before the first non-favourite brand even when no
        // brand is favourited.
        var isMyBrand = true
        mBrands.clear()
        var index = 0
        // Example: [A fav, B fav, C] gives header(0), A(0), B(1), separator(2), C(3), the numbers
        // being the index stored on each row; a separator is added at each
        // favourite-to-non-favourite change.
        mBrands.add(BrandSettingModel(BrandModel(), BrandItemViewHolder.HEADER_VIEW_TYPE, 0))
        for (entity in brands) {
            if (isMyBrand && !entity.isFavorited) {// マイブランド以外との区切りラベル
                mBrands.add(BrandSettingModel(BrandModel(), BrandItemViewHolder.ITEM_BRAND_NONE_MENU, index))
                index++
            }
            isMyBrand = entity.isFavorited
            mBrands.add(BrandSettingModel(entity, if (isMyBrand) BrandItemViewHolder.ITEM_BRAND_MENU else BrandItemViewHolder.ITEM_BRAND_ENTRY, index))
            index++
        }
        // Also true for an empty input, so [] gives header plus one separator, and an
        // all-favourite list still ends with a separator.
        if (isMyBrand) {
            mBrands.add(BrandSettingModel(BrandModel(), BrandItemViewHolder.ITEM_BRAND_NONE_MENU, index))
        }
    }

    /**
     * ViewHolder作成
     *
     * @param viewGroup ViewGroup
     * @param viewType int
     * @return ViewHolder
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // Width is read only while still 0.0, so a parent not yet laid out is retried on the next
        // call.
        if (mItemWidth == 0.0) {
            mItemWidth = viewGroup.width.toDouble()
        }
        when (viewType) {
            BrandItemViewHolder.HEADER_VIEW_TYPE -> {// マイブランドヘッダー
                val view = mInflater.inflate(R.layout.cell_list_brand_header, viewGroup, false)
                holder = MyBrandHeaderViewHolder(view)
            }
            // Separator rows reuse the label holder from BrandSettingMenuAdapter and get no
            // binding in onBindViewHolder.
            BrandItemViewHolder.ITEM_BRAND_NONE_MENU -> {// マイブランド無しラベル
                val view = mInflater.inflate(R.layout.cell_none, viewGroup, false)
                holder = BrandSettingMenuAdapter.BrandSettingLabelViewHolder(view)
            }
            else -> {
                val view = mInflater.inflate(R.layout.cell_list_brand_menu, viewGroup, false)
                holder = BrandItemViewHolder(view)
            }
        }

        return holder
    }

    /**
     * ViewHolderに値を設定
     *
     * @param holder   ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val res = holder.itemView.resources
        val defaultMargin = res.getDimensionPixelSize(jp.co.dravaria.eap.example.R.dimen.list_default_margin)

        when (getItemViewType(position)) {
            BrandItemViewHolder.HEADER_VIEW_TYPE -> {
                val headerHolder = holder as MyBrandHeaderViewHolder
                // Header colours depend on the oldFavorite flags, which swapItem never changes, so
                // they do not follow taps or drags.
                if (oldMyBrandList.isNotEmpty()) {//マイブランドがある
                    headerHolder.binding.myBrandTitleArea.setBackgroundResource(R.color.black)
                    headerHolder.binding.myBrandTitleText.setTextColor(ResourceUtils.getColor(R.color.default_white))
                } else {
                    headerHolder.binding.myBrandTitleArea.setBackgroundResource(R.color.default_background)
                    headerHolder.binding.myBrandTitleText.setTextColor(ResourceUtils.getColor(R.color.black))
                }
            }
            BrandItemViewHolder.ITEM_BRAND_ENTRY, BrandItemViewHolder.ITEM_BRAND_MENU -> {
                val itemHolder = holder as BrandItemViewHolder
                val brand = mBrands[position]
                // isFavorited is read at tap time, so the same row toggles back and forth; both
                // branches go through swapItem.
                itemHolder.binding.change.setOnClickListener {
                    if (brand.model.isFavorited) {// マイブランドを削除する。
                        changeNotMyBrand(brand)
                    } else {// マイブランドを追加する。
                        changeMyBrand(brand)
                    }
                }

                // Styling follows oldFavorite, not the current favourite flag. With defaultMargin
                // 16 a dark row followed by another oldFavorite row gets bottom padding 8,
                // otherwise 24, so the last dark row closes its block with extra space.
                if (brand.oldFavorite) {
                    val ll = itemHolder.binding.brandLayout.layoutParams as ViewGroup.MarginLayoutParams
                    ll.height = itemHeight + defaultMargin
                    ll.setMargins(0, 0, 0, 0)
                    itemHolder.binding.brandLayout.setBackgroundColor(ResourceUtils.getColor(R.color.default_black))
                    itemHolder.binding.brandLayout.setPadding(defaultMargin, defaultMargin / 2, defaultMargin, if (getNextMyBrand(position)) defaultMargin / 2 else defaultMargin + defaultMargin / 2)
                    itemHolder.binding.brandLayout.elevation = 0f
                    itemHolder.binding.menu.visibility = View.VISIBLE
                } else {
                    val ll = itemHolder.binding.brandLayout.layoutParams as ViewGroup.MarginLayoutParams
                    ll.height = itemHeight
                    // A top margin is added only right after a dark row, separating the first
                    // white card from the block above.
                    ll.setMargins(defaultMargin, if (getPrevMyBrand(position)) defaultMargin else 0, defaultMargin, defaultMargin)
                    itemHolder.binding.brandLayout.setBackgroundColor(ResourceUtils.getColor(R.color.default_white))
                    itemHolder.binding.brandLayout.setPadding(0, 0, 0, 0)
                    itemHolder.binding.brandLayout.elevation = res.getDimension(R.dimen.default_margin)
                    itemHolder.binding.menu.visibility = View.GONE
                }
                itemHolder.binding.brand = brand.model
                setMainImage(itemHolder.binding.listMainImage, brand.model)
                // Applies the binding immediately so a recycled row does not briefly show its
                // previous brand.
                itemHolder.binding.executePendingBindings()
            }
        }
    }

    /**
     * メインイメージ設定
     *
     * @param imageView ImageView
     * @param brand     BrandModel
     */
    private fun setMainImage(imageView: ImageView, brand: BrandModel) {
        if (screenWidthThird == null) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val d = wm.defaultDisplay
            val size = Point()
            d.getSize(size)
            screenWidthThird = size.x / 3
            EAPLogger.d("ScreenWidthHalf=" + screenWidthThird + ":" + brand.coverImage)
        }
        // resize receives 0 and one third of the screen width, e.g. 360 on a 1080-pixel-wide
        // display.
        EAPImageLoader.load(context, brand.coverImage).resize(0, screenWidthThird!!).into(imageView)
    }

    /**
     * 前のCellがマイブランドか
     *
     * @param position Int
     * @return true:マイブランド
     */
    private fun getPrevMyBrand(position: Int): Boolean {
        // getOrNull yields false instead of throwing at either end of the list.
        val brandSetting = mBrands.getOrNull(position - 1)
        return brandSetting?.oldFavorite ?: false
    }

    fun getBrand(position: Int): BrandSettingModel? = mBrands.getOrNull(position - 1)

    override fun getItemCount(): Int = mBrands.size

    /**
     * 次のCellがマイブランドか
     *
     * @param position Int
     * @return true:マイブランド
     */
    private fun getNextMyBrand(position: Int): Boolean {
        val brandSetting = mBrands.getOrNull(position + 1)
        return brandSetting?.oldFavorite ?: false
    }

    /**
     * An out-of-range position, including any before setBrands has filled the list, throws.
     */
    override fun getItemViewType(position: Int): Int = mBrands[position].viewType

    /**
     * 移動イベント有無確認
     *
     * @param position Int
     * @return true:イベントあり
     */
    fun hasMoveEvent(position: Int): Boolean = mBrands[position].oldFavorite

    /**
     * アイテム移動<br></br>
     * マイブランドⅡの中のみ移動。
     *
     * @param fromPos mBrands FROM
     * @param toPos   mBrands TO
     * @return true:MOVE,false:NON MOVE
     */
    fun move(fromPos: Int, toPos: Int): Boolean =
            if (mBrands[toPos].oldFavorite) {
                // Drag steps are accepted only onto rows whose oldFavorite is set, keeping
                // reordering inside the initial favourite block; each accepted step marks the
                // dragged row favourite and moves it.
                swapItem(fromPos, toPos, mBrands[fromPos], true)
                true
            } else
                false

    /**
     * ドラッグ終了。マイブランドの選択解除を実施してリストを変更する。
     *
     * @param fromPos int:FROM
     * @param toPos   int:TO
     */
    fun moveEnd(fromPos: Int, toPos: Int) {
        // Dropping onto a separator or a non-favourite row removes the dragged brand from
        // favourites; mBrands[fromPos] is whatever row sits at fromPos when the drag ends.
        val toType = mBrands[toPos].viewType
        if (toType == BrandItemViewHolder.ITEM_BRAND_NONE_MENU || toType == BrandItemViewHolder.ITEM_BRAND_ENTRY) {
            changeNotMyBrand(mBrands[fromPos])
        }
    }

    /**
     * マイブランドに追加
     *
     * @param viewModel ViewModel
     */
    private fun changeMyBrand(viewModel: BrandSettingModel) {
        // Finds the last row whose model id matches; from and to are equal, so the row is updated
        // in place without moving.
        var max = 0
        var index = 0
        for (model in mBrands) {
            if (viewModel.model.id == model.model.id) {
                max = index
            }
            index++
        }
        swapItem(max, max, viewModel, true)
    }

    /**
     * マイブランドⅠとⅡの高さ計算
     *
     * @return mItemHeight
     */
    private val itemHeight: Int
        get() = ((mItemWidth * MAIN_IMAGE_ITEM_RATIO) * MAIN_IMAGE_ITEM_RATIO).toInt()

    /**
     * マイブランドから削除
     *
     * @param viewModel ViewModel
     */
    private fun changeNotMyBrand(viewModel: BrandSettingModel) {
        var index = 0
        var max = index
        var pos = index
        var flg = false

        // The destination comes from the index values set by setBrands, which swapItem never
        // updates. max becomes the first separator whose index exceeds the item's, or, once a
        // separator at or below the item's index is passed, the row before the first later row
        // with a higher index. Example: header, A(0), B(1), separator(2), C(3); removing A gives
        // pos 1, max 3, leaving header, B, separator, A, C.
        for (model in mBrands) {
            if (viewModel.model.id == model.model.id) {
                pos = index
            }
            if (flg && viewModel.index < model.index) {//次のタイトル
                max = index - 1
                break
            }
            //次のタイトル
            if (model.viewType == BrandItemViewHolder.ITEM_BRAND_NONE_MENU) {
                if (viewModel.index >= model.index) {
                    max = index
                    flg = true
                } else {
                    max = index
                    break
                }
            }
            index++
        }
        EAPLogger.d("changeNotMyBrand:" + pos + ":" + max + ":" + viewModel.model.name)
        // If the loop never breaks, max keeps the last separator seen, or 0 when there is none.
        swapItem(pos, max, viewModel, false)
    }

    /**
     * マイブランドデータの準備。データの移動
     *
     * @param fromPos   int
     * @param toPos     int
     * @param viewModel ViewModel
     */
    private fun swapItem(fromPos: Int, toPos: Int, viewModel: BrandSettingModel, isFavorite: Boolean) {
        // toPos equal to size passes, which add accepts; a negative position returns with nothing
        // changed.
        if (fromPos < 0 || toPos < 0 || mBrands.size < toPos) {
            return
        }
        // Only isFavorited and viewType change here; oldFavorite and index stay as setBrands left
        // them.
        if (isFavorite) {
            viewModel.model.isFavorited = true
            viewModel.viewType = BrandItemViewHolder.ITEM_BRAND_MENU
        } else {
            viewModel.model.isFavorited = false
            viewModel.viewType = BrandItemViewHolder.ITEM_BRAND_ENTRY
        }
        // Position 0 is refreshed along with the move so the header is rebound.
        notifyItemMoved(fromPos, toPos)
        //マイブランドヘッダーの変更
        notifyItemChanged(0)
        EAPLogger.d("notifyItemMovedMyBrandData:" + fromPos + ":" + toPos)
        mBrands.removeAt(fromPos)
        mBrands.add(toPos, viewModel)
        // Rebinds the row now at fromPos so its neighbour-dependent margins and padding are
        // recomputed.
        notifyItemChanged(fromPos)
    }

    /**
     * 選択済みマイブランドを返す
     *
     * @return List<BrandModel>
     */
    fun getMyBrandList(): List<BrandModel> {
        // Reads current view types, so the result reflects every tap and drag since setBrands, in
        // list order.
        val brandList = mutableListOf<BrandModel>()
        for (model in mBrands) {
            if (model.viewType == BrandItemViewHolder.ITEM_BRAND_MENU) {
                brandList.add(model.model)
            }
        }
        return brandList
    }

    /**
     * 初期のマイブランドリストを返す
     *
     * @return List<BrandModel>
     */
    private val oldMyBrandList: List<BrandModel>
        get() {
            // Rebuilt on each read from oldFavorite, which swapItem leaves untouched, so it keeps
            // the initial favourites.
            val brandList = mutableListOf<BrandModel>()
            for (model in mBrands) {
                if (model.oldFavorite) {
                    brandList.add(model.model)
                }
            }
            return brandList
        }

    /**
     * ViewHolder:マイブランドヘッダー
     */
    private class MyBrandHeaderViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! throws if the inflated layout has no data binding.
         */
        val binding: CellListBrandHeaderBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as CellListBrandHeaderBinding
    }

    /**
     * ViewHolder:ブランドItem
     */
    private class BrandItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: CellListBrandMenuBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as CellListBrandMenuBinding

        companion object {
            /**
             * onCreateViewHolder maps 0 to the header, 1 to the separator label and any other code
             * to a brand row.
             */
            internal const val HEADER_VIEW_TYPE = 0
            internal const val ITEM_BRAND_NONE_MENU = 1
            internal const val ITEM_BRAND_MENU = 2
            internal const val ITEM_BRAND_ENTRY = 3
        }
    }

    companion object {

        /**
         * Applied twice in itemHeight: a 1080-pixel parent gives 1080 × 0.667 × 0.667 ≈ 480
         * pixels, before defaultMargin is added for dark rows.
         */
        private const val MAIN_IMAGE_ITEM_RATIO = 0.667//画像サイズの高さ割合

    }

}
