/*
 * Feeds a RecyclerView with one filter header row at position 0, followed by ranking item rows, so
 * each item's adapter position is its dataList index plus one. The header turns each value in
 * filterModel into a tag view and shows a reset button that calls onResetListener. Item rows bind
 * an ItemSummaryModel and report taps through onClickItemListener. setData changes dataList
 * without notifying, so the caller must notify afterwards; onRefresh and setFilterModel notify on
 * their own.
 */
package jp.co.dravaria.eap.example.item.ui.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.databinding.CellItemFilterBinding
import jp.co.dravaria.eap.example.databinding.CellItemRankingBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.ui.list.ItemListAdapter
import jp.co.dravaria.eap.example.post.ui.input.common.InputItemTagView

/**
 * context is only used to build the header's tag views; the two listeners are passed in by the
 * hosting screen.
 */
class RankingListAdapter(
    val context: Context,
    val onClickItemListener: (ItemSummaryModel) -> Unit,
    val onResetListener: (View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Header and content view types; getItemViewType picks one by position alone.
         */
        const val VIEW_TYPE_HED = 0
        const val VIEW_TYPE_CONTENT = 1
    }

    /**
     * Holds item rows only; the header is not stored here.
     */
    private var dataList: MutableList<ItemSummaryModel> = mutableListOf()
    /**
     * Starts as a default model until setFilterModel supplies the current one.
     */
    private var filterModel: ItemFilterModel = ItemFilterModel()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HED -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.cell_item_filter, parent, false)
                // The header reuses ItemListAdapter's filter view holder with the cell_item_filter
                // layout.
                ItemListAdapter.ItemFilterViewHolder(view)
            }
            VIEW_TYPE_CONTENT -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.cell_item_ranking, parent, false)
                RankingListViewHolder(view)
            }
            else -> {
                // Only the two view types above exist, so any other value is rejected.
                throw IllegalArgumentException("unknown content type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HED -> {
                (holder as ItemListAdapter.ItemFilterViewHolder).binding?.let {
                    viewFilter(it, filterModel)
                    // The reset click listener is set again on every bind of the header.
                    it.reset.setOnClickListener { view -> onResetListener.invoke(view) }
                }
            }
            VIEW_TYPE_CONTENT -> {
                (holder as RankingListViewHolder).also {
                    // getModel returns null only for position 0, which is never bound as content
                    // here.
                    getModel(position)?.let { data ->
                        it.binding?.item = data
                        holder.itemView.setOnClickListener { onClickItemListener.invoke(data) }
                    }
                }
            }
        }
    }

    fun viewFilter(binding: CellItemFilterBinding, model: ItemFilterModel) {
        // Tags are rebuilt on every header bind, so old tag views must be removed first or each
        // rebind would add duplicates.
        binding.labelLayout.removeAllViews()
        // The reset button shows only while at least one filter is active.
        binding.reset.visibility = if (model.isNonFilter) View.GONE else View.VISIBLE

        // キーワード
        model.selectWord.forEach {
            addTagView(binding, it)
        }
        // ブランド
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

        // Runs the pending binding updates now rather than waiting for the next frame.
        binding.executePendingBindings()
    }

    private fun addTagView(binding: CellItemFilterBinding, name: String) {
        val inputItemTagView = InputItemTagView(context)
        inputItemTagView.init(name, false)
        binding.labelLayout.addView(inputItemTagView)
    }


    /**
     * Position 0 is the header even when dataList is empty, so an empty list still shows one row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_HED
        } else {
            VIEW_TYPE_CONTENT
        }
    }

    /**
     * Converts an adapter position to a data index, e.g. position 3 reads dataList[2].
     */
    private fun getModel(position: Int): ItemSummaryModel? {
        if (position != 0) {
            return dataList[position - 1]
        }
        return null
    }

    /**
     * One extra row for the header.
     */
    override fun getItemCount(): Int = dataList.size + 1

    fun setFilterModel(filterModel: ItemFilterModel) {
        this.filterModel = filterModel
        // Rebinds only the header row, so the tags and reset button follow the new filter.
        notifyItemChanged(0)
    }

    fun onRefresh() {
        dataList.clear()
        // The header stays, because getItemCount never drops below one.
        notifyDataSetChanged()
    }

    /**
     * Merges a page at offset. An empty list takes the page as it is; if more items exist than
     * offset, the page is inserted there and later items move back (size 40, offset 20, 20 new
     * ones go to 20–39, old ones to 40–59); otherwise the page is appended at the end.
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

    class RankingListViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding: CellItemRankingBinding? = null

        init {
            // Binds the inflated cell_item_ranking view.
            binding = DataBindingUtil.bind(convertView)
        }
    }
}
