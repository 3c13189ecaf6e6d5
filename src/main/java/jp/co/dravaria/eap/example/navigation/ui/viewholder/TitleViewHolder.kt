/*
 * Shows a section title row by copying the item's text into its title TextView.
 */
package jp.co.dravaria.eap.example.navigation.ui.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerCustomItem
import jp.co.dravaria.eap.example.navigation.ui.NavigationListAdapter

class TitleViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.navigation_title
    }

    /**
     * Looked up once per holder, so each bind only has to set the text.
     */
    var textView: TextView = itemView.findViewById<View>(R.id.title) as TextView

    fun onBindItemViewHolder(
        data: NavigationDrawerCustomItem,
        position: Int,
        context: Context,
        listener: NavigationListAdapter.OnRecyclerListener,
    ) {
        // No click handler is attached, so tapping a title row reports nothing to the listener.
        textView.text = data.text
    }
}
