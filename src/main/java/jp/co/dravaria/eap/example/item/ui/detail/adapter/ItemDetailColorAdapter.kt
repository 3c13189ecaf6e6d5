/*
 * Shows color variations as square thumbnails sized from the display width, and draws a border
 * around the one whose code equals selectCode. A tap stores the tapped code, rebinds every row and
 * then passes the code to listener. Sizes scale with dspWidth: each thumbnail is 25% of it, the
 * outer ends get 2.5% margins and the inner edges 1%.
 */
package jp.co.dravaria.eap.example.item.ui.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ItemColorSizeModel
import jp.co.dravaria.eap.example.databinding.CellColorImageBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader

class ItemDetailColorAdapter(
        var selectCode: String = "",
        var itemColorSizeList: List<ItemColorSizeModel>,
        var dspWidth: Int,
        var listener: (code: String) -> Unit
) : RecyclerView.Adapter<ItemDetailColorAdapter.ItemImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemImageViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.cell_color_image, parent, false)
        return ItemImageViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ItemImageViewHolder, position: Int) {
        val model = itemColorSizeList[position]
        holder.itemView.setOnClickListener {
            updateSelectPosition(model.code)
            listener(model.code)
        }


        val binding = holder.binding
        binding.mainImage.layoutParams = (binding.mainImage.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    // With dspWidth 1080 the thumbnail is 270 by 270, the first start margin and
                    // last end margin are 27, and the other margins are 10 because toInt truncates
                    // 10.8.
                    width = (dspWidth * 0.25).toInt()
                    height = width
                    marginStart = if(position == 0) (dspWidth * 0.025).toInt() else (dspWidth * 0.01).toInt()
                    marginEnd =  if(position == itemColorSizeList.size - 1 ) (dspWidth * 0.025).toInt() else (dspWidth * 0.01).toInt()
                }

        EAPImageLoader.load(holder.binding.root.context, model.image).into(binding.mainImage)

        // Resource id 0 clears the background, so a recycled cell that was showing the border
        // loses it.
        binding.imageBackground.setBackgroundResource(
                if (model.code == selectCode) R.drawable.border_black else 0
        )
        // Applies the binding changes now, so the image and background are in place before the row
        // is drawn.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = itemColorSizeList.size

    class ItemImageViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val binding: CellColorImageBinding = CellColorImageBinding.bind(convertView)
    }

    fun updateSelectPosition(code: String) {
        selectCode = code
        // Only the selected code is tracked, not its position, so the whole list is rebound to
        // move the border.
        notifyDataSetChanged()
    }
}
