/*
 * Adapts the category list for a RecyclerView. Each row shows the model's name, and a select
 * marker appears only when the model has subcategories. The constructor may insert a cancel row at
 * index 0. Taps on any row, including that one, pass the bound model to clickListener.
 */
package jp.co.dravaria.eap.example.search.ui.code.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.databinding.CellTagCategoryBinding

class SearchCodeCommonAdapter(
        private val cancelBtn: String?,
        private val context: Context,
        var list: MutableList<ConditionsCategoryModel> = mutableListOf(),
        var clickListener: (ConditionsCategoryModel) -> Unit
) : RecyclerView.Adapter<SearchCodeCommonAdapter.FilterListViewHolder>() {

    init {
        // Prepend a cancel entry when a cancel label is given
        if (cancelBtn != null && list.firstOrNull().let { it == null || it.name != cancelBtn || it.hasSubcategories }) {
            list.add(0, ConditionsCategoryModel(-1, cancelBtn, false))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FilterListViewHolder {
        val inflater = LayoutInflater.from(context)
        return FilterListViewHolder.createView(inflater, viewGroup)
    }

    override fun onBindViewHolder(holder: FilterListViewHolder, position: Int) {
        // Each bind replaces the listener, so a recycled holder reports the model at the position
        // it was last bound to.
        holder.itemView.setOnClickListener { clickListener.invoke(list[position]) }
        holder.setModel(list[position])
    }

    override fun getItemCount(): Int = list.size

    class FilterListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null for a view without a binding layout, and the !! turns that into an
         * exception when the holder is created.
         */
        var binding: CellTagCategoryBinding = DataBindingUtil.bind(itemView)!!

        companion object {
            fun createView(inflater: LayoutInflater, viewGroup: ViewGroup): FilterListViewHolder {
                val view = inflater.inflate(R.layout.cell_tag_category, viewGroup, false)
                return FilterListViewHolder(view)
            }
        }

        fun setModel(model: ConditionsCategoryModel) {
            binding.label.text = model.name
            binding.select.visibility = if (model.hasSubcategories) View.VISIBLE else View.GONE
            // The binding is applied at once, so a recycled row does not briefly show the previous
            // model's text.
            binding.executePendingBindings()
        }
    }
}
