/*
 * Shows one header row with the shop name, one row per stock item in the history list, and a last
 * row with the QR bitmap. getItemViewType takes the row kind from the position alone, getModel
 * maps item rows back to list indices, and getItemCount adds the two fixed rows, so all three must
 * agree on that shape. Deletion is not done here: the delete button hands the model to
 * deleteClickListener, which owns changing the list and refreshing.
 */
package jp.co.dravaria.eap.example.item.ui.qr

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.CellItemQrHedderBinding
import jp.co.dravaria.eap.example.databinding.CellQrBinding
import jp.co.dravaria.eap.example.databinding.CellQrItemBinding
import jp.co.dravaria.eap.example.item.data.StockItemModel

/**
 * アイテムQR アダプター
 */
class ItemQRAdapter(val shopName: String, var itemVariationList: MutableList<StockItemModel>, var qrImage: Bitmap?, val deleteClickListener: (StockItemModel) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Row kinds are compared against viewType in both onCreateViewHolder and onBindViewHolder.
     */
    var VIEW_TYPE_HED = 0
        private set
    val VIEW_TYPE_ITEM = 1
    val VIEW_TYPE_QR = 2

    /**
     * getItemViewType returns only these three values, so the throwing branch is reached only by
     * an unexpected viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_HED) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_item_qr_hedder, parent, false)
            holder = ItemStockColorViewHolder(view)
        } else if(viewType == VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_qr_item, parent, false)
            holder = QRItemViewHolder(view)
        } else if(viewType == VIEW_TYPE_QR) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_qr, parent, false)
            holder = QRViewHolder(view)
        } else {
            throw Exception("タイプを指定してください")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_HED) {
            val binding = (holder as ItemStockColorViewHolder).binding
            binding?.shopName?.let { it.text = shopName }
        }else if(viewType == VIEW_TYPE_ITEM) {
            val model = getModel(position)
            val binding = (holder as QRItemViewHolder).binding
            binding?.let {
                it.item = model
                // The listener is set again on every bind, so a recycled row deletes the model it
                // now shows. model is null only for the header and QR positions, which never reach
                // this branch.
                it.deleteButton.setOnClickListener { if (model != null) {
                    deleteClickListener(model)
                } }
                // Applies the new item to the views at once, so a reused row does not show its old
                // data until the next frame.
                it.executePendingBindings()
            }
        }else if(viewType == VIEW_TYPE_QR) {
            val binding = (holder as QRViewHolder).binding
            // qrImage is null when the history is empty or the code request failed. In that case
            // the image view is left without a bitmap.
            binding?.qrImage?.let { it.setImageBitmap(qrImage) }
        }
    }

    /**
     * Example: with 3 items the count is 5. Position 0 is the header, 1 to 3 are items, and 4
     * (size + 1) is the QR row. With an empty list, position 1 is the QR row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_HED
        }else if(position == itemVariationList.size + 1) {
            return VIEW_TYPE_QR
        }else{
            return VIEW_TYPE_ITEM
        }
    }

    private fun getModel(position: Int): StockItemModel? {
        val viewType = getItemViewType(position)
        return if (viewType == VIEW_TYPE_HED || viewType == VIEW_TYPE_QR) {
            null
        } else {
            // Position 1 maps to index 0, because the header takes position 0.
            itemVariationList[position - 1] // ヘッダー分マイナス
        }
    }

    override fun getItemCount(): Int {
        return itemVariationList.size + 2  // ヘッダーとQR分プラス
    }

    /**
     * Holds the header row's binding. The nullable type is why onBindViewHolder reaches it through
     * safe calls.
     */
    class ItemStockColorViewHolder(convertView: View): RecyclerView.ViewHolder(convertView) {
        var binding: CellItemQrHedderBinding? = DataBindingUtil.bind(convertView)
    }

    class QRItemViewHolder(convertView: View): RecyclerView.ViewHolder(convertView) {
        var binding: CellQrItemBinding? = DataBindingUtil.bind(convertView)
    }

    class QRViewHolder(convertView: View): RecyclerView.ViewHolder(convertView) {
        var binding: CellQrBinding? = DataBindingUtil.bind(convertView)
    }
}
