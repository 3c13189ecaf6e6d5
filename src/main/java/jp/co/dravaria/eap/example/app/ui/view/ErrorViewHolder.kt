/*
 * Holds the view binding for an error cell so a RecyclerView adapter can reach its child views.
 */
package jp.co.dravaria.eap.example.app.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.databinding.CellErrorViewBinding

class ErrorViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
    var binding: CellErrorViewBinding = CellErrorViewBinding.bind(convertView)
}
