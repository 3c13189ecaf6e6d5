/*
 * Shows a list of categories and keeps at most one leaf category selected for the filter. Rows
 * whose model has child categories are not selectable: a tap on one goes to the click callback, so
 * the owner can open a deeper list. A tap on a leaf toggles the selection held in categoryModel
 * and redraws only the rows whose check mark changes. The owner fills rows through setData and
 * reads the current choice back as a fresh ItemFilterModel through selectCategory().
 */
package jp.co.dravaria.eap.example.search.ui.category.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.CategoryModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.databinding.CellSearchListCategoryBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel

/**
 * categoryModel starts as the incoming selection and is replaced on each leaf tap; it is matched
 * to rows by id only, and null means nothing is chosen.
 */
class CategorySearchAdapter(
    private val context: Context,
    private var categoryModel: ConditionsCategoryModel?,
    val onCategoryClickListener: (CategoryModel) -> Unit
) : RecyclerView.Adapter<CategorySearchAdapter.SearchListCategoryHolder>() {

    private val list: MutableList<CategoryModel> = mutableListOf()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SearchListCategoryHolder {
        return SearchListCategoryHolder.createView(
            inflater,
            viewGroup
        )
    }

    override fun onBindViewHolder(holder: SearchListCategoryHolder, position: Int) {
        val model = list[position]
        holder.setModel(model)
        // The listener is set on every bind, so a recycled holder clicks with the model and
        // position it shows now.
        holder.itemView.setOnClickListener {
            if (model.childrenCategories) {
                onCategoryClickListener.invoke(model)
            } else {
                // With a prior selection, tapping the same row clears it, while tapping another
                // row moves it. Example: id 5 is selected at index 2 and the user taps id 7 at
                // index 4, so previousPosition is 2, the selection becomes 7, and rows 2 and 4
                // redraw. Tapping id 7 again sets the selection to null and redraws row 4.
                if (categoryModel != null) {
                    // check Clear
                    var previousPosition: Int? = null
                    list.forEachIndexed { index, categoryModel ->
                        if (selectCategory(categoryModel)) {
                            previousPosition = index
                        }
                    }
                    // show
                    categoryModel = if (selectCategory(model)) {
                        null
                    } else {
                        ConditionsCategoryModel(
                            model.id,
                            model.name
                        )
                    }
                    previousPosition?.let { notifyItemChanged(it) }
                    notifyItemChanged(position)
                } else {
                    categoryModel = ConditionsCategoryModel(
                        model.id,
                        model.name
                    )
                    // show
                    notifyItemChanged(position)
                }
            }
        }
        // Set on every bind because a recycled holder would otherwise keep the visibility it had
        // for its last row.
        holder.binding.checkbox.visibility =
            if (selectCategory(model)) View.VISIBLE else View.GONE
    }

    private fun selectCategory(targetCategoryModel: CategoryModel): Boolean {
        // True only when a selection exists and its id equals the row's id.
        return categoryModel != null && categoryModel?.id == targetCategoryModel.id
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Wraps the selection, which may be null, in a new ItemFilterModel whose other fields keep
     * their defaults.
     */
    fun selectCategory(): ItemFilterModel {
        return ItemFilterModel().apply {
            this.selectCategory = categoryModel
        }
    }

    fun onRefresh() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces; the list is emptied only by onRefresh.
     */
    fun setData(categories: List<CategoryModel>) {
        list.addAll(categories)
        notifyDataSetChanged()
    }

    class SearchListCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! makes the holder throw at construction if the inflated cell is not a data-binding
         * layout.
         */
        var binding: CellSearchListCategoryBinding =
            DataBindingUtil.bind(itemView)!!

        fun setModel(model: CategoryModel) {
            binding.category = model
            // Applies the binding at once rather than on a later frame, so a recycled row does not
            // briefly show its previous model.
            binding.executePendingBindings()
        }

        companion object {

            fun createView(
                inflater: LayoutInflater,
                viewGroup: ViewGroup
            ): SearchListCategoryHolder {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val v = inflater.inflate(
                    R.layout.cell_search_list_category,
                    viewGroup,
                    false
                )
                return SearchListCategoryHolder(v)
            }

        }
    }

}
