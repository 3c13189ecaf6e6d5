/*
 * Supplies RecyclerView rows for one list that shows either brands or categories, never both at
 * once. setBrandData and setCategoryData replace the matching backing list, switch viewType to
 * that mode and trigger a full rebind. getItemCount, the row text and the click handler all branch
 * on viewType to pick which list to read. A row click passes the chosen model to the constructor's
 * listener, with the other argument null.
 */
package jp.co.dravaria.eap.example.item.ui.search.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.CategoryModel
import jp.co.dravaria.eap.example.databinding.CellSearchItemCommonBinding
import jp.co.dravaria.eap.example.search.ui.list.viewholder.BaseSearchListViewHolder

class ItemSearchCommonAdapter(
    context: Context,
    onClickItemListener: (itemModel: CategoryModel?, itemBrand: BrandModel?) -> Unit
) : RecyclerView.Adapter<ItemSearchCommonAdapter.SearchItemCommonViewHolder>() {

    /**
     * Every row uses the same cell layout in both modes. The view is inflated without attaching it
     * to the parent, since RecyclerView attaches it itself.
     */
    class SearchItemCommonViewHolder(itemView: View) : BaseSearchListViewHolder(itemView) {
        companion object {
            fun createView(inflater: LayoutInflater, viewGroup: ViewGroup): SearchItemCommonViewHolder {
                val view =
                    inflater.inflate(
                        R.layout.cell_search_item_common,
                        viewGroup,
                        false
                    )
                return SearchItemCommonViewHolder(view)
            }
        }
    }

    private val inflater = LayoutInflater.from(context)
    val onClickItemListener = onClickItemListener

    /**
     * These are mode markers compared against viewType. viewType starts at 0, so an adapter with
     * no data yet counts as brand mode with an empty list.
     */
    var TYPE_BRAND = 0
    var TYPE_CATEGORY = 1
    var viewType:Int = 0
    var dataCategoryList: ArrayList<CategoryModel> = ArrayList()
    var dataBrandList: ArrayList<BrandModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemCommonViewHolder {
        return SearchItemCommonViewHolder.createView(inflater, parent)
    }

    override fun onBindViewHolder(holder: SearchItemCommonViewHolder, position: Int) {
        val searchItemCommonBinding =  holder.binding as CellSearchItemCommonBinding
        searchItemCommonBinding.text.setText(getNameData(position))
        // The listener reads viewType and the bound position only when clicked, so it reports the
        // item in whichever mode is current at that moment.
        holder.itemView.setOnClickListener {
            if(viewType == TYPE_BRAND){
                onClickItemListener.invoke(null,dataBrandList[position])
            }else if(viewType == TYPE_CATEGORY){
                onClickItemListener.invoke(dataCategoryList[position],null)
            }
        }
    }

    override fun getItemCount(): Int {
        if(viewType == TYPE_BRAND){
            return dataBrandList.size
        }else if(viewType == TYPE_CATEGORY){
            return dataCategoryList.size
        }
        // Reached only if viewType holds neither marker, which yields no rows.
        return 0
    }

    fun onRefresh() {

    }

    private fun getNameData(position: Int): String {
        if(viewType == TYPE_BRAND){
            return dataBrandList[position].name
        }else if(viewType == TYPE_CATEGORY){
            return dataCategoryList[position].name
        }
        return ""
    }

    /**
     * Example: passing three brands clears any earlier brands, sets brand mode and makes
     * getItemCount return 3. Category data set earlier is kept but not shown.
     */
    fun setBrandData(list: List<BrandModel>) {
        viewType = TYPE_BRAND
        dataBrandList.clear()
        dataBrandList.addAll(list)
        notifyDataSetChanged()
    }
    fun setCategoryData(list: List<CategoryModel>) {
        viewType = TYPE_CATEGORY
        dataCategoryList.clear()
        dataCategoryList.addAll(list)
        notifyDataSetChanged()
    }

}
