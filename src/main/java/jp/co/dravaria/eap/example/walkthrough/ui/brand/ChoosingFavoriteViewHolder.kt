/*
 * Holds one favourite-brand cell and its data binding, created once per view so onBindViewHolder
 * can set data without looking views up again.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.brand

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.databinding.CellFavoriteBinding

class ChoosingFavoriteViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! throws if the view has no generated binding.
     */
    val binding: CellFavoriteBinding = DataBindingUtil.bind(itemView)!!
}
