/*
 * Lists account menu icons, binding each AccountMenuIconModel and the shared allCount to a row. A
 * tap passes the item's url to the view's onMenuClick, and setAllCount redraws every row.
 */
package jp.co.dravaria.eap.example.account.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.model.AccountMenuIconModel

class AccountIconAdapter(
        private var menuitems: List<AccountMenuIconModel> = ArrayList(),
        private val view: AccountContract.View,
        private var allCount: Int = 0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountMenuIconHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_account_menu_icon, parent, false)
        return AccountMenuIconHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tmpViewHolder = holder as AccountMenuIconHolder
        val menuItem = menuitems[position]
        // The ranking badge shows only for items whose viewCount() is true while allCount is above
        // zero, so a count of 0 hides it on every row.
        tmpViewHolder.binding?.ranking?.visibility = if (menuItem.viewCount() && allCount > 0) View.VISIBLE else View.GONE
        tmpViewHolder.binding?.allCount = allCount
        tmpViewHolder.binding?.icon = menuItem
        tmpViewHolder.binding?.rootLayout?.setOnClickListener {
            view.onMenuClick(menuItem.url)
        }
    }

    override fun getItemCount(): Int {
        return menuitems.size
    }

    fun setAllCount(count: Int) {
        // Caps the count at 99: 5 stays 5 and 150 becomes 99. A negative value passes through
        // unchanged and hides the badge.
        allCount = if (count < 99) {
            count
        } else {
            99
        }
        notifyDataSetChanged()
    }
}
