/*
 * View holder that binds the brand-filter row of the news list; it exposes only the binding for
 * the list adapter to fill.
 */
package jp.co.dravaria.eap.example.contents.ui.news.list.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.databinding.CellContentNewsMyBrandFileterBinding

class NewsMyBrandFileterViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
    var mBinding: CellContentNewsMyBrandFileterBinding
    init {
        convertView.isClickable = true
        // bind(...)!! throws when the view is not the root of a data-binding layout.
        mBinding = DataBindingUtil.bind(convertView)!!
    }
}
