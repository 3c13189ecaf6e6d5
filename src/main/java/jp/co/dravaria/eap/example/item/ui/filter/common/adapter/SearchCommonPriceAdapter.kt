/*
 * Renders price ranges as a single-select list: tapping a row makes it the selection or, if it is
 * already selected, clears it, and the selected row shows its checkbox. The choice is kept in
 * selectModel and matched by id. Each tap changes selectModel and requests rebinds of the rows
 * whose checkbox changes, and onBindViewHolder redraws them.
 */
package jp.co.dravaria.eap.example.item.ui.filter.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsPriceRangesModel
import jp.co.dravaria.eap.example.databinding.CellSearchCommonPriceBinding

class SearchCommonPriceAdapter(private val context: Context, var list: MutableList<ConditionsPriceRangesModel> = mutableListOf(), var selectModel: ConditionsPriceRangesModel? = null) : RecyclerView.Adapter<SearchCommonPriceAdapter.FilterListViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FilterListViewHolder {
        return FilterListViewHolder.createView(
                LayoutInflater.from(context),
                viewGroup
        )
    }

    override fun onBindViewHolder(holder: FilterListViewHolder, position: Int) {
        val model = list[position]

        holder.setModel(model)
        holder.itemView.setOnClickListener {
            // With a selection present, this finds the selected row, toggles or moves the
            // selection, then rebinds both rows. For example, with ids [1,2,3], id 2 selected and
            // row 0 tapped, unselectPosition becomes 1 and the selection becomes id 1, so rows 1
            // and 0 redraw.
            if (selectModel != null) {
                var unselectPosition: Int? = null
                // Every row is scanned, so if several rows share the selected id, the last index
                // wins.
                list.forEachIndexed { index, conditionsPriceRangesModel ->
                    if (selectModel(conditionsPriceRangesModel)) unselectPosition = index
                }

                if (selectModel(model)) {
                    selectModel = null
                } else {
                    selectModel = model
                }

                unselectPosition?.let { notifyItemChanged(it) }
                notifyItemChanged(position)
            } else {
                selectModel = model
                notifyItemChanged(position)
            }
        }
        // Visibility is set on every bind because view holders are reused across rows.
        holder.binding.checkbox.visibility = if (selectModel(model)) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = list.size

    fun onRefresh() {
        // This clears the held list instance in place, so any caller holding the same list sees it
        // emptied.
        list.clear()
        notifyDataSetChanged()
    }

    private fun selectModel(model: ConditionsPriceRangesModel): Boolean {
        return selectModel?.id == model.id
    }

    class FilterListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellSearchCommonPriceBinding = DataBindingUtil.bind<CellSearchCommonPriceBinding>(itemView)!!

        fun setModel(model: ConditionsPriceRangesModel) {
            binding.text.text = model.name
            binding.executePendingBindings()
        }

        companion object {
            fun createView(inflater: LayoutInflater, viewGroup: ViewGroup): FilterListViewHolder {
                return FilterListViewHolder(inflater.inflate(R.layout.cell_search_common_price, viewGroup, false))
            }
        }
    }
}
