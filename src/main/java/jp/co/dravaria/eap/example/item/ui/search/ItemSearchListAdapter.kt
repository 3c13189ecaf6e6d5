/*
 * Shows the saved item-search history, one cell per entry, taking its data from SearchHistoryUtil.
 * Tapping an entry's text hands that entry to clickListener, and its delete icon removes it from
 * storage through deleteHistory, which then rereads the history and sends an analytics event.
 * historyList is read once at construction. After that it is reloaded only by onHistoryUpdate,
 * which compares the first stored entry with the first shown entry, or by deleteHistory. onRefresh
 * empties the list that is shown.
 */
package jp.co.dravaria.eap.example.item.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.brimetec.engagementanalytics.Event
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.SearchHistoryUtil
import jp.co.dravaria.eap.example.contents.model.ItemSearchList
import jp.co.dravaria.eap.example.databinding.CellSearchItemHistoryBinding
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils

class ItemSearchListAdapter(context: Context,
                            var clickListener: (ItemSearchList) -> Unit)  : RecyclerView.Adapter<ItemSearchListAdapter.ItemSearchHistoryViewHolder>(){

    private val inflater = LayoutInflater.from(context)
    /**
     * Loaded when the adapter is built; later changes to storage appear only after onHistoryUpdate
     * or deleteHistory.
     */
    var historyList = SearchHistoryUtil.getItemHistory()
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemSearchHistoryViewHolder {
        return ItemSearchHistoryViewHolder.createView(inflater, viewGroup)
    }

    override fun onBindViewHolder(holder: ItemSearchHistoryViewHolder, position: Int) {
        // The entry is captured by both listeners, so each click acts on the entry this holder was
        // last bound to.
        val list = historyList[position]
        holder.binding.text.setText(list.text())
        holder.binding.text.setOnClickListener {
            clickListener(list)
        }
        holder.binding.delete.setOnClickListener {
            deleteHistory(list)
        }
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    class ItemSearchHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun createView(inflater: LayoutInflater, viewGroup: ViewGroup): ItemSearchHistoryViewHolder {
                return ItemSearchHistoryViewHolder(
                    inflater.inflate(
                        R.layout.cell_search_item_history,
                        viewGroup,
                        false
                    )
                )
            }
        }
        var binding = CellSearchItemHistoryBinding.bind(itemView)
    }
    fun onHistoryUpdate(){
        // An empty store returns early, so the shown list is kept as it is even if storage has
        // been emptied.
        if(SearchHistoryUtil.getItemHistory().size <= 0) return
        // Reloads only when nothing is shown or the newest ids differ: stored ids [7, 5] against
        // shown [5] reload, but a change that leaves the first id the same does not.
        if(historyList.size == 0 ||
            SearchHistoryUtil.getItemHistory()[0].id != historyList[0].id){
            historyList.clear()
            historyList.addAll(SearchHistoryUtil.getItemHistory())
            notifyDataSetChanged()
        }
    }
    private fun deleteHistory(model: ItemSearchList) {
        SearchHistoryUtil.deleteItemHistory(model)
        // Replaces the reference with a fresh read instead of editing the list in place, so the
        // adapter shows whatever storage now holds.
        historyList = SearchHistoryUtil.getItemHistory()
        notifyDataSetChanged()
        // Sends the same category and action strings to both tracking event types.
        EAPBaseApplication.getInstance().trackingEvent(
            GAEvent(
            ResourceUtils.getString(R.string.ga_item_select_category),
            ResourceUtils.getString(R.string.ga_item_select_category_delete_history_action)),
            Event(
                ResourceUtils.getString(R.string.ga_item_select_category),
                ResourceUtils.getString(R.string.ga_item_select_category_delete_history_action)))
    }
    fun onRefresh() {
        historyList.clear()
        notifyDataSetChanged()
    }

}
