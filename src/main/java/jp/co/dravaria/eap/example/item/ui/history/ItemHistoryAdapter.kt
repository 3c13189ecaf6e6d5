/*
 * RecyclerView adapter for the history list. It holds its own list of models and reports row taps
 * through the constructor callback. setData merges a page at a position chosen from the offset,
 * onRefresh empties the list, and both redraw the whole list.
 */
package jp.co.dravaria.eap.example.item.ui.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ItemHistoryModel
import jp.co.dravaria.eap.example.databinding.CommonItemHistoryBinding

class ItemHistoryAdapter(
    val onClickItemListener: (ItemHistoryModel) -> Unit
) : RecyclerView.Adapter<ItemHistoryAdapter.PostTemplateHolder>() {
    private val itemList = ArrayList<ItemHistoryModel>()

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostTemplateHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.common_item_history, parent, false)
        return PostTemplateHolder(view)
    }

    override
    fun onBindViewHolder(holder: PostTemplateHolder, position: Int) {
        val model = getModel(position)
        holder.binding.item = model
        // The listener is set on every bind and captures this position's model, so a recycled row
        // reports the item it shows now.
        holder.binding.root.setOnClickListener {
            onClickItemListener.invoke(model)
        }
    }

    private fun getModel(position: Int): ItemHistoryModel {
        return itemList[position]
    }

    override
    fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Example with 20 items held: offset 10 inserts the page at index 10, ahead of the old items
     * 10 to 19; offset 20 or more appends it. An empty list takes the page as it is.
     */
    fun setData(list: List<ItemHistoryModel>, offset: Int) {
        if (itemList.isEmpty()) {
            itemList.clear()
            itemList.addAll(list)
        } else if (itemList.size > offset) {
            itemList.addAll(offset, list)
        } else {
            itemList.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun onRefresh() {
        itemList.clear()
        notifyDataSetChanged()
    }

    class PostTemplateHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * Binds to the view inflated in onCreateViewHolder rather than inflating a new one.
         */
        var binding: CommonItemHistoryBinding = CommonItemHistoryBinding.bind(convertView)
    }
}
