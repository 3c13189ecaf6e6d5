/*
 * Binds MediaModel entries into cell_wall_paper grid cells and gives every cell one shared click
 * listener, which reads the clicked position from the cell's tag.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.MediaModel
import jp.co.dravaria.eap.example.databinding.CellWallPaperBinding

class WallPaperListAdapter(private var dataList: List<MediaModel>, private var listener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallPaperListAdapter.WallPaperViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_wall_paper, parent, false)
        return WallPaperViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WallPaperViewHolder
        // The fragment's listener casts this tag to Int as the start index for the detail screen;
        // it is reset on every bind because cells are recycled.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(listener)
        viewHolder.binding.media = dataList[position]
        // Applies the binding now rather than on the next frame, so a recycled cell does not
        // briefly show the previous media.
        viewHolder.binding.executePendingBindings()
    }

    class WallPaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellWallPaperBinding = DataBindingUtil.bind<CellWallPaperBinding>(itemView)!!
    }
}
