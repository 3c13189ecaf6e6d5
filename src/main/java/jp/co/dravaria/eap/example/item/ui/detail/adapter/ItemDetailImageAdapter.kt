/*
 * Shows an item's image URLs as square thumbnails sized from the display width, and draws a border
 * around the cell at selectPosition, which starts at 0. Tapping a thumbnail moves the selection to
 * it and reports its position to listener. The selection is tracked by position, so only the old
 * and new cells are rebound. Each thumbnail is 15% of dspWidth, with 2.5% margins at the outer
 * ends and 1% margins between cells.
 */
package jp.co.dravaria.eap.example.item.ui.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.CellItemImageBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader

class ItemDetailImageAdapter(
        var imageList: List<String?>,
        var dspWidth: Int,
        var listener: (position: Int) -> Unit
) : RecyclerView.Adapter<ItemDetailImageAdapter.ItemImageViewHolder>() {
    var selectPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemImageViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.cell_item_image, parent, false)
        return ItemImageViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ItemImageViewHolder, position: Int) {

        holder.binding.mainImage.setOnClickListener {
            updateSelectPosition(position)
            listener(position)
        }

        holder.binding.mainImage.layoutParams = (holder.binding.mainImage.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    // With dspWidth 1080 the thumbnail is 162 by 162, the outer margins are 27,
                    // and the inner margins are 10 because toInt truncates 10.8.
                    width = (dspWidth * 0.15).toInt()
                    height = width
                    marginStart = if (position == 0) (dspWidth * 0.025).toInt() else (dspWidth * 0.01).toInt()
                    marginEnd =  if (position == imageList.size -1 ) (dspWidth * 0.025).toInt() else (dspWidth * 0.01).toInt()
                }
        // The !! means a null URL throws when its row is bound, so every entry must be non-null.
        EAPImageLoader.load(holder.binding.root.context, imageList[position]!!).into(holder.binding.mainImage)

        // Resource id 0 clears the background, so recycled cells that are not selected show no
        // border.
        holder.binding.imageBackground.setBackgroundResource(
                if (position == selectPosition) R.drawable.border_black else 0
        )
        holder.binding.executePendingBindings()

    }

    override fun getItemCount(): Int = imageList.size

    class ItemImageViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val binding: CellItemImageBinding = CellItemImageBinding.bind(convertView)
    }

    fun updateSelectPosition(position: Int) {
        // notifyItemChanged only schedules a rebind, so both cells see the new selectPosition
        // assigned below. The old cell loses its border and the new one gains it.
        notifyItemChanged(this.selectPosition)
        notifyItemChanged(position)
        this.selectPosition = position
    }
}
