/*
 * Lists sort orders and keeps at most one of them selected in selectModel, compared by id. A click
 * selects the row, or clears the selection if the row was already selected. It then rebinds both
 * the old and the clicked row so only the selected one shows its check mark. onRefresh empties
 * list but keeps selectModel.
 */
package jp.co.dravaria.eap.example.item.ui.filter.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsOrderModel
import jp.co.dravaria.eap.example.databinding.CellSearchCommonOrderBinding

class SearchCommonOrderAdapter(
	private val context: Context,
	var list: MutableList<ConditionsOrderModel> = mutableListOf(),
	var selectModel: ConditionsOrderModel? = null
) :
	RecyclerView.Adapter<SearchCommonOrderAdapter.FilterListViewHolder>()
{
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FilterListViewHolder {
		return FilterListViewHolder.createView(LayoutInflater.from(context), viewGroup)
	}
	
	override fun onBindViewHolder(holder: FilterListViewHolder, position: Int) {
		val model = list[position]
		holder.setModel(model)
		holder.itemView.setOnClickListener {
			
			selectModel?.let {
				// Locates the previously selected row, keeping the last id match; num is null if
				// it is not in list, and then only the clicked row is redrawn.
				var num: Int? = null
				list.forEachIndexed { index, sortModel ->
					if (selectOrder(sortModel)) {
						num = index
					}
				}
				//該当項目を選択中の場合
				if (selectOrder(model)) {
					selectModel = null
				//選択していない項目の場合
				} else {
					selectModel = model
				}
				num?.let {
					notifyItemChanged(it)
				}
				notifyItemChanged(position)
			}?: run{
				selectModel = model
				notifyItemChanged(position)
			}
		}
		holder.binding.checkbox.visibility = when{
			selectOrder(model) -> View.VISIBLE
			else -> View.GONE
		}
	}
	
	override fun getItemCount(): Int {
		return list.size
	}
	
	fun onRefresh(){
		list.clear()
		notifyDataSetChanged()
	}
	
	private fun selectOrder(model : ConditionsOrderModel):Boolean{
		return selectModel != null && selectModel!!.id == model.id
	}
	
	class FilterListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
		var binding: CellSearchCommonOrderBinding = DataBindingUtil.bind(itemView)!!
		
		companion object {
			fun createView(inflater : LayoutInflater, viewGroup : ViewGroup): FilterListViewHolder{
				val cellView = inflater.inflate(R.layout.cell_search_common_order,viewGroup,false)
				return FilterListViewHolder(cellView)
			}
		}
		
		fun setModel(model : ConditionsOrderModel){
			binding.model = model
			binding.executePendingBindings()
		}
	}
	
}
