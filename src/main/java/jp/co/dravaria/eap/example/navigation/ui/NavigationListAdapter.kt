/*
 * Supplies a navigation drawer's RecyclerView with rows built from a list of
 * NavigationDrawerCustomItem. Each item's viewType picks the layout and holder in
 * onCreateViewHolder. onBindViewHolder then looks the type up again, casts the holder back and
 * hands it the item, its position and the shared click listener. The listener must be set before
 * any row binds.
 */
package jp.co.dravaria.eap.example.navigation.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerCustomItem
import jp.co.dravaria.eap.example.navigation.ui.viewholder.HeaderViewHolder
import jp.co.dravaria.eap.example.navigation.ui.viewholder.MenuViewHolder
import jp.co.dravaria.eap.example.navigation.ui.viewholder.TitleViewHolder

class NavigationListAdapter(
    private val context: Context,
    private val items: List<NavigationDrawerCustomItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the position of a tapped row. The header row reports 0 wherever it sits.
     */
    interface OnRecyclerListener {
        fun onClickRecycler(position: Int)
    }

    /**
     * Created once from the context and reused for every row inflated.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Must be non-null by the time any row binds, because onBindViewHolder dereferences it with !!
     * and would throw otherwise.
     */
    var listener: OnRecyclerListener? = null

    /**
     * Has the same effect as assigning listener directly.
     */
    fun setOnRecyclerClickListener(listener: OnRecyclerListener?) {
        this.listener = listener
    }

    /**
     * View type codes that items carry in viewType. onCreateViewHolder handles TITLE, HEADER and
     * MENU; any other value, ICON_MENU included, reaches the else branch.
     */
    companion object {
        const val TITLE = 101
        const val HEADER = 103
        const val ICON_MENU = 112
        const val MENU = 113
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val view = inflater.inflate(TitleViewHolder.LAYOUT_ID, parent, false)
                TitleViewHolder(view)
            }
            HEADER -> {
                val view = inflater.inflate(HeaderViewHolder.LAYOUT_ID, parent, false)
                HeaderViewHolder(view)
            }
            MENU -> {
                val view = inflater.inflate(MenuViewHolder.LAYOUT_ID, parent, false)
                MenuViewHolder(view)
            }
            else -> {
                // Also reached for the 0 that getItemViewType returns when an item's viewType is
                // null.
                throw  Exception("none view holder")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type comes from the item, not the holder, so each cast holds only while the item at
        // this position keeps the type its holder was created with.
        when (getItemViewType(position)) {
            TITLE -> {
                (holder as TitleViewHolder).onBindItemViewHolder(
                    items[position], position, context, listener!!
                )
            }
            HEADER -> {
                (holder as HeaderViewHolder).onBindItemViewHolder(listener!!)
            }
            MENU -> {
                (holder as MenuViewHolder).onBindItemViewHolder(
                    items[position], position, context, listener!!
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType ?: 0
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
