/*
 * Wraps a row view and binds it once at construction. The view must come from a data-binding
 * layout, or the non-null assertion throws.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.list

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class NoticeViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
    val binding: ViewDataBinding = DataBindingUtil.bind(convertView)!!
}
