/*
 * Shows a filter summary header and then item rows in a RecyclerView. Position 0 is always the
 * header, which draws one tag for each active condition in filterModel plus a reset button.
 * Positions from 1 map to dataList[position - 1], so getItemCount is the list size plus one. Row
 * clicks and reset clicks go to the caller's lambdas. setFilterModel redraws only the header,
 * setData merges pages without notifying, and onRefresh empties the list.
 */
package jp.co.dravaria.eap.example.item.ui.select.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.databinding.CellItemFilterBinding
import jp.co.dravaria.eap.example.databinding.CommonItemSelectBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.post.ui.input.common.InputItemTagView

class ItemSelectListAdapter(
    val context: Context,
    val onClickItemListener: (summaryModel: ItemSummaryModel) -> Unit,
    private val onResetListener: (v: View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as an empty filter so the header can bind before setFilterModel is called.
     */
    private var filterModel = ItemFilterModel()

    private val dataList = mutableListOf<ItemSummaryModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HED -> {
                ItemFilterViewHolder(
                    LayoutInflater.from(parent.context!!)
                    .inflate(R.layout.cell_item_filter, parent, false))
            }

            VIEW_TYPE_CONTENT -> {
                ItemListViewHolder(
                    LayoutInflater.from(parent.context!!)
                    .inflate(R.layout.common_item_select, parent, false))
            }
            else -> {
                throw IllegalArgumentException("unknown content type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HED -> {
                (holder as ItemFilterViewHolder).binding?.let {
                    // The header rebuilds all its tags on every bind, using the current
                    // filterModel.
                    viewFilter(it, filterModel)
                    it.reset.setOnClickListener { v ->
                        onResetListener(v)
                    }
                }
            }
            VIEW_TYPE_CONTENT -> {
                (holder as ItemListViewHolder).let {
                    getModel(position)?.let { model ->
                        it.binding?.item = model
                        // The listener and tag are set on every bind because holders are recycled
                        // across positions.
                        holder?.itemView?.setOnClickListener {
                            onClickItemListener(model)
                        }
                        holder?.itemView?.tag = model
                    }
                }
            }
        }
    }

    private fun getModel(position: Int): ItemSummaryModel? {
        // Skips the header row: position 3 reads dataList[2].
        return if(position == 0){
            null
        } else {
            dataList[position - 1]
        }
    }

    override fun getItemCount(): Int = dataList.count() + 1

    fun viewFilter(binding: CellItemFilterBinding, model: ItemFilterModel) {
        // Clears the old tags first, so a rebind does not add the same tags twice.
        binding.labelLayout.removeAllViews()
        // Hides reset when no filter is active.
        binding.reset.visibility = if (model.isNonFilter) View.GONE else View.VISIBLE

        // Tags appear in this order: words, brands, category, colors, stock, price, then sort
        // order.
        for (word in model.selectWord) addTagView(binding, word)

        for (brand in model.selectBrand) addTagView(binding, brand.name)

        model.selectCategory?.let{ addTagView(binding, it.name) }

        for (color in model.selectColor) addTagView(binding, color.name)

        model.selectStock?.let{ addTagView(binding, it.name) }

        model.selectPrice?.let{ addTagView(binding, it.name) }

        model.selectOrder?.let{ addTagView(binding, it.name) }

        // Applies pending binding changes right away, not on the next frame.
        binding.executePendingBindings()
    }

    private fun addTagView(binding: CellItemFilterBinding, name: String) {
        val tagView = InputItemTagView(context)
        tagView.init(name, false)
        binding.labelLayout.addView(tagView)
    }

    fun setFilterModel(filterModel: ItemFilterModel){
        this.filterModel = filterModel
        // Only the header row is refreshed; the item rows stay as they are.
        notifyItemChanged(0)
    }

    fun onRefresh() {
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * An empty list just takes the page. Otherwise the page is inserted at offset when offset lies
     * inside the list, and appended when it does not. For example, with 20 items an offset of 10
     * inserts before the old item 10, and an offset of 20 appends. The caller must notify the
     * adapter.
     */
    fun setData(list: List<ItemSummaryModel>, offset: Int) {
        if(dataList.isEmpty()){
            dataList.clear()
            dataList.addAll(list)

        } else {
            if(dataList.size > offset){
                dataList.addAll(offset, list)
            } else {
                dataList.addAll(list)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Position 0 is always the header, even when dataList is empty.
            0 -> VIEW_TYPE_HED
            else -> VIEW_TYPE_CONTENT
        }
    }

    companion object {
        const val VIEW_TYPE_HED = 0
        const val VIEW_TYPE_CONTENT = 1
    }

    //------------------------------------------------------------
    //  ViewHolder
    //------------------------------------------------------------

    class ItemFilterViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding = DataBindingUtil.bind<CellItemFilterBinding>(convertView)
    }

    class ItemListViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding = DataBindingUtil.bind<CommonItemSelectBinding>(convertView)
    }

}
