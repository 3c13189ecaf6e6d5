/*
 * Lists an item's dimension models one per row, passing each model to the row binding, whose
 * layout renders it. The modelLine view is hidden on the first row and shown on every other row.
 */
package jp.co.dravaria.eap.example.item.ui.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ItemDimensionsModel
import jp.co.dravaria.eap.example.databinding.CellItemSizeBinding

class ItemSizeAdapter(
        var list: List<ItemDimensionsModel>
) : RecyclerView.Adapter<ItemSizeAdapter.ItemImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemImageViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.cell_item_size, parent, false)
        return ItemImageViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ItemImageViewHolder, position: Int) {
        // Visibility is set in both branches because a recycled holder may still hold the state
        // from an earlier position.
        holder.binding.modelLine.visibility = if(position == 0 ) View.GONE else View.VISIBLE
        holder.binding.model = list[position]
    }

    override fun getItemCount(): Int = list.size

    class ItemImageViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val binding: CellItemSizeBinding = CellItemSizeBinding.bind(convertView)
    }
}
