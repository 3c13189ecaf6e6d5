/*
 * Lists the search condition rows and remembers which choice, if any, was made for each one.
 * selectedIds runs parallel to list by position: setSelectData fills it, reset clears it, and
 * getSelectTags turns it into SearchStaffModel tags. A tap calls onClickMoveDetail with the row,
 * and for the store row also the selected brand id. The store row is enabled only once a brand has
 * been chosen.
 */
package jp.co.dravaria.eap.example.search.ui.staff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.SearchConditionsModel
import jp.co.dravaria.eap.example.databinding.CellSearchItemCommonBinding
import jp.co.dravaria.eap.example.search.model.SearchStaffModel
import jp.prisatia.core.toolkit.string.ResourceUtils

class SearchStaffAdapter(
        var list: List<SearchConditionsModel> = emptyList(),
        var listType: Int? = null,
        val onClickMoveDetail: (position: Int, selectModel: SearchConditionsModel, selectBrandId: Int?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entry i is the choice for list row i, with null meaning no selection; the array is sized
     * from the list given at construction.
     */
    var selectedIds = arrayOfNulls<ConditionsCategoryModel>(list.size)

    private val VIEW_TYPE_STORE = 1
    private val VIEW_TYPE_CATEGORY = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_search_item_common, parent, false)
        return ItemHolder(view)
    }

    /**
     * Example: with rows [brand, store] and no brand chosen, the store row is greyed and given an
     * empty listener, which also replaces any listener left from a recycled holder. After a brand
     * is chosen, the store row becomes clickable. With several brand rows, the last one decides.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = (holder as ItemHolder)

        val item = getItem(position)
        holder.binding.text.text = selectedName(position)

        if (item.type == "store") {
            holder.itemView.isSelected = true
            holder.binding.text.setTextColor(ResourceUtils.getColor(R.color.default_text_color))

            list.forEachIndexed { index, _item ->
                if (_item.type == "brand"){
                    if (selectedIds.getOrNull(index) == null){
                        holder.itemView.isSelected = false
                        holder.binding.text.setTextColor(ResourceUtils.getColor(R.color.none_text_color))
                        holder.itemView.setOnClickListener{}
                    }else{
                        holder.itemView.setViewHolderOnClickListener(item, position)
                    }
                }
            }
        }else{
            holder.itemView.setViewHolderOnClickListener(item, position)
        }
    }

    private fun View.setViewHolderOnClickListener(model:SearchConditionsModel, position: Int) {
        this.setOnClickListener {
            onClickMoveDetail(
                position,
                model,
                // 店舗選択時に使用する選択中ブランド
                if (model.name == "店舗") getSelectBrandId() else null
            )
        }
    }

    /**
     * Returns from inside forEach, so only the first brand row counts; the result is null when
     * that row has no selection or no brand row exists.
     */
    private fun getSelectBrandId(): Int? {
        list.forEachIndexed { index, item ->
            if (item.type == "brand"){
                return selectedIds.getOrNull(index)?.id
            }
        }
        return null
    }

    private fun getItem(position: Int): SearchConditionsModel = list[position]

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 選択名を取得
     */
    private fun selectedName(position: Int): String {
        return selectedIds.getOrNull(position)?.name ?: selectNoneName(position)
    }

    /**
     * 選択されていない場合の名称
     */
    fun selectNoneName(position: Int): String {
        val type = getItem(position).type

        return if (type == "brand") {
            ResourceUtils.getString(R.string.brand_select_all)
        } else if (type == "category") {
            "全てのカテゴリ"
        } else {
            "${getItem(position).name}指定なし"
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            1 -> VIEW_TYPE_STORE
            else -> VIEW_TYPE_CATEGORY
        }
    }

    /**
     * 選択状態をクリア
     */
    fun reset() {
        selectedIds = arrayOfNulls(list.size)
        notifyDataSetChanged()
    }

    /**
     * An id of -1 stores null. Choosing a brand also clears index 1, the position treated as the
     * store row, since the store choice depends on the brand. notifyDataSetChanged then rebinds
     * every row so the store row's enabled state follows.
     */
    fun setSelectData(selectIndex: Int, model: ConditionsCategoryModel) {
        // ID が -1 の場合は選択「無し」とするため、null を設定
        val selectedModel = if (model.id != -1) model else null
        selectedIds[selectIndex] = selectedModel

        // ブランドを選択した場合は店舗の選択をクリア
        if (list.get(selectIndex).type == "brand") {
            selectedIds[1] = null
        }

        notifyDataSetChanged()
    }

    /**
     * 選択されている条件を取得
     */
    fun getSelectTags(): ArrayList<SearchStaffModel> {
        // Adds one tag per selected row, in list order, pairing the chosen id and name with the
        // row's type.
        val tagList = arrayListOf<SearchStaffModel>()

        list.forEachIndexed { index: Int, model: SearchConditionsModel ->
            selectedIds[index]?.let {
                tagList.add(SearchStaffModel(it.id, model.type, it.name))
            }
        }

        return tagList
    }

    class ItemHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding = CellSearchItemCommonBinding.bind(convertView)
    }
}
