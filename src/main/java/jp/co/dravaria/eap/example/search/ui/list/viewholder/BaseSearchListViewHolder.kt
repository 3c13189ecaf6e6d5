/*
 * Shared base for the search list cells: binds the inflated cell once and pushes a SearchItemModel
 * into its layout variable.
 */
package jp.co.dravaria.eap.example.search.ui.list.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.BR
import jp.co.dravaria.eap.example.search.model.SearchItemModel

abstract class BaseSearchListViewHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView){

    /**
     * Built at construction; the non-null assertion throws if the view yields no binding.
     */
    var binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

    fun setModel(model: SearchItemModel) {
        binding.setVariable(BR.searchItemModel, model)
        binding.executePendingBindings()
    }
}
