/*
 * Lists brands with a checkbox per row and lets the user select any number of them. A row click
 * toggles the brand in selectListList, matched by id rather than by instance, then rebinds that
 * row so onBindViewHolder redraws its checkbox from the list. Callers fill list and read
 * selectListList; onRefresh empties list but keeps the selection.
 */
package jp.co.dravaria.eap.example.item.ui.filter.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.databinding.CellSearchCommonBrandBinding

class SearchCommonBrandAdapter(
	private val context: Context,
	var list: MutableList<ConditionsBrandsModel> = mutableListOf(),
	var selectListList : ArrayList<ConditionsBrandsModel> = arrayListOf()) :
	RecyclerView.Adapter<SearchCommonBrandAdapter.FilterListViewHolder>()
{
	
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FilterListViewHolder {
		return FilterListViewHolder.createView(LayoutInflater.from(context), viewGroup)
	}
	
	override fun onBindViewHolder(holder: FilterListViewHolder, position: Int) {
		val model = list[position]
		holder.setModel(model)
		// The listener is set again on every bind because holders are reused; it captures this
		// row's model and position.
		holder.itemView.setOnClickListener {
			// If a brand with the same id is already selected, that stored instance is removed;
			// otherwise the clicked model is added.
			selectList(model)?.let {
				selectListList.remove(it)
				notifyItemChanged(position)
			} ?: run{
				selectListList.add(model)
				notifyItemChanged(position)
			}
		}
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
	 * Returns the last entry whose id equals the target's, or null when none matches, including
	 * when nothing is selected.
	 */
	private fun selectList(targetBrandModel: ConditionsBrandsModel) : ConditionsBrandsModel? {
		var brandModel:ConditionsBrandsModel? = null
		selectListList.forEach {
			if (it.id == targetBrandModel.id){
				brandModel = it
			}
		}
		return brandModel
	}
	
	class FilterListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
		var binding: CellSearchCommonBrandBinding = DataBindingUtil.bind(itemView)!!
		
		companion object {
			fun createView(inflater : LayoutInflater, viewGroup : ViewGroup): FilterListViewHolder{
				val cellView = inflater.inflate(R.layout.cell_search_common_brand,viewGroup,false)
				return FilterListViewHolder(cellView)
			}
		}
		
		fun setModel(model : ConditionsBrandsModel){
			binding.text.text = model.name
			binding.executePendingBindings()
		}
	}

}
