/*
 * A RecyclerView adapter that shows each StoreEntity.Links entry as a row with its text, and
 * passes that entry's url to the supplied callback when the row is tapped. onCreateViewHolder
 * inflates cell_store_link, and the holder binds that view once. onBindViewHolder then reads the
 * entry at the row's position, sets the title and attaches the click handler.
 */
package jp.co.dravaria.eap.example.store.ui.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.entity.StoreEntity
import jp.co.dravaria.eap.example.databinding.CellStoreLinkBinding

/**
 * Reassigning list changes what getItemCount and getModel return, but the RecyclerView only
 * redraws after a notify call from outside this adapter.
 */
class StoreDetailLinkAdapter(var list: List<StoreEntity.Links>, val onClickMoveDetail: (url: String) -> Unit) :
        RecyclerView.Adapter<StoreDetailLinkAdapter.StoreLinkListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreLinkListViewHolder {
        val context = parent.context
        return StoreLinkListViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.cell_store_link, parent, false))
    }

    override fun onBindViewHolder(holder: StoreLinkListViewHolder, position: Int) {
        val model = getModel(position)
        // クリック処理
        holder.itemView.setOnClickListener {
            onClickMoveDetail(model.url)
        }
        holder.binding.title.text = model.text
        // This applies the pending binding at once, so the new title is in place before the row is
        // measured and drawn.
        holder.binding.executePendingBindings()
    }

    private fun getModel(position: Int): StoreEntity.Links {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class StoreLinkListViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * This attaches to the view already inflated in onCreateViewHolder, so each holder looks
         * up its child views only once.
         */
        var binding: CellStoreLinkBinding = CellStoreLinkBinding.bind(convertView)
    }
}
