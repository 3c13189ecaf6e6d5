/*
 * Backs a RecyclerView whose row 0 is a free-text SearchView header and whose rows 1..n map to
 * list[0..n-1], so adapter position p reads list and selectedIds at p - 1. selectedIds is a
 * parallel array holding the chosen category per condition, and null means the default "none"
 * label. setSelectData fills it, and reset clears it along with the typed text. getSelectTags
 * turns the selections, followed by the space-separated words, into SearchCodeModel tags.
 */
package jp.co.dravaria.eap.example.search.ui.code

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.SearchConditionsModel
import jp.co.dravaria.eap.example.databinding.CellSearchCodeHedderBinding
import jp.co.dravaria.eap.example.databinding.CellSearchItemCommonBinding
import jp.co.dravaria.eap.example.search.model.SearchCodeModel
import jp.prisatia.core.toolkit.string.ResourceUtils

class SearchCodeAdapter(
        var list: List<SearchConditionsModel> = listOf(),
        var listType: Int? = null,
        val onClickMoveDetail: (Int, SearchConditionsModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val VIEW_TYPE_HEADER = 0
    val VIEW_TYPE_CATEGORY = 1

    /**
     * Sized from list at construction and again only in reset, so after list is replaced, reset is
     * needed before getSelectTags, which reads selectedIds[index] for every list entry. Example:
     * with 3 conditions there are 3 null slots, and adapter row 2 reads slot 1.
     */
    var selectedIds = arrayOfNulls<ConditionsCategoryModel>(list.size)

    var searchText = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_HEADER) {
            CodeHeader(LayoutInflater.from(parent.context).inflate(R.layout.cell_search_code_hedder, parent, false))
        } else {
            ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_search_item_common, parent, false))
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            val headerHolder = holder as CodeHeader
            val searchView = headerHolder.binding.searchView
            // Restores the kept text on every rebind without submitting, so notifyDataSetChanged
            // does not lose what was typed.
            searchView.setQuery(searchText, false)
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    searchText = searchView.query.toString()
                    // The hint view overlays the empty SearchView and hides as soon as any text
                    // exists.
                    headerHolder.binding.searchViewHint.visibility = if (newText.isNotEmpty()) View.GONE else View.VISIBLE
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })
            headerHolder.binding.searchViewHint.setOnClickListener {
                // Forwards the tap to the SearchView's own listener below, which expands it for
                // input.
                searchView.callOnClick()
            }

            searchView.setOnClickListener {
                searchView.isIconified = false
            }
        } else {
            val holder = holder as ItemHolder
            val item = getItem(position)
            holder.binding.text.text = selectedName(position)
            holder.itemView.setOnClickListener {
                // Passes the adapter position, not the list index, so a caller feeding it back
                // into setSelectData lands on the same slot after the - 1 shift.
                onClickMoveDetail(position,item)
            }
        }
    }

    private fun getItem(position: Int): SearchConditionsModel {
        return list[position - 1]
    }

    override fun getItemCount(): Int = list.size + 1


    private fun selectedName(position: Int): String? {
        // getOrNull yields null when the array is shorter than list, which falls back to the
        // default label instead of throwing.
        val selected = selectedIds.getOrNull(position - 1)
        if (selected != null && selected.name != null) {
            return selected.name
        }
        return selectNoneName(position)
    }

    fun selectNoneName(position: Int): String {
        // Picks the unselected label by type: "brand" uses a string resource, "category" uses a
        // fixed text, and any other type appends a suffix to the condition's own name.
        return when (getItem(position).type) {
            "brand" -> ResourceUtils.getString(R.string.brand_select_all)
            "category" -> "全てのカテゴリ"
            else -> getItem(position).name + "指定なし"
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_CATEGORY
        }
    }

    class CodeHeader(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding = CellSearchCodeHedderBinding.bind(convertView)
    }

    class ItemHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding = CellSearchItemCommonBinding.bind(convertView)
    }

    fun reset() {
        selectedIds = arrayOfNulls(list.size)
        searchText = ""
        notifyDataSetChanged()
    }

    fun setSelectData(selectIndex: Int, model: ConditionsCategoryModel) {
        // An id of -1 stands for choosing "none", so the slot is cleared and the row shows its
        // default label again.
        val data = if (model.id == -1) {
            null
        } else {
            model
        }
        // selectIndex is an adapter position, so 0 (the header) or a value above list.size throws
        // ArrayIndexOutOfBoundsException.
        selectedIds[selectIndex - 1] = data
        notifyDataSetChanged()
    }

    private fun getWord(): String {
        return searchText
    }

    /**
     * 選択状態のタグを取得する
     */
    fun getSelectTags(): ArrayList<SearchCodeModel> {
        val arrayList = arrayListOf<SearchCodeModel>()
        // Condition tags come first, in list order, and free words follow.
        list.forEachIndexed { index, model ->
            val selectId = selectedIds[index]
            if (selectId != null) {
                arrayList.add(SearchCodeModel(selectId.id, when (model.type) {
                    "brand" -> SearchCodeModel.TYPE_BRAND
                    "category" -> SearchCodeModel.TYPE_CATEGORY
                    else -> SearchCodeModel.TYPE_TAG
                }, selectId.name))
            }
        }

        // Splits on single spaces only, and empty pieces are dropped. Example: "red  coat" gives
        // "red", "" and "coat", which add two TYPE_WORD tags with id -1, while an empty searchText
        // adds none.
        getWord().split(" ").forEach {
            if (it.isNotEmpty()) {
                arrayList.add(SearchCodeModel(-1, SearchCodeModel.TYPE_WORD,
                    it)
                )
            }
        }

        return arrayList
    }
}
