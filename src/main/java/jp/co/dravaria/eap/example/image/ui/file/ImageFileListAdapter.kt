/*
 * Shows image files as a grid of square thumbnails and reports taps on a cell. The adapter keeps
 * the same list object the caller passes in, so the caller and the adapter share it. Each bound
 * cell loads its model's uri through EAPImageLoader, center-cropped and resized to imageSize on
 * both sides.
 */
package jp.co.dravaria.eap.example.image.ui.file

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.CellImageFileBinding
import jp.co.dravaria.eap.example.image.data.ImageFileModel
import jp.prisatia.core.toolkit.image.EAPImageLoader

class ImageFileListAdapter(
    private val imageSize: Int,
    private val dataList: MutableList<ImageFileModel>,
    val onClickItemListener: (ImageFileModel) -> Unit
) :
    RecyclerView.Adapter<ImageFileListAdapter.ImageFileViewHolder>() {

    class ImageFileViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * Nullable because DataBindingUtil.bind can return null. The binding is taken from the
         * inflated cell_image_file view.
         */
        var binding: CellImageFileBinding? = DataBindingUtil.bind(convertView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageFileViewHolder {
        return ImageFileViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_image_file, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageFileViewHolder, position: Int) {
        val model = getModel(position)
        EAPImageLoader.load(holder.itemView.context, model.uri)
            .centerCrop()
            .resize(imageSize, imageSize)
            .into(holder.binding?.imageView)
        // The lambda captures the model at bind time, so a tap reports the item this cell was last
        // bound to.
        holder.itemView.setOnClickListener { onClickItemListener(model) }
    }

    private fun getModel(position: Int) = dataList[position]

    override fun getItemCount() = dataList.size

    /**
     * Clears the shared list in place, which also empties the list the caller gave the
     * constructor.
     */
    fun onRefresh() {
        dataList.clear()
    }

}
