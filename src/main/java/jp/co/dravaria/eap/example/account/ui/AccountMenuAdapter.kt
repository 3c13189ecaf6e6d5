/*
 * Shows the account menu as one flat list of section labels and clickable entries. setData
 * flattens each AccountMenuModel into a label item followed by its contents. getItemViewType
 * chooses the layout only from whether an item's url is null. Entries pass their url to the view's
 * onMenuClick and get an icon chosen by where the url leads.
 */
package jp.co.dravaria.eap.example.account.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.model.AccountMenuItemModel
import jp.co.dravaria.eap.example.account.model.AccountMenuModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.elteFen.core.toolkit.net.URLUtils
import jp.prisatia.core.toolkit.string.ResourceUtils

class AccountMenuAdapter(
        private var menuitems: ArrayList<AccountMenuItemModel> = ArrayList(),
        private val view: AccountContract.View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are view type codes. getItemViewType returns them, and both onCreateViewHolder and
     * onBindViewHolder branch on them.
     */
    val TYPE_LAYOUT_LABEL = 0
    val TYPE_LAYOUT_CONTENT = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder

        if (viewType == TYPE_LAYOUT_LABEL) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_account_menu_label, parent, false)
            viewHolder = AccountMenuLabelHolder(view)
        } else if (viewType == TYPE_LAYOUT_CONTENT) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_account_menu, parent, false)
            viewHolder = AccountMenuContentHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_account_menu, parent, false)
            viewHolder = AccountMenuContentHolder(view)
        }

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // A null url marks a label, so any content item without a url is also drawn as a label.
        return if (menuitems[position].url == null) {
            TYPE_LAYOUT_LABEL
        } else {
            TYPE_LAYOUT_CONTENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_LAYOUT_LABEL) {
            val tmpViewHolder = holder as AccountMenuLabelHolder
            val menuItem = menuitems[position]
            tmpViewHolder.binding?.name?.text = menuItem.name
        } else if (getItemViewType(position) == TYPE_LAYOUT_CONTENT) {
            val tmpViewHolder = holder as AccountMenuContentHolder
            val menu = menuitems[position]
            tmpViewHolder.binding?.name?.text = menu.name
            tmpViewHolder.binding?.rootLayout?.setOnClickListener {
                view.onMenuClick(menu.url ?: "")
            }
            // There are three cases that get the arrow: a url that WebStoreUtility allows in its
            // web view, one starting with the appSchemePass string, or an http url whose host
            // equals the host of gbm_host_url. Anything else gets the window icon. For example, an
            // http link to another host gets the window icon, while a different path on the same
            // host gets the arrow.
            menu.url?.let { url ->
                // In-app destinations get the arrow, external ones the window icon
                if (WebStoreUtility.isAllowedEcWebview(url) ||
                    url.startsWith(ResourceUtils.getString(R.string.appSchemePass)) ||
                    (URLUtils.isHttp(url) && (Uri.parse(ResourceUtils.getString(R.string.gbm_host_url)).host == Uri.parse(url).host))) {
                    tmpViewHolder.binding?.arrow?.setImageResource(R.drawable.ic_arrow_right_disable)
                } else {
                    tmpViewHolder.binding?.arrow?.setImageResource(R.drawable.icon_window)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return menuitems.size
    }

    /**
     * Clears and refills menuitems in place. For example, [{section A, contents [x, y]}, {section
     * null, contents [z]}] becomes [label A, x, y, z]. It does not notify the adapter, so callers
     * refresh it themselves afterwards.
     */
    fun setData(newsList: List<AccountMenuModel>) {
        val tmpList = mutableListOf<AccountMenuItemModel>()
        menuitems.clear()
        newsList.forEach {
            val section = it.section
            if (section != null) {
                // The label reuses AccountMenuItemModel with a null url, which is exactly what
                // getItemViewType reads as a label.
                tmpList.add(AccountMenuItemModel(section, null))
            }
            it.contents?.let { contents -> tmpList.addAll(contents) }
        }
        menuitems.addAll(tmpList)
    }

}
