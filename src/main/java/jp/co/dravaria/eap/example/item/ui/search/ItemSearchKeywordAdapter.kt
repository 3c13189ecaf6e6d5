/*
 * Flattens grouped search suggestions into one list of rows for a RecyclerView. setData turns each
 * SuggestModel into a title row followed by one row per value, and the row type is then derived
 * from whether the row's name is empty. Title rows use the title layout and name rows use the name
 * layout. Tapping a name row hands that name to clickListener. The close button appears only on a
 * title at position 0 and forwards to closeBtnListener. setData and onRefresh both replace the
 * whole list and redraw every row.
 */
package jp.co.dravaria.eap.example.item.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.SuggestModel
import jp.co.dravaria.eap.example.databinding.CellSearchItemKyeWordNameBinding
import jp.co.dravaria.eap.example.databinding.CellSearchItemKyeWordTitleBinding

class ItemSearchKeywordAdapter(context: Context,
                               var clickListener: (String) -> Unit,
                               var closeBtnListener: (View) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object{
        const val VIEW_TYPE_HED = 0
        const val VIEW_TYPE_CONTENT = 1

    }
    var context = context
    private val inflater = LayoutInflater.from(context)
    /**
     * Holds the rows in display order; each LabelName carries either a title or a name, never both
     * as built by setData.
     */
    var list = arrayListOf<LabelName>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            VIEW_TYPE_HED -> { ItemSuggestTitleViewHolder.createView(
                inflater,
                viewGroup
            )
            }
            VIEW_TYPE_CONTENT -> { ItemSuggestItemViewHolder.createView(
                inflater,
                viewGroup
            )
            }
            else -> throw IllegalArgumentException("unknown content type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fetches the row first, since both branches read from it and the row's type is decided
        // from the same position.
        val row = list.get(position)
        when (getItemViewType(position)) {
            VIEW_TYPE_HED -> {
                (holder as ItemSuggestTitleViewHolder).let {
                    it.binding.text.setText(row.title)
                    // Sets the visibility on every bind because holders are recycled: a header
                    // first shown at position 0 and later reused at position 5 must hide the
                    // button again.
                    it.binding.closeBtn.visibility = if(position == 0) View.VISIBLE else View.GONE
                    it.binding.closeBtn.setOnClickListener {
                        closeBtnListener(it)
                    }

                }
            }
            VIEW_TYPE_CONTENT -> {
                (holder as ItemSuggestItemViewHolder).let {
                    it.binding.text.setText(row.name)
                    // Sets the listener again on every bind, so a recycled holder sends the name
                    // of the row it now shows rather than an earlier one.
                    it.binding.root.setOnClickListener {
                        clickListener(row.name)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // Rows without a name are section titles
    override fun getItemViewType(position: Int): Int {
        // For example, one model named "Brand" with values "A" and "B" gives the rows title
        // "Brand", name "A", name "B", with types 0, 1, 1; a value that is itself an empty string
        // also becomes a title row.
        return if (list.get(position).name.isEmpty())  VIEW_TYPE_HED else  VIEW_TYPE_CONTENT
    }

    class LabelName(
        title: String = "",
        name: String = ""
    ) {
        var title = title
        var name = name
    }
    class ItemSuggestItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun createView(inflater: LayoutInflater, viewGroup: ViewGroup): ItemSuggestItemViewHolder {
                return ItemSuggestItemViewHolder(
                    inflater.inflate(
                        R.layout.cell_search_item_kye_word_name,
                        viewGroup,
                        false
                    )
                )
            }
        }
        var binding = CellSearchItemKyeWordNameBinding.bind(itemView)
    }

    class ItemSuggestTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun createView(inflater: LayoutInflater, viewGroup: ViewGroup): ItemSuggestTitleViewHolder {
                return ItemSuggestTitleViewHolder(
                    inflater.inflate(
                        R.layout.cell_search_item_kye_word_title,
                        viewGroup,
                        false
                    )
                )
            }
        }
        var binding = CellSearchItemKyeWordTitleBinding.bind(itemView)

    }
    /**
     * Empties the rows and redraws, leaving a blank list until setData is called again.
     */
    fun onRefresh() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Clears first, so repeated calls replace the old suggestions rather than adding to them; an
     * empty dataList yields an empty list.
     */
    fun setData(dataList: ArrayList<SuggestModel>){
        list.clear()
        dataList.forEach {
            list.add(LabelName(title = it.name))
            it.values.forEach { value ->
                list.add(LabelName(name = value))
            }
        }
        notifyDataSetChanged()
    }
}
