/*
 * Base holder for menu rows; a null itemView throws at the !! during construction.
 */
package jp.co.dravaria.eap.example.navigation.ui.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class NavigationViewHolder(
    itemView: View?
) : RecyclerView.ViewHolder(itemView!!)
