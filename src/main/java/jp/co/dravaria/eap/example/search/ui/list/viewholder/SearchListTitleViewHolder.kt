/*
 * Creates holders for the cell_search_list_label layout and lets callers set its label text
 * directly.
 */
package jp.co.dravaria.eap.example.search.ui.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.CellSearchListLabelBinding

open class SearchListTitleViewHolder(
    itemView: View
): BaseSearchListViewHolder(itemView){

    /**
     * Writes straight to the label's text view rather than through the model variable; the cast
     * requires a view inflated from cell_search_list_label, otherwise it throws.
     */
    fun setText(text : String){
        (binding as CellSearchListLabelBinding).text.text = text
    }

    companion object{
        fun createView(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ) : SearchListTitleViewHolder {
            val view = inflater.inflate(R.layout.cell_search_list_label, viewGroup, false)
            return SearchListTitleViewHolder(
                itemView = view
            )
        }
    }
}
