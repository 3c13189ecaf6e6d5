/*
 * Creates holders for the cell_search_list_none layout, bound like the other search cells through
 * the base class's setModel.
 */
package jp.co.dravaria.eap.example.search.ui.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.dravaria.eap.example.R

open class SearchNoneViewHolder(
    itemView: View
): BaseSearchListViewHolder(itemView){

    companion object{
        fun createView(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ) : SearchNoneViewHolder {
            // attachToRoot false: RecyclerView attaches the returned view itself.
            val view = inflater.inflate(R.layout.cell_search_list_none, viewGroup, false)
            return SearchNoneViewHolder(
                itemView = view
            )
        }
    }
}
