/*
 * Shows followed stores in a RecyclerView, or a single error row or empty-message row when there
 * are none. Two flags decide what an empty list shows. addNotices and addError set them, onRefresh
 * clears them, and the error flag takes priority over the list. Row taps go to the
 * OnItemClickListener. The like button toggles a store's followed state and reports it through
 * followClick, and the error row's icon calls reLoad.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list.follow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.view.ErrorViewHolder
import jp.co.dravaria.eap.example.app.ui.view.ItemNoneHolder
import jp.co.dravaria.eap.example.databinding.CellFollowStoreBinding
import jp.co.dravaria.eap.example.store.model.StoreModel

class CommonStoreFollowListAdapter(
    context: Context?,
    var followClick: (String, Boolean) -> Unit,
    var reLoad: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var listener: OnItemClickListener? = null
    private val list: MutableList<StoreModel> = ArrayList()
    /**
     * True once a load result arrives, even an empty one, so that an empty list shows the message
     * row.
     */
    private var listVisible = false
    /**
     * Set only while the list is empty; while it is true every row is drawn as the error row.
     */
    private var errorVisible = false

    companion object {

        const val ERROR_VIEW = 0
        const val MESSAGE_VIEW = 1
        const val ITEM_VIEW = 2
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun getList() = list

    /**
     * Appends rather than replaces, so callers wanting a fresh list call onRefresh first. An empty
     * models list makes getItemCount return 1, and that row is the message row.
     */
    fun addNotices(models: List<StoreModel>) {
        listVisible = true
        errorVisible = false
        list.addAll(models)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ERROR_VIEW -> {
                val view = mInflater.inflate(R.layout.cell_error_view, viewGroup, false)
                ErrorViewHolder(view)
            }
            ITEM_VIEW -> {
                val view = mInflater.inflate(R.layout.cell_follow_store, viewGroup, false)
                StoreFollowViewHolder(view)
            }
            else -> {
                val view = mInflater.inflate(R.layout.cell_none_view, viewGroup, false)
                ItemNoneHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            ERROR_VIEW -> {
                val errorHolder = holder as ErrorViewHolder
                errorHolder.binding.icon.setOnClickListener {
                    reLoad()
                }
            }
            ITEM_VIEW -> {
                val storeFollowViewHolder = holder as StoreFollowViewHolder
                val binding = storeFollowViewHolder.binding
                binding?.let {
                    val model = list[position]
                    it.store = model
                    it.root.isClickable = true
                    it.root.setOnClickListener { _ ->
                        listener?.onItemClick(model)
                    }

                    // Flips the bound model in place and stores it back, passes the store id and
                    // new state to followClick, then redraws only this row.
                    binding.like.setOnClickListener { _ ->
                        model.followed = !model.followed
                        list[position] = model
                        followClick(model.id, model.followed)
                        notifyItemChanged(position)
                    }
                    it.executePendingBindings()
                }
            }
            else -> {
                val itemNoneHolder = holder as ItemNoneHolder
                itemNoneHolder.binding.title.setText(R.string.favorite_store_none_title)
                itemNoneHolder.binding.message.setText(R.string.favorite_snap_none_message)
            }
        }
    }

    /**
     * Example: an empty list with no flags gives 0 rows, so nothing shows before the first load.
     * An empty list after addError gives 1 row, and three stores give 3.
     */
    override fun getItemCount(): Int {
        return if (list.size == 0) {
            if (listVisible || errorVisible) {
                1
            } else {
                0
            }
        } else {
            list.size
        }
    }

    fun onRefresh() {
        listVisible = false
        errorVisible = false
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Ignored while stores are showing, so a failed later load leaves the list in place.
     */
    fun addError() {
        if (list.size <= 0) {
            errorVisible = true
            notifyDataSetChanged()
        }
    }

    /**
     * The type does not depend on position: with errorVisible every row is an error row, and with
     * an empty list the single row is the message row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            errorVisible -> ERROR_VIEW
            list.size == 0 -> MESSAGE_VIEW
            else -> ITEM_VIEW
        }
    }

    interface OnItemClickListener {
        fun onItemClick(model: StoreModel)
    }

    class StoreFollowViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var binding: CellFollowStoreBinding? = DataBindingUtil.bind(itemView)
    }
}
