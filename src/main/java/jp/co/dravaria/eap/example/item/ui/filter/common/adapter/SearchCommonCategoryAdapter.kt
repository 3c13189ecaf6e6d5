/*
 * Lists categories where a row either leads into its subcategories or becomes the single selected
 * category. Rows with subcategories hide the check mark and hand their model to listener. Other
 * rows toggle selectModel, compared by id, and show the mark only when they match it. onRefresh
 * empties list but leaves selectModel.
 */
package jp.co.dravaria.eap.example.item.ui.filter.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.databinding.CellSearchCommonCategoryBinding

class SearchCommonCategoryAdapter(
	private val context: Context,
	var list: MutableList<ConditionsCategoryModel> = mutableListOf(),
	var selectModel: ConditionsCategoryModel? = null,
	var listener : (targetCategoryModel : ConditionsCategoryModel) -> Unit) :
	RecyclerView.Adapter<SearchCommonCategoryAdapter.FilterListViewHolder>()
{
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FilterListViewHolder {
		return FilterListViewHolder.createView(LayoutInflater.from(context), viewGroup)
	}
	
	override fun onBindViewHolder(holder: FilterListViewHolder, position: Int) {
		val model = list[position]
		holder.setModel(model)
		//if subcategoriesが存在する場合
		if (model.hasSubcategories){
			holder.itemView.setOnClickListener {
				listener.invoke(model)
			}
			holder.binding.checkbox.visibility = View.GONE
		//存在しない場合
		}else{
			holder.itemView.setOnClickListener {
				
				selectModel?.let {
					// Finds the index of the currently selected row so it can be redrawn without
					// its mark; num stays null if that category is not in list.
					var num: Int? = null
					list.forEachIndexed{ index, categoryModel ->
						if (selectCategory(categoryModel)){
							num = index
						}
					}
					//すでに選択しているカテゴリの場合
					if (selectCategory(model)){
						selectModel = null
					//選択していないカテゴリの場合
					}else{
						selectModel = model
					}
					num?.let {
						notifyItemChanged(it)
					}
					notifyItemChanged(position)
				} ?: kotlin.run {
					selectModel = model
					notifyItemChanged(position)
				}
			}
			holder.binding.checkbox.visibility = when{
				selectCategory(model) -> View.VISIBLE
				else -> View.GONE
			}
		}
	}
	
	override fun getItemCount(): Int {
		return list.size
	}
	
	fun onRefresh(){
		list.clear()
		notifyDataSetChanged()
	}
	
	private fun selectCategory(model : ConditionsCategoryModel):Boolean{
		return selectModel != null && selectModel!!.id == model.id
	}
	
	class FilterListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
		var binding: CellSearchCommonCategoryBinding = DataBindingUtil.bind(itemView)!!
		
		companion object {
			fun createView(inflater : LayoutInflater, viewGroup : ViewGroup): FilterListViewHolder{
				val cellView = inflater.inflate(R.layout.cell_search_common_category,viewGroup,false)
				return FilterListViewHolder(cellView)
			}
		}
		
		fun setModel(model : ConditionsCategoryModel){
			binding.text.text = model.name
			binding.executePendingBindings()
		}
	}
	
}
