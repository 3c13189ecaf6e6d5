/*
 * Holds the view binding for a cell built from the none-view layout, giving a RecyclerView adapter
 * its child views.
 */
package jp.co.dravaria.eap.example.app.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.databinding.CellNoneViewBinding

class ItemNoneHolder(convertView : View) : RecyclerView.ViewHolder(convertView) {
    var binding : CellNoneViewBinding = CellNoneViewBinding.bind(convertView)
}
