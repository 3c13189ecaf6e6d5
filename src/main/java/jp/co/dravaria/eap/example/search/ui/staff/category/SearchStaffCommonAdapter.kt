/*
 * Lists condition categories for the staff search modal, one cell_tag_category row each, and
 * passes the tapped row's model to clickListener. When a cancel title is given, an extra row with
 * id -1 goes at the top.
 */
package jp.co.dravaria.eap.example.search.ui.staff.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.databinding.CellTagCategoryBinding

class SearchStaffCommonAdapter(
    private val cancelBtn: String?,
    private val context: Context,
    var list : MutableList<ConditionsCategoryModel> = mutableListOf(),
    var clickListener: (ConditionsCategoryModel) -> Unit
) : RecyclerView.Adapter<SearchStaffCommonAdapter.FilterListViewHolder>() {

    init {
        // Inserts into the caller's own list, so two adapters built over one list with a title add
        // two cancel rows.
        if (cancelBtn != null) {
            list.add(
                0, ConditionsCategoryModel(
                    id = -1,
                    name = cancelBtn,
                    hasSubcategories = false
                )
            )
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FilterListViewHolder {
        val inflater = LayoutInflater.from(context)
        return FilterListViewHolder.createView(inflater, viewGroup)
    }

    override fun onBindViewHolder(holder: FilterListViewHolder, position: Int) {
        // The listener reads list at click time using the position from this bind, so any change
        // to list needs a notify call to rebind the rows.
        holder.itemView.setOnClickListener { clickListener(list[position]) }
        holder.setModel(list[position])
    }

    override fun getItemCount() = list.size

    class FilterListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The non-null assertion throws if the inflated layout has no data-binding root.
         */
        var binding: CellTagCategoryBinding = DataBindingUtil.bind(itemView)!!

        companion object {

            fun createView(inflater: LayoutInflater, viewGroup: ViewGroup): FilterListViewHolder {
                val itemView:View = inflater.inflate(R.layout.cell_tag_category, viewGroup, false)
                return FilterListViewHolder(itemView)
            }
        }

        fun setModel(model: ConditionsCategoryModel) {
            binding.label.text = model.name
            binding.select.visibility = if (model.hasSubcategories) View.VISIBLE else View.GONE
            // Applies the label and indicator now rather than on the next frame, so a recycled row
            // never briefly shows the previous item.
            binding.executePendingBindings()
        }

    }
}
