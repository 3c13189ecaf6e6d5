/*
 * Lists colors with a checkbox per row and allows any number to be selected. Clicks toggle a color
 * in selectModelList by id, then rebind that row so onBindViewHolder sets the checkbox from the
 * list; the cell layout reads the whole model through its binding. onRefresh empties list but
 * keeps selectModelList.
 */
package jp.co.dravaria.eap.example.item.ui.filter.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsColorModel
import jp.co.dravaria.eap.example.databinding.CellSearchCommonColorBinding

class SearchCommonColorAdapter(
	private val context: Context,
	var list: MutableList<ConditionsColorModel> = mutableListOf(),
	var selectModelList : ArrayList<ConditionsColorModel> = arrayListOf()
) :
	RecyclerView.Adapter<SearchCommonColorAdapter.FilterListViewHolder>()
{
	
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FilterListViewHolder {
		return FilterListViewHolder.createView(LayoutInflater.from(context), viewGroup)
	}
	
	override fun onBindViewHolder(holder: FilterListViewHolder, position: Int) {
		val model = list[position]
		holder.setModel(model)
		// Set on every bind since holders are reused: a color already present by id is removed as
		// the stored instance, otherwise the clicked model is appended.
		holder.itemView.setOnClickListener {
			selectList(model)?.let {
				selectModelList.remove(it)
				notifyItemChanged(position)
			} ?: run{
				selectModelList.add(model)
				notifyItemChanged(position)
			}
		}
		// Checked state is always derived from selectModelList, so a rebind after a click shows
		// the new state.
		holder.binding.checkbox.isChecked = selectList(model) != null
	}
	
	override fun getItemCount(): Int {
		return list.size
	}
	
	fun onRefresh(){
		list.clear()
		notifyDataSetChanged()
	}
	
	/**
	 * Scans the whole list and keeps the last id match; returns null for an empty list or no
	 * match.
	 */
	private fun selectList(targetColorModel: ConditionsColorModel) : ConditionsColorModel? {
		var colorModel:ConditionsColorModel? = null
		selectModelList.forEach {
			if (it.id == targetColorModel.id){
				colorModel = it
			}
		}
		return colorModel
	}
	
	class FilterListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
		var binding: CellSearchCommonColorBinding = DataBindingUtil.bind(itemView)!!
		
		companion object {
			fun createView(inflater : LayoutInflater, viewGroup : ViewGroup): FilterListViewHolder{
				val cellView = inflater.inflate(R.layout.cell_search_common_color,viewGroup,false)
				return FilterListViewHolder(cellView)
			}
		}
		
		fun setModel(model : ConditionsColorModel){
			binding.model = model
			binding.executePendingBindings()
		}
	}
	
}
