/*
 * Backs a RecyclerView that lists brands in sections. setBrands flattens the brand list into
 * mBrands as a header row, favourite rows, label separators and other brands. onBindViewHolder
 * styles each row from its view type and from the oldFavorite flag of the row and its neighbours.
 * The change button and a finished drag call changeMyBrand or changeNotMyBrand, which flip the
 * model's favourite flag and view type through swapItem, while hasMoveEvent and move let a drag
 * reorder rows flagged oldFavorite. getMyBrandList reads the current favourites back out.
 */
package jp.co.dravaria.eap.example.brand.ui.setting.menu

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.model.BrandSettingModel
import jp.co.dravaria.eap.example.databinding.CellListBrandHeaderBinding
import jp.co.dravaria.eap.example.databinding.CellListBrandMenuBinding
import jp.co.dravaria.eap.example.databinding.CellNoneBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils

// View types: 0 header, 1 label, 2 my brand, 3 other brand.
class BrandSettingMenuAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // ArrayList of brand.
    private val mBrands: MutableList<BrandSettingModel> = mutableListOf()
    /**
     * Row width in pixels, taken from the parent the first time a holder is created while it is
     * still 0; getItemHeight returns 0 until then.
     */
    private var mItemWidth: Double = 0.toDouble()
    private val mInflater: LayoutInflater
    /**
     * A third of the display width, computed on the first image load and reused for every later
     * one.
     */
    private var screenWidthThird: Int? = null

    init {
        mInflater = LayoutInflater.from(context)
    }

    /**
     * Appends to mBrands in input order and inserts a label whenever a non-favourite follows a
     * favourite or opens the list. For example, [A fav, B fav, C, D] gives title 0, A 0, B 1,
     * label 2, C 3, D 4.
     */
    fun setBrands(brands: List<BrandModel>) {
        var firstMyBrands = true
        // index numbers labels and brands from 0. The header also gets 0, so it shares its index
        // with the first row after it.
        var index = 0
        mBrands.add(BrandSettingModel(BrandModel(), BrandSettingModel.VIEW_TYPE_TITLE, index))
        var addBrand: BrandSettingModel
        brands.forEach {
            if (firstMyBrands && !it.isFavorited) {
                addBrand = BrandSettingModel(BrandModel(), BrandSettingModel.VIEW_TYPE_LABEL, index)
                mBrands.add(addBrand)
                index++
            }
            firstMyBrands = it.isFavorited
            addBrand = BrandSettingModel(it, if (firstMyBrands) BrandSettingModel.VIEW_TYPE_MY_BRAND else BrandSettingModel.VIEW_TYPE_BRAND, index)
            mBrands.add(addBrand)
            index++
        }
        // A list that ends on a favourite, or an empty list, still gets a closing label, so every
        // run of favourites is followed by a label.
        if (firstMyBrands) {
            addBrand = BrandSettingModel(BrandModel(), BrandSettingModel.VIEW_TYPE_LABEL, index)
            mBrands.add(addBrand)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (mItemWidth == 0.0) {
            mItemWidth = viewGroup.width.toDouble()
        }
        return when (viewType) {
            BrandSettingModel.VIEW_TYPE_TITLE -> {
                val view = mInflater.inflate(R.layout.cell_list_brand_header, viewGroup, false)
                MyBrandHeaderViewHolder(view)
            }
            BrandSettingModel.VIEW_TYPE_LABEL -> {
                val view = mInflater.inflate(R.layout.cell_none, viewGroup, false)
                BrandSettingLabelViewHolder(view)
            }
            else -> {
                // MY_BRAND, BRAND and any other view type share the menu cell layout.
                val view = mInflater.inflate(R.layout.cell_list_brand_menu, viewGroup, false)
                BrandItemViewHolder(view)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resources = holder.itemView.resources
        val smallPadding = resources.getDimensionPixelSize(R.dimen.list_default_margin)
        when (getItemViewType(position)) {
            BrandSettingModel.VIEW_TYPE_TITLE -> {
                val holderHeader = holder as MyBrandHeaderViewHolder
                // The header is dark while any row has oldFavorite set and light otherwise.
                if (getOldMyBrandList().isNotEmpty()) {
                    holderHeader.binding.myBrandTitleArea.setBackgroundResource(R.color.black)
                    holderHeader.binding.myBrandTitleText.setTextColor(ResourceUtils.getColor(R.color.default_white))
                } else {
                    holderHeader.binding.myBrandTitleArea.setBackgroundResource(R.color.default_background)
                    holderHeader.binding.myBrandTitleText.setTextColor(ResourceUtils.getColor(R.color.black))
                }
            }
            BrandSettingModel.VIEW_TYPE_MY_BRAND, BrandSettingModel.VIEW_TYPE_BRAND -> {
                val holderItem = holder as BrandItemViewHolder
                val brand = mBrands[position]

                // The listener captures this row's model, so a tap decides from the model's
                // isFavorited at tap time, not from the view type at bind time.
                holderItem.binding.change.setOnClickListener {
                    if (brand.model.isFavorited) {
                        changeNotMyBrand(brand)
                    } else {
                        changeMyBrand(brand)
                    }
                }
                // oldFavorite rows form a dark joined block: no margins, a taller row, a visible
                // menu, and extra bottom padding when getNextMyBrand is false.
                if (brand.oldFavorite) {
                    val layoutParams = holderItem.binding.brandLayout.layoutParams
                    val layoutParamsMargin = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParamsMargin.height = getItemHeight() + smallPadding
                    layoutParamsMargin.setMargins(0, 0, 0, 0)
                    holderItem.binding.brandLayout.setBackgroundColor(ResourceUtils.getColor(R.color.default_black))
                    holderItem.binding.brandLayout.setPadding(smallPadding, smallPadding / 2, smallPadding, smallPadding / 2 + if (!getNextMyBrand(position)) smallPadding else 0)
                    holderItem.binding.brandLayout.setElevation(0f)
                    holderItem.binding.menu.visibility = View.VISIBLE
                } else {
                    // Other rows are white raised cards with side and bottom margins, and they get
                    // a top margin only when getPrevMyBrand is true.
                    val layoutParams = holderItem.binding.brandLayout.layoutParams
                    val layoutParamsMargin = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParamsMargin.height = getItemHeight()
                    layoutParamsMargin.setMargins(smallPadding, (if (getPrevMyBrand(position)) smallPadding else 0).toInt(), smallPadding, smallPadding)
                    holderItem.binding.brandLayout.setBackgroundColor(ResourceUtils.getColor(R.color.default_white))
                    holderItem.binding.brandLayout.setPadding(0, 0, 0, 0)
                    holderItem.binding.brandLayout.setElevation(resources.getDimension(R.dimen.default_margin))
                    holderItem.binding.menu.visibility = View.GONE
                }

                holderItem.binding.brand = brand.model
                setMainImage(holderItem.binding.listMainImage, brand.model)
                holderItem.binding.executePendingBindings()
            }
        }
    }

    private fun setMainImage(imageView: ImageView, brand: BrandModel) {
        if (screenWidthThird == null) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            screenWidthThird = size.x / 3
            EAPLogger.d("ScreenWidthHalf=$screenWidthThird:${brand.coverImage}")
        }
        EAPImageLoader.load(context, brand.coverImage).resize(0, screenWidthThird!!).into(imageView)
    }

    /**
     * getBrand subtracts one, so this reads mBrands[position - 2]: for position 5 that is
     * mBrands[3]. An out-of-range index yields false.
     */
    private fun getPrevMyBrand(position: Int): Boolean {
        return getBrand(position - 1)?.oldFavorite
                ?: false
    }

    /**
     * Returns the row one index before position, or null when that index is out of range, as it is
     * for position 0.
     */
    fun getBrand(position: Int): BrandSettingModel? {
        return if (mBrands.getOrNull(position - 1) != null) {
            mBrands[position - 1]
        } else null
    }

    override fun getItemCount(): Int {
        return mBrands.size
    }

    /**
     * Through getBrand's offset this reads mBrands[position + 1], the row right after. Past the
     * end it yields false, which gives the last row its extra bottom padding.
     */
    private fun getNextMyBrand(position: Int): Boolean {
        return getBrand(position + 2)?.oldFavorite
                ?: false
    }

    override fun getItemViewType(position: Int): Int {
        return mBrands[position].viewType
    }

    /**
     * Only rows with oldFavorite may start a drag.
     */
    fun hasMoveEvent(position: Int): Boolean {
        return mBrands[position].oldFavorite
    }

    /**
     * A drag step is accepted only onto an oldFavorite row. The dragged row is then marked
     * favourite and moved to toPos.
     */
    fun move(fromPos: Int, toPos: Int): Boolean {
        return if (mBrands[toPos].oldFavorite) {
            swapItem(fromPos, toPos, mBrands[fromPos], true)
            true
        } else {
            false
        }
    }

    /**
     * When a drag is dropped on a label or a non-favourite brand, the row at fromPos loses its
     * favourite status.
     */
    fun moveEnd(fromPos: Int, toPos: Int) {
        if (mBrands[toPos].viewType == BrandSettingModel.VIEW_TYPE_LABEL || mBrands[toPos].viewType == BrandSettingModel.VIEW_TYPE_BRAND) {
            changeNotMyBrand(mBrands[fromPos])
        }
    }

    /**
     * Finds the row by model id, where a later match wins and 0 stays when nothing matches. It
     * then passes that index as both positions, so the row keeps its place and only its flag, view
     * type and display change.
     */
    private fun changeMyBrand(viewModel: BrandSettingModel) {
        var fromPos = 0
        mBrands.forEachIndexed { index, brandViewModel ->
            if (viewModel.model.id == brandViewModel.model.id) {
                fromPos = index
            }
            when (brandViewModel.viewType) {
                BrandSettingModel.VIEW_TYPE_LABEL, BrandSettingModel.VIEW_TYPE_BRAND -> {
                }
            }
        }
        swapItem(fromPos, fromPos, viewModel, true)
    }

    /**
     * The width is scaled by 0.667 twice: a 1080 px row gives 1080 × 0.444889 ≈ 480 px.
     */
    private fun getItemHeight(): Int {
        return (mItemWidth * MAIN_IMAGE_ITEM_RATIO * MAIN_IMAGE_ITEM_RATIO).toInt()
    }

    /**
     * Scans for the position just before the first row past the item's section label and writes it
     * to the debug log. Like changeMyBrand, it then updates the row in place at fromPos.
     */
    private fun changeNotMyBrand(viewModel: BrandSettingModel) {
        var fromPos = 0
        var toPos = -1
        var labelOn = false
        var labelPos = 0
        for ((index, brandViewModel) in mBrands.withIndex()) {
            if (viewModel.model.id == brandViewModel.model.id) {
                fromPos = index
            }
            if (labelOn && viewModel.index < brandViewModel.index) {
                toPos = index - 1
                break
            }
            if (brandViewModel.viewType == BrandSettingModel.VIEW_TYPE_LABEL) {
                if (viewModel.index < brandViewModel.index) {
                    toPos = index
                    break
                }
                labelPos = index
                labelOn = true
            }
        }
        // Loop ran to the end: fall back to the last label position
        if (toPos < 0) {
            toPos = labelPos
        }
        EAPLogger.d("changeNotMyBrand:$fromPos:$toPos:${viewModel.model.name}")
        swapItem(fromPos, fromPos, viewModel, false)
    }

    private fun swapItem(fromPos: Int, toPos: Int, viewModel: BrandSettingModel, isFavorite: Boolean) {
        // Negative positions make the call do nothing.
        if (fromPos >= 0 && toPos >= 0 && mBrands.size >= toPos) {
            if (isFavorite) {
                viewModel.model.isFavorited = true
                viewModel.viewType = BrandSettingModel.VIEW_TYPE_MY_BRAND
            } else {
                viewModel.model.isFavorited = false
                viewModel.viewType = BrandSettingModel.VIEW_TYPE_BRAND
            }
            // Row 0, the header, is rebound. The list is then reordered by removing at fromPos and
            // inserting at toPos: move(3, 2) puts row 3 at index 2 and shifts the old row 2 to
            // index 3.
            notifyItemMoved(fromPos, toPos)
            notifyItemChanged(0)
            EAPLogger.d("notifyItemMovedMyBrandData:$fromPos:$toPos")
            mBrands.removeAt(fromPos)
            mBrands.add(toPos, viewModel)
            notifyItemChanged(fromPos)
        }
    }

    /**
     * Picks the current favourites by view type, which swapItem keeps in step with isFavorited;
     * getOldMyBrandList uses the oldFavorite flag instead.
     */
    fun getMyBrandList(): List<BrandModel> {
        return mBrands.filter { it.viewType == BrandSettingModel.VIEW_TYPE_MY_BRAND }.map { it.model }
    }

    private fun getOldMyBrandList(): List<BrandModel> {
        return mBrands.filter { it.oldFavorite }.map { it.model }
    }

    private class MyBrandHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if the inflated layout has no data binding.
         */
        val binding = DataBindingUtil.bind<CellListBrandHeaderBinding>(itemView)!!
    }

    private class BrandItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = DataBindingUtil.bind<CellListBrandMenuBinding>(itemView)!!
    }

    class BrandSettingLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = DataBindingUtil.bind<CellNoneBinding>(itemView)!!
    }

    interface OnItemClickListener {
        fun setBrandList(brandList: List<BrandModel>)
    }

    companion object {
        private const val MAIN_IMAGE_ITEM_RATIO = 0.667

        /**
         * Factory that only calls the constructor.
         */
        fun init(context: Context): BrandSettingMenuAdapter {
            return BrandSettingMenuAdapter(context)
        }
    }
}
