/*
 * Shows brands as checkbox rows and tracks which ones are selected. Rows come from mList, which
 * setData fills. The selection lives in selectBrandList, a list passed in by the caller and edited
 * in place, so selectBrand returns that same list with the user's changes. A row counts as checked
 * when some entry in selectBrandList has its id.
 */
package jp.co.dravaria.eap.example.brand.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.databinding.CellSearchListBrandBinding

class BrandSearchAdapter(
        private val context: Context,
        var selectBrandList: ArrayList<ConditionsBrandsModel>
) :  androidx.recyclerview.widget.RecyclerView.Adapter<BrandSearchAdapter.SearchListBrandHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SearchListBrandHolder {
        return SearchListBrandHolder.createView(mInflater, viewGroup)
    }

    override fun onBindViewHolder(holder: BrandSearchAdapter.SearchListBrandHolder, position: Int) {

        val searchDetailModel = mList[position]
        holder.setModel(searchDetailModel)
        // Tapping a row toggles it. If the id is already selected, the last entry with that id is
        // removed; otherwise a new entry with the row's id and name is added. notifyItemChanged
        // then rebinds the row so the checkbox follows.
        holder.itemView.setOnClickListener {
            selectBrandId(searchDetailModel)?.apply {
                selectBrandList.lastOrNull { model -> model.id == this }?.let { model ->
                    selectBrandList.remove(model)
                }
                notifyItemChanged(position)
            }?: run {
                selectBrandList.add(ConditionsBrandsModel(searchDetailModel.id, searchDetailModel.name))
                notifyItemChanged(position)
            }
        }

        // The checkbox state is set on every bind because a recycled holder keeps the previous
        // row's state.
        selectBrandId(searchDetailModel)?.apply {
            holder.binding.checkbox.isChecked = true
        }?: run {
            holder.binding.checkbox.isChecked = false
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun selectBrand(): ArrayList<ConditionsBrandsModel> {
        return selectBrandList
    }

    private val mList: MutableList<BrandModel> = ArrayList()
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Empties the rows only; selectBrandList is left untouched.
     */
    fun onRefresh() {
        mList.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends to the rows already shown, so call onRefresh first to replace them.
     */
    fun setData(brands: List<BrandModel>) {
        mList.addAll(brands)
        notifyDataSetChanged()
    }

    /**
     * Returns the row's id if any selected entry shares it, else null, scanning the whole list on
     * each call. For example, with selection [3, 7], row 7 gives 7 and row 5 gives null.
     */
    fun selectBrandId(targetBrandModel: BrandModel): Int? {
        var brandId: Int? = null
        selectBrandList.forEach { brandModel ->
            if(brandModel.id == targetBrandModel.id) {
                brandId = brandModel.id
            }
        }
        return brandId
    }

    class SearchListBrandHolder(itemView: View): androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        var binding: CellSearchListBrandBinding = DataBindingUtil.bind(itemView)!!

        fun setModel(model: BrandModel) {
            binding.brandModel = model
            binding.executePendingBindings()
        }

        companion object {

            fun createView(inflater: LayoutInflater, viewGroup: ViewGroup): SearchListBrandHolder {
                val view = inflater.inflate(R.layout.cell_search_list_brand, viewGroup, false)
                return SearchListBrandHolder(view)
            }
        }

    }

}
