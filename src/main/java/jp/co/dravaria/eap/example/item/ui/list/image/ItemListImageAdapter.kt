/*
 * Feeds a RecyclerView with one header cell followed by item cells: position 0 shows the chosen
 * image with tappable recognition boxes, the chosen category name and its label and brand tags,
 * and each later position shows the item at index position minus one in dataList. Callers set the
 * header state through setFilterModel and add items through setData. Tapping a box runs
 * changeCategory, which rebuilds recognitionModel from the matching recognition entry, redraws the
 * header and passes the new filter to changeCategoryListener. Tapping an item cell passes its
 * model to onClickItemListener.
 */
package jp.co.dravaria.eap.example.item.ui.list.image

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.BoundingBoxModel
import jp.co.dravaria.eap.example.contents.model.ImageLabelModel
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.databinding.CellItemBinding
import jp.co.dravaria.eap.example.databinding.CellItemImageFilterBinding
import jp.co.dravaria.eap.example.item.data.ItemImageSelectFilterModel
import jp.co.dravaria.eap.example.post.ui.input.common.InputItemTagView
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils

/**
 * アイテム一覧 アダプター
 */
class ItemListImageAdapter(
    val context: Context,
    val changeCategoryListener: (categoryModel: ItemImageSelectFilterModel) -> Unit,
    val onClickItemListener: (model: ItemSummaryModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Item models for content cells; index i is drawn at adapter position i + 1.
     */
    private var dataList: MutableList<ItemSummaryModel> = mutableListOf()
    /**
     * Path of the image file shown in the header; when null, no image is loaded into it.
     */
    private var targetFile: String? = null
    /**
     * Recognition result whose entries become the boxes drawn over the header image, and the list
     * that changeCategory searches.
     */
    internal var imageRecognitionModel: ImageRecognitionModel? = null
    /**
     * Current filter; its category id picks which box is pink, and its label and brand lists fill
     * the header tags.
     */
    internal var recognitionModel: ItemImageSelectFilterModel = ItemImageSelectFilterModel()

    companion object {
        const val VIEW_TYPE_HED = 0
        const val VIEW_TYPE_CONTENT = 1
    }

    override fun getItemCount(): Int {
        // The extra slot is the header, so an empty dataList still gives a count of 1 and the
        // header is always shown.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header; with three items, positions 1 to 3 are content.
        return when (position) {
            0 -> {
                VIEW_TYPE_HED
            }
            else -> {
                VIEW_TYPE_CONTENT
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HED -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_item_image_filter, parent, false)
                ItemFilterImageViewHolder(
                    view
                )
            }
            VIEW_TYPE_CONTENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_item, parent, false)
                ItemListViewHolder(
                    view
                )
            }
            else -> {
                // getItemViewType returns only the two constants, so this branch is reached only
                // when another view type is passed in.
                throw IllegalArgumentException("unknown content type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HED -> {
                holder as ItemFilterImageViewHolder
                // With no binding the header is left unbound.
                val binding = holder.binding ?: return
                targetFile?.let {
                    EAPImageLoader.load(context, File(it))
                        .into(binding.selectImage)
                }
                // Bounding boxes need the laid-out image size, so they are placed just before drawing
                binding.selectImage.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself first, so the boxes are built once per bind
                        // and not before every frame.
                        binding.selectImage.viewTreeObserver.removeOnPreDrawListener(this)

                        imageRecognitionModel?.let {
                            it.recognition?.let { list ->
                                val viewHeight = binding.selectImage.height
                                val viewWidth = binding.selectImage.width
                                EAPLogger.d("imageRecognitionModel:$viewWidth:$viewHeight")
                                // Clears boxes from an earlier bind so they do not pile up when
                                // the holder is rebound.
                                binding.selectImageBase.removeAllViews()
                                list.forEach { categoryModel ->
                                    val view = View(context)
                                    // The box for the chosen category is pink and all others are
                                    // green.
                                    if (recognitionModel.category.id == categoryModel.category.id) {
                                        view.setBackgroundResource(R.drawable.border_pink)
                                    } else {
                                        view.setBackgroundResource(R.drawable.border_green)
                                    }
                                    view.setOnClickListener {
                                        changeCategory(categoryModel.category.id)
                                    }
                                    addChildView(
                                        binding.selectImageBase, view,
                                        getBoundingBoxRect(categoryModel.boundingbox, viewWidth, viewHeight)
                                    )
                                }
                            }
                        }
                        // Returning true lets the current draw pass go ahead.
                        return true
                    }
                })

                binding.label.text = ResourceUtils.getString(
                    R.string.item_image_search_category_name,
                    recognitionModel.category.name
                )
                // Tag rows are emptied before they are refilled, because a rebound holder still
                // holds the views from its last bind.
                binding.labelLayout.removeAllViews()
                recognitionModel.labelList.forEach {
                    val view = InputItemTagView(context)
                    view.init(it.name, false)
                    binding.labelLayout.addView(view)
                }
                binding.brandLayout.removeAllViews()
                // The brand heading, divider and tag row are shown or hidden together, depending
                // on whether any brand exists.
                if (recognitionModel.brandList.size > 0) {
                    binding.brandLayout.visibility = View.VISIBLE
                    binding.brand.visibility = View.VISIBLE
                    binding.brandLine.visibility = View.VISIBLE
                    recognitionModel.brandList.forEach {
                        val view = InputItemTagView(context)
                        view.init(it.name, false)
                        binding.brandLayout.addView(view)
                    }
                } else {
                    binding.brandLayout.visibility = View.GONE
                    binding.brand.visibility = View.GONE
                    binding.brandLine.visibility = View.GONE
                }
            }
            VIEW_TYPE_CONTENT -> {
                holder as ItemListViewHolder
                // For a content position this is never null, since only position 0 yields null.
                val model = getModel(position)
                model?.let {
                    holder.binding?.item = it
                    holder.itemView.setOnClickListener {
                        onClickItemListener.invoke(model)
                    }
                    // The model is also stored as the view's tag.
                    holder.itemView.tag = model
                }
            }
        }
    }

    /**
     * Negative values become 0 and others are truncated toward zero, so -3.2 gives 0 and 47.9
     * gives 47.
     */
    private fun boundingBoxMinInt(size: Float): Int {
        return if (size < 0) {
            0
        } else {
            size.toInt()
        }
    }

    /**
     * Scales each box edge by the view's width or height: left 0.25 and right 0.75 on a 400 px
     * wide view give a Rect with left 100 and right 300.
     */
    internal fun getBoundingBoxRect(targetModel: BoundingBoxModel, viewWidth: Int, viewHeight: Int): Rect {
        return Rect(
            boundingBoxMinInt(targetModel.left * viewWidth), boundingBoxMinInt(targetModel.top * viewHeight),
            boundingBoxMinInt(targetModel.right * viewWidth), boundingBoxMinInt(targetModel.bottom * viewHeight)
        )
    }

    /**
     * Places the view by size and top-left margins; a Rect of (100, 50, 300, 250) gives a 200 by
     * 200 view that sits 100 px from the left and 50 px from the top.
     */
    internal fun addChildView(parent: RelativeLayout, view: View, rect: Rect) {
        val leftEdge = rect.left
        val topEdge = rect.top
        val width = rect.right - rect.left
        val height = rect.bottom - rect.top
        val rootParams = RelativeLayout.LayoutParams(width, height)
        rootParams.leftMargin = leftEdge
        rootParams.topMargin = topEdge
        parent.addView(view, rootParams)
    }

    /**
     * For each recognition entry whose category id matches, builds a new filter from that entry's
     * category and labels, keeps the current brand list, redraws the header and notifies
     * changeCategoryListener. Nothing happens if no entry matches or if imageRecognitionModel or
     * its recognition list is null.
     */
    internal fun changeCategory(categoryId: String) {
        imageRecognitionModel?.let {
            it.recognition?.forEach { categoryImageLabelModel ->
                if (categoryId == categoryImageLabelModel.category.id) {
                    recognitionModel = ItemImageSelectFilterModel(
                        categoryImageLabelModel.category,
                        categoryImageLabelModel.labels as ArrayList<ImageLabelModel>,
                        recognitionModel.brandList
                    )
                    // Only the header is redrawn; the item cells stay as they are.
                    notifyItemChanged(0)
                    changeCategoryListener.invoke(recognitionModel)
                }
            }
        }
    }

    /**
     * Adds a page of items. An empty list takes the page as it is; otherwise the page is inserted
     * at offset when offset lies inside the list, and appended when it does not. With 20 items,
     * offset 10 inserts at index 10 and offset 20 appends.
     */
    fun setData(list: List<ItemSummaryModel>, offset: Int) {
        if (dataList.isEmpty()) {
            dataList.clear()
            dataList.addAll(list)
        } else {
            if (dataList.size > offset) {
                dataList.addAll(offset, list)
            } else {
                dataList.addAll(list)
            }
        }
    }

    /**
     * Drops all items, which leaves only the header in the count.
     */
    fun onRefresh() {
        dataList.clear()
    }

    /**
     * Replaces the header image, the recognition result and the chosen filter, asks for a redraw,
     * then empties the item list so the next setData call starts from an empty list.
     */
    fun setFilterModel(
        originalFile: String?,
        imageRecognitionModel: ImageRecognitionModel?,
        itemImageSelectFilterModel: ItemImageSelectFilterModel
    ) {
        this.targetFile = originalFile
        this.imageRecognitionModel = imageRecognitionModel
        this.recognitionModel = itemImageSelectFilterModel
        notifyItemChanged(0)
        notifyDataSetChanged()
        onRefresh()
    }

    private fun getModel(position: Int): ItemSummaryModel? =
        if (position == 0)
            null
        else
            dataList[position - 1]

    class ItemListViewHolder(convertView: View) :
        RecyclerView.ViewHolder(convertView) {
        /**
         * The binding is nullable, and onBindViewHolder skips the model assignment when it is
         * null.
         */
        var binding: CellItemBinding? = DataBindingUtil.bind(convertView)
    }

    class ItemFilterImageViewHolder(convertView: View) :
        RecyclerView.ViewHolder(convertView) {
        var binding: CellItemImageFilterBinding? = DataBindingUtil.bind(convertView)
    }
}
