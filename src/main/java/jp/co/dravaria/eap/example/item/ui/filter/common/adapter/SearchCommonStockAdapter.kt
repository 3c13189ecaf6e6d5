/*
 * Renders stock types as a single-select list where a tap selects a row, moves the selection from
 * another row, or clears it when the row is already selected; only the selected row shows its
 * checkbox. selectModel holds the choice and is compared by id through selectStock. Each tap
 * requests rebinds only for the rows whose checkbox changes.
 */
package jp.co.dravaria.eap.example.item.ui.filter.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsStockTypesModel
import jp.co.dravaria.eap.example.databinding.CellSearchCommonStockBinding

class SearchCommonStockAdapter(private val context: Context, var list: MutableList<ConditionsStockTypesModel> = mutableListOf(), var selectModel: ConditionsStockTypesModel? = null) : RecyclerView.Adapter<SearchCommonStockAdapter.FilterListViewHolder>() {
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
            if (selectModel != null) {
                var unselectPosition: Int? = null
                list.forEachIndexed { index, conditionsStockTypesModel ->
                    if (selectStock(conditionsStockTypesModel)) unselectPosition = index
                }

                // Tapping the selected row clears the choice. With ids [4,5] and id 5 selected,
                // tapping row 1 sets selectModel to null and rebinds row 1.
                if (selectStock(model)) {
                    selectModel = null
                } else {
                    selectModel = model
                }

                // The previous row is rebound so its checkbox hides; unselectPosition stays null
                // when no listed row matches the old selection.
                unselectPosition?.let { notifyItemChanged(it) }
                notifyItemChanged(position)
            } else {
                selectModel = model
                notifyItemChanged(position)
            }
        }
        holder.binding.checkbox.visibility = if (selectStock(model)) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = list.size

    fun onRefresh() {
        list.clear()
        notifyDataSetChanged()
    }

    private fun selectStock(model: ConditionsStockTypesModel): Boolean {
        return selectModel?.id == model.id
    }

    class FilterListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null when the view is not a data binding layout, so the !! throws if the
         * cell layout lacks one.
         */
        var binding: CellSearchCommonStockBinding = DataBindingUtil.bind<CellSearchCommonStockBinding>(itemView)!!

        fun setModel(model: ConditionsStockTypesModel) {
            binding.text.text = model.name
            binding.executePendingBindings()
        }

        companion object {
            fun createView(inflater: LayoutInflater, viewGroup: ViewGroup): FilterListViewHolder {
                return FilterListViewHolder(inflater.inflate(R.layout.cell_search_common_stock, viewGroup, false))
            }
        }
    }
}
