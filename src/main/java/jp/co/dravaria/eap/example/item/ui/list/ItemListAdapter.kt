/*
 * Shows a filter header at position 0 and one row per item after it, so item i sits at position i
 * + 1. The header shows one tag view for each selected filter value and a reset button that is
 * hidden when no filter is set. setData merges pages by offset but does not notify, so the caller
 * must refresh the list. Clicks on rows and on reset are passed to the constructor callbacks.
 */
package jp.co.dravaria.eap.example.item.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.databinding.CellItemBinding
import jp.co.dravaria.eap.example.databinding.CellItemFilterBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.post.ui.input.common.InputItemTagView

class ItemListAdapter(val context: Context,
                      val onClickItemListener: (model: ItemSummaryModel) -> Unit,
                      val onResetListener: (View) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the items; the header has no entry here.
     */
    private var dataList: MutableList<ItemSummaryModel> = mutableListOf()
    private var filterModel: ItemFilterModel = ItemFilterModel()
    /**
     * The view type comes from getItemViewType, so the else branch is reached only by a type this
     * adapter never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HED -> {
                ItemFilterViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.cell_item_filter, parent, false))
            }
            VIEW_TYPE_CONTENT -> {
                ItemListViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.cell_item, parent, false))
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
                    viewFilter(it, filterModel)
                    // The inner it shadows the binding, so the listener receives the reset
                    // button's View.
                    it.reset.setOnClickListener {
                        onResetListener.invoke(it)
                    }
                }
            }
            VIEW_TYPE_CONTENT -> {
                (holder as ItemListViewHolder).let {
                    // getModel returns null only for position 0, which is always the header, so
                    // content rows always get a model.
                    getModel(position)?.let { model ->
                        it.binding?.item = model
                        it.itemView.setOnClickListener { onClickItemListener.invoke(model) }
                        // Storing the model as the tag lets it be read back from the row view.
                        it.itemView.tag = model
                    }
                }
            }
        }
    }

    /**
     * Clears labelLayout first so rebinding does not repeat tags, then adds them in this order:
     * words, brands, category, colours, stock, price, sort order.
     */
    fun viewFilter(binding: CellItemFilterBinding,model: ItemFilterModel) {
        with(binding) {
            labelLayout.removeAllViews()
            reset.visibility= if (model.isNonFilter) View.GONE else View.VISIBLE
            model.selectWord.forEach {
                addTagView(binding, it)
            }
            model.selectBrand.forEach {
                addTagView(binding, it.name)
            }
            model.selectCategory?.let {
                addTagView(binding, it.name)
            }

            model.selectColor.forEach {
                addTagView(binding, it.name)
            }

            model.selectStock?.let {
                addTagView(binding, it.name)
            }

            model.selectPrice?.let {
                addTagView(binding, it.name)
            }
            model.selectOrder?.let {
                addTagView(binding, it.name)
            }
            // Applies pending binding changes now, not on the next frame.
            binding.executePendingBindings()
        }
    }

    private fun addTagView(binding: CellItemFilterBinding, name: String) {
        val view = InputItemTagView(context)
        view.init(name, false)
        binding.labelLayout.addView(view)
    }

    fun setFilterModel(model: ItemFilterModel) {
        filterModel = model
        // Rebinds only the header row, which calls viewFilter with the new model.
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        // The +1 is the header, so an empty list still shows one row.
        return dataList.size + 1
    }

    private fun getModel(position: Int): ItemSummaryModel? {
        return when (position) {
            0 -> null
            else -> dataList[position - 1]
        }
    }

    fun onRefresh() {
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * Example: with 40 items, offset 20 inserts the page at index 20, ahead of the old items 20 to
     * 39; with 20 items and offset 20 it appends. Nothing is notified here.
     */
    fun setData(list: List<ItemSummaryModel>, offset: Int) {
        if (dataList.isEmpty()) {
            dataList.clear()
            dataList.addAll(list)
        } else if (dataList.size > offset) {
            dataList.addAll(offset, list)
        } else {
            dataList.addAll(list)
        }
    }

    /**
     * Position 0 is always the header, whatever the data.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HED
            else -> VIEW_TYPE_CONTENT
        }
    }

    companion object {
        const val VIEW_TYPE_HED = 0
        const val VIEW_TYPE_CONTENT = 1
    }

    class ItemListViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * bind returns null if the view has no data binding layout, which is why callers use ?.
         */
        var binding = DataBindingUtil.bind<CellItemBinding>(convertView)
    }

    class ItemFilterViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding = DataBindingUtil.bind<CellItemFilterBinding>(convertView)
    }
}
