/*
 * Lists tags as rows and toggles their membership in a shared selection list on tap. A row shows
 * its checkbox when selectIds holds an item with the same id. Tapping a checked row removes that
 * item, and tapping an unchecked one adds a converted copy while the limit allows. Either change
 * hands the same selectIds list to onClickItemListener, and the adapter does not redraw rows
 * itself.
 */
package jp.co.dravaria.eap.example.post.ui.search.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.TagModel
import jp.co.dravaria.eap.example.databinding.CellSearchSuggestCommonPriceBinding
import jp.co.dravaria.eap.example.post.model.PostTagItemModel

class SearchPostSuggestCommonAdapter(
    context: Context,
    var tagList: List<TagModel> = arrayListOf(),
    var selectIds:ArrayList<PostTagItemModel> = arrayListOf(),
    private val maxSelect: Int, // 0の場合制限なし
    val onClickItemListener: (ArrayList<PostTagItemModel>) -> Unit
) :
    RecyclerView.Adapter<SearchPostSuggestCommonAdapter.FilterListViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterListViewHolder {

        return FilterListViewHolder.createView(
            inflater,
            parent
        )
    }

    override fun onBindViewHolder(holder: FilterListViewHolder, position: Int) {
        val item = getData(position).apply {
            holder.binding.tag = this
        }
        holder.binding.checkbox.visibility = View.GONE
        // Matching is by id alone, so a selected item marks every tag row that shares its id.
        selectIds.forEach {
            if (it.id == item.id) holder.binding.checkbox.visibility = View.VISIBLE
        }

        if(holder.binding.checkbox.visibility == View.VISIBLE){
            // The click action is fixed when the row is bound, so the row must be rebound before a
            // tap can switch between removing and adding.
            holder.binding.root.setOnClickListener {

                // One tap removes a single entry, so duplicate ids would need several taps.
                selectIds.findLast {
                    it.id == item.id
                }?.let {
                    selectIds.remove(it)
                }
                onClickItemListener.invoke(selectIds)
            }
        }else{
            holder.binding.root.setOnClickListener {

                // With maxSelect 3 and three items selected, 3 > 3 fails, so the tap is ignored
                // and the listener is not called.
                if(maxSelect == 0||maxSelect > selectIds.size) {
                    selectIds.add(PostTagItemModel.convert(item).apply {
                        isSelected = true
                    })
                    onClickItemListener.invoke(selectIds)
                }
            }
        }

    }


    private fun getData(position: Int): TagModel {
        return tagList[position]
    }

    override fun getItemCount() = tagList.size


    class FilterListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: CellSearchSuggestCommonPriceBinding =
            DataBindingUtil.bind(itemView)!!

        companion object {
            fun createView(
                inflater: LayoutInflater,
                viewGroup: ViewGroup
            ): FilterListViewHolder {

                return FilterListViewHolder(
                    inflater.inflate(
                        R.layout.cell_search_suggest_common_price,
                        viewGroup,
                        false
                    )
                )
            }

        }

    }


}
