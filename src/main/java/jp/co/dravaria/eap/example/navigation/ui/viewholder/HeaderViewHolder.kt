/*
 * Holds the drawer's header row and forwards taps on its shop search button to the adapter's
 * listener.
 */
package jp.co.dravaria.eap.example.navigation.ui.viewholder

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import android.view.View

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.navigation.ui.NavigationListAdapter

class HeaderViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.navigation_header
    }

    private val shopSearchBtn: LinearLayout = itemView.findViewById(R.id.shopSearchBtn)

    fun onBindItemViewHolder(
        listener: NavigationListAdapter.OnRecyclerListener,
    ) {
        shopSearchBtn.setOnClickListener {
            // Always reports position 0, regardless of where the header actually sits in the list.
            listener.onClickRecycler(0)
        }
    }

}
