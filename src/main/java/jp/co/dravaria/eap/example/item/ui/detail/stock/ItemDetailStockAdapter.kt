/*
 * Turns a list of item variations into a sectioned RecyclerView list. A colour header row is added
 * whenever a variation's colour label differs from the one before it, and each variation then adds
 * one size row. Every row stores its viewType, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder agree on the layout. Size rows style an action button by shipping request
 * status and pass clicks to stockClickListener. onRefresh empties the list.
 */
package jp.co.dravaria.eap.example.item.ui.detail.stock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ItemVariationModel
import jp.co.dravaria.eap.example.databinding.CellItemStockColorBinding
import jp.co.dravaria.eap.example.databinding.CellItemStockSizeBinding
import jp.co.dravaria.eap.example.item.data.StockItemModel
import jp.prisatia.core.toolkit.string.ResourceUtils

class ItemDetailStockAdapter(var itemVariationList: List<ItemVariationModel>,
                             val stockClickListener: (StockItemModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 0 and 1 are the viewType values stored in each row and matched in onCreateViewHolder and
     * onBindViewHolder; any other value throws.
     */
    var TYPE_STOCK_COLOR = 0
        private set
    val TYPE_STOCK_SIZE = 1
    /**
     * Filled only in init from itemVariationList, so assigning a new itemVariationList later does
     * not change the rows.
     */
    private val stockItemList: MutableList<StockItemModel> = mutableListOf()

    class ItemStockColorViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding: CellItemStockColorBinding? = DataBindingUtil.bind(convertView)
    }

    class ItemStockSizeViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding: CellItemStockSizeBinding? = DataBindingUtil.bind(convertView)
    }

    /**
     * Only adjacent variations are grouped. Colours Red, Red, Blue give five rows: Red header,
     * size, size, Blue header, size. Red, Blue, Red gives three headers. A null label never equals
     * the "" it is replaced with, so each colourless variation gets its own header.
     */
    init {
        var stockColorPrevLabel = ""
        for (imv: ItemVariationModel in itemVariationList) {
            if (stockColorPrevLabel != imv.color?.label) {
                stockColorPrevLabel = imv.color?.label ?: ""
                // The header takes price, perOff and mileageRedemption from the first variation of
                // its run; it has no itemId and a stockCount of 0.
                stockItemList.add(StockItemModel(
                        imageUrl = imv.image.small,
                        itemId = null,
                        colorName = imv.color?.label,
                        price = imv.salesPrice,
                        perOff = imv.perOff,
                        brandName = null,
                        mileageRedemption = imv.mileageRedemption,
                        name = imv.name,
                        stockMessage = "",
                        stockCount = 0,
                        size = imv.size?.label,
                        viewType = TYPE_STOCK_COLOR,
                        like = false,
                        shippingRequestStatus = imv.shippingRequestStatus))
            }
            // The size row carries the id, brand and stock message and count, and leaves the price
            // fields null because the header shows them.
            stockItemList.add(StockItemModel(
                    imageUrl = imv.image.small,
                    itemId = imv.id,
                    colorName = imv.color?.label,
                    price = null,
                    perOff = null,
                    brandName = imv.brandName,
                    mileageRedemption = null,
                    name = imv.name,
                    stockMessage = imv.stockMessage,
                    stockCount = imv.stockCount,
                    size = imv.size?.label,
                    viewType = TYPE_STOCK_SIZE,
                    like = false,
                    shippingRequestStatus = imv.shippingRequestStatus))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            TYPE_STOCK_COLOR -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_item_stock_color, parent, false)
                ItemStockColorViewHolder(view)
            }
            TYPE_STOCK_SIZE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_item_stock_size, parent, false)
                ItemStockSizeViewHolder(view)
            }
            else -> {
                // Reached only if a row's viewType is neither constant.
                throw Exception("タイプを指定してください")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getModel(position)

        when (getItemViewType(position)) {
            TYPE_STOCK_COLOR -> {
                val binding = (holder as ItemStockColorViewHolder).binding
                if (binding != null) {
                    binding.setModel(model)
                    // The divider is hidden on the first row, so the top header has no line above
                    // it.
                    binding.line.visibility = if (position == 0) View.GONE else View.VISIBLE
                }
            }
            TYPE_STOCK_SIZE -> {
                val binding = (holder as ItemStockSizeViewHolder).binding
                if (binding != null) {
                    binding.setModel(model)
                    // INVISIBLE rather than GONE keeps the icon's space, so the row layout does
                    // not shift.
                    binding.like.visibility = View.INVISIBLE        // 「お気に入り」は非表示にしておく
                    // 以下、申請ステータス
                    when (model.shippingRequestStatus) {
                        // CART_OK and REQUEST_OK both call stockClickListener; they differ only in
                        // text colour and background.
                        model.SHIPPING_STATE_CART_OK -> {
                            // カート投入可 → カートに入れる
                            binding.checkButton.setTextColor(ResourceUtils.getColor(R.color.white))
                            binding.checkButton.setBackgroundResource(R.drawable.button_accent)
                            binding.checkButton.setText(R.string.item_stock_add_cart)
                            binding.checkButton.setOnClickListener {
                                stockClickListener.invoke(model)
                            }
                        }
                        model.SHIPPING_STATE_REQUEST_OK -> {
                            // リクエストOK
                            binding.checkButton.setTextColor(ResourceUtils.getColor(R.color.default_subtitle_text_color))
                            binding.checkButton.setBackgroundResource(R.drawable.border_tag_accent)
                            binding.checkButton.setText(R.string.item_stock_add_cart)
                            binding.checkButton.setOnClickListener {
                                stockClickListener.invoke(model)
                            }
                        }
                        model.SHIPPING_STATE_REQUEST_NG -> {
                            // リクエストNG
                            // 何もさせない
                            binding.checkButton.setTextColor(ResourceUtils.getColor(R.color.white))
                            binding.checkButton.setBackgroundResource(R.drawable.button_gray)
                            binding.checkButton.setText(R.string.item_stock_add_cart)
                            // An empty listener replaces one left on a recycled button, so a
                            // greyed-out row cannot trigger the callback.
                            binding.checkButton.setOnClickListener {
                                // 何もしない
                            }
                        }
                    }
                    // Applies the binding now rather than on the next frame, so a recycled row
                    // does not briefly show the previous model.
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * The type comes from the row model, which keeps headers and size rows matched to their
     * layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return getModel(position).viewType
    }

    private fun getModel(position: Int): StockItemModel {
        return stockItemList[position]
    }

    override fun getItemCount(): Int {
        return stockItemList.size
    }

    /**
     * Clears every row and redraws an empty list; since the list is private and filled only in
     * init, a new adapter is needed to show rows again.
     */
    fun onRefresh() {
        stockItemList.clear()
        notifyDataSetChanged()
    }
}
