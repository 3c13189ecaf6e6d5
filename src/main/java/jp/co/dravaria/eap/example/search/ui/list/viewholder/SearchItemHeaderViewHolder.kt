/*
 * Creates holders for cells using the cell_search_list_item_image layout; model binding comes from
 * the base class's setModel.
 */
package jp.co.dravaria.eap.example.search.ui.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.dravaria.eap.example.R

open class SearchItemHeaderViewHolder(
    itemView: View
): BaseSearchListViewHolder(itemView){

    companion object{
        fun  createView(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ) : SearchItemHeaderViewHolder {
            // attachToRoot is false because RecyclerView adds the view itself; the parent only
            // supplies layout params.
            val view = inflater.inflate(R.layout.cell_search_list_item_image, viewGroup, false)
            return SearchItemHeaderViewHolder(
                itemView = view
            )
        }
    }
}
