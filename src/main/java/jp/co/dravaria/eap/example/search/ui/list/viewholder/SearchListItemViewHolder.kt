/*
 * Creates holders for the cell_search_list_item layout; all model binding is inherited from the
 * base class.
 */
package jp.co.dravaria.eap.example.search.ui.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.dravaria.eap.example.R

open class SearchListItemViewHolder(
    itemView: View
): BaseSearchListViewHolder(itemView){

    companion object{
        fun createView(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ) : SearchListItemViewHolder {
            // Inflated without attaching, leaving the add to RecyclerView; the parent provides
            // layout params.
            val view = inflater.inflate(R.layout.cell_search_list_item, viewGroup, false)
            return SearchListItemViewHolder(
                itemView = view
            )
        }
    }
}
