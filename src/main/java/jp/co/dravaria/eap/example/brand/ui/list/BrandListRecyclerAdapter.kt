/*
 * Lists brands in a RecyclerView behind a fixed header row at position 0, so brand i sits at
 * position i+1 and getBrand subtracts one. setBrands fills the list and records whether any brand
 * is favorited, which decides whether the header shows. Favorited brands are drawn as padded rows
 * on a black band, and the others as elevated white cards with margins. Each row's spacing depends
 * on whether the neighbouring brand is favorited, and row height derives from the parent width
 * captured at the first onCreateViewHolder.
 */
package jp.co.dravaria.eap.example.brand.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.app.util.WindowUtil
import jp.co.dravaria.eap.example.databinding.CellListBrandBinding
import jp.co.dravaria.eap.example.databinding.CellListBrandHeaderBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils

class BrandListRecyclerAdapter(var context: Context, private val mListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_MY_BRAND_ITEM = 2
    private val VIEW_TYPE_MY_BRAND_HEADER = 3

    private val mInflater: LayoutInflater
    /**
     * A third of the display width, computed once in setMainImage and reused for every image
     * request.
     */
    private var screenWidthThird: Int? = null

    private var mBrands    : MutableList<BrandModel> = mutableListOf()
    /**
     * True when setBrands saw at least one favorited brand; onBindViewHolder uses it to decide
     * whether the header shows.
     */
    private var mAddHeaderOn = false
    /**
     * The parent RecyclerView width in pixels, taken from the first onCreateViewHolder call only
     * and not updated afterwards; getItemHeight scales it.
     */
    private var mItemWidth = 0.0
    private val MAIN_IMAGE_ITEM_RATIO = 0.667

    init {
        this.mInflater = LayoutInflater.from(context)
    }

    // Allows clicks events to be caught
    interface OnItemClickListener {
        fun onItemClick(brand: BrandModel)
    }

    // データを設定
    fun setBrands(brands: List<BrandModel>) {
        mBrands.clear()
        mBrands.addAll(brands)

        // The loop stops at the first favorited brand with the flag true, and each earlier pass
        // sets it false; for an empty list the loop never runs, so the flag keeps its old value.
        for (brand in brands) {
            if (brand.isFavorited) {
                mAddHeaderOn = true
                break
            }
            mAddHeaderOn = false
        }
    }

    // 表示するデータを取得
    fun getBrand(position: Int): BrandModel {
        // The position is offset by one for the header; position 0, negative positions and
        // positions past the end give a fresh BrandModel, which getPrevMyBrand and getNextMyBrand
        // rely on at the list edges.
        return mBrands.getOrNull(position - 1) ?: BrandModel()
    }

    // onCreateViewHolderメソッド
    // カスタムしたViewHolderを返す
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        val view   : View?
        if (mItemWidth == 0.0) {
            mItemWidth = viewGroup.width.toDouble()
        }

        // VIEW_TYPE_MY_BRAND_ITEM and VIEW_TYPE_ITEM share the same layout and holder; they differ
        // only in how onBindViewHolder styles them.
        if (viewType == VIEW_TYPE_MY_BRAND_HEADER) {
            view       = mInflater.inflate(R.layout.cell_list_brand_header, viewGroup, false)
            viewHolder = MyBrandHeaderViewHolder(view)
        } else {
            view       = mInflater.inflate(R.layout.cell_list_brand, viewGroup, false)
            viewHolder = BrandViewHolder(view)
        }

        return viewHolder
    }

    // クリエイトビューホルダーにてそれぞれのViewHolderを使い分けるための
    // 何番目のアイテムかを判定するgetItemViewTypeメソッド。
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_MY_BRAND_HEADER
        } else {
            if (getBrand(position).isFavorited) {
                VIEW_TYPE_MY_BRAND_ITEM
            } else {
                VIEW_TYPE_ITEM
            }
        }
    }

    // onBindViewHolderメソッド
    // リスト要素の描画
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The margin is in pixels and drives the header height, padding and card margins below.
        val margin = holder.itemView.resources.getDimensionPixelSize(R.dimen.list_default_margin)
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_MY_BRAND_HEADER) {
            val myBrandHeaderHolder = holder as MyBrandHeaderViewHolder
            // The header is shown only when setBrands found a favorited brand; otherwise it is
            // hidden.
            if (mAddHeaderOn) {
                myBrandHeaderHolder.binding.root.visibility = View.VISIBLE
                myBrandHeaderHolder.binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                myBrandHeaderHolder.binding.root.visibility = View.GONE
                myBrandHeaderHolder.binding.root.layoutParams.height = margin
            }
        } else {
            val brandViewHolder: BrandViewHolder
            // マイブランドアイテムの場合
            if (viewType == VIEW_TYPE_MY_BRAND_ITEM) {
                brandViewHolder = holder as BrandViewHolder
                val brand = getBrand(position)
                val params       = brandViewHolder.binding.brandLayout.layoutParams as ViewGroup.MarginLayoutParams
                // Favorited rows span the full width on the black background and are one margin
                // taller than normal rows. An extra margin of bottom padding, added when the next
                // brand is not favorited, closes the black band: with a margin of 16, the last
                // favorite gets 32 and the others 16.
                params.height = getItemHeight() + margin
                params.setMargins(0, 0, 0, 0)
                holder.binding.brandLayout.setBackgroundColor(ResourceUtils.getColor(R.color.default_black))
                holder.binding.brandLayout.setPadding(
                    margin,
                    0,
                    margin,
                    margin + if (!getNextMyBrand(position)) margin else 0)
                holder.binding.brandLayout.elevation = 0F
                initBrandViewHolder(brandViewHolder, brand)
            } else if (viewType == VIEW_TYPE_ITEM) {
                brandViewHolder = holder as BrandViewHolder
                val brand  = getBrand(position)
                val params = brandViewHolder.binding.brandLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.height = getItemHeight()
                // A normal card gets a top margin only when it directly follows a favorited row,
                // which spaces it off the black band.
                params.setMargins(
                    margin,
                    if (getPrevMyBrand(position)) margin else 0,
                    margin,
                    margin)
                holder.binding.brandLayout.setBackgroundColor(ResourceUtils.getColor(R.color.default_white))
                holder.binding.brandLayout.setPadding(0, 0, 0, 0)
                // The elevation reuses the default_margin dimension value.
                holder.binding.brandLayout.elevation = holder.itemView.resources.getDimension(R.dimen.default_margin)
                initBrandViewHolder(brandViewHolder, brand)
            }
        }
    }

    private fun initBrandViewHolder(brandViewHolder: BrandViewHolder, brand: BrandModel) {
        // クリックイベントをセット
        brandViewHolder.itemView.setOnClickListener {
            mListener.onItemClick(brand)

        }
        brandViewHolder.binding.brand = brand
        setMainImage(brandViewHolder.binding.listMainImage, brand)
        // Evaluates the pending brand binding now rather than on the next frame, so a recycled row
        // does not briefly show the previous brand.
        brandViewHolder.binding.executePendingBindings()
    }

    // 前のデータがマイブランドかを判定
    private fun getPrevMyBrand(position: Int): Boolean {
        return getBrand(position - 1).isFavorited
    }

    // 次のデータがマイブランドかを判定
    private fun getNextMyBrand(position: Int): Boolean {
        return getBrand(position + 1).isFavorited
    }

    // リストの要素の高さ
    private fun getItemHeight(): Int {
        // The height is the width times 0.667 squared, about 0.445 of it; a 1080 px wide list
        // gives 1080 * 0.667 * 0.667 ≈ 480.48, truncated to 480.
        return (MAIN_IMAGE_ITEM_RATIO * mItemWidth * MAIN_IMAGE_ITEM_RATIO).toInt()
    }

    // リストデータ総数を返す
    override fun getItemCount(): Int {
        // One extra row is added for the header when brands exist; an empty list shows no header
        // at all.
        return if (mBrands.size > 0) mBrands.size + 1 else 0

    }

    // 画像の設定
    private fun setMainImage(imageView: ImageView, brand: BrandModel) {
        if (screenWidthThird == null) {
            // Computed on the first image request only, then reused for all rows.
            screenWidthThird = WindowUtil.defaultDisplaySize(context).x / 3
            EAPLogger.d("ScreenWidthHalf=$screenWidthThird:${brand.coverImage}")
        }
        // Requests a target height of a third of the display width, with 0 passed as the width.
        EAPImageLoader.load(context, brand.coverImage).resize(0, screenWidthThird!!).into(imageView)
    }

    /**
     * ブランドリスト要素カスタムviewHolder
     */
    class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding comes from the layout already inflated in onCreateViewHolder; the !! throws
         * if the view carries no data binding.
         */
        val binding: CellListBrandBinding = DataBindingUtil.bind(itemView)!!
    } // class BrandViewHolder


    /**
     * マイブランドヘッダーviewHolder
     */
    class MyBrandHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CellListBrandHeaderBinding = DataBindingUtil.bind(itemView)!!
    } // class MyBrandHeaderViewHolder
}
