/*
 * Binds a drawer menu row through data binding. The item goes into the binding's item variable,
 * and the title's color and size are set. A tap on the row's top layout reports the bound position
 * to the adapter's listener.
 */
package jp.co.dravaria.eap.example.navigation.ui.viewholder

import android.content.Context
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.NavigationItemBinding
import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerCustomItem
import jp.co.dravaria.eap.example.navigation.ui.NavigationListAdapter

open class MenuViewHolder(
    itemView: View
) : NavigationViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.navigation_item
    }

    /**
     * bind returns null when the view's layout is not a data binding layout; the !! turns that
     * into an exception when the holder is built.
     */
    var binding = DataBindingUtil.bind<NavigationItemBinding>(itemView)!!

    fun onBindItemViewHolder(
        data: NavigationDrawerCustomItem,
        position: Int,
        context: Context,
        listener: NavigationListAdapter.OnRecyclerListener,
    ) {
        binding.item = data
        // Color and size are set on every bind, so a recycled holder carries no styling from an
        // earlier row.
        binding.title.setTextColor(ContextCompat.getColor(context, R.color.sidemenu_section_text))
        // The dimension is already resolved to pixels
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.default_text_size))
        binding.topLayout.setOnClickListener {
            // The position is captured at bind time; if rows shift without a rebind, a tap reports
            // the old position.
            listener.onClickRecycler(position)
        }
    }
}
