/*
 * Creates holders for the cell_search_list_tag layout and exposes its generated binding class for
 * direct access to that layout's views.
 */
package jp.co.dravaria.eap.example.search.ui.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.CellSearchListTagBinding

open class SearchListITagViewHolder(
    itemView: View
): BaseSearchListViewHolder(itemView){

    /**
     * The cast is valid only when itemView came from cell_search_list_tag, as createView ensures;
     * any other view throws ClassCastException on access.
     */
    val tagBinding: CellSearchListTagBinding
        get() = binding as CellSearchListTagBinding

    companion object{
        fun createView(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ) : SearchListITagViewHolder {
            val view = inflater.inflate(R.layout.cell_search_list_tag, viewGroup, false)
            return SearchListITagViewHolder(
                itemView = view
            )
        }
    }
}
