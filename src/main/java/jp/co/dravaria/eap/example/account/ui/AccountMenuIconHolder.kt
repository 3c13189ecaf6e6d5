/*
 * Wraps an icon cell view for AccountIconAdapter, bound through DataBindingUtil; callers reach the
 * nullable binding with safe calls.
 */
package jp.co.dravaria.eap.example.account.ui

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.databinding.CellAccountMenuIconBinding

class AccountMenuIconHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
    var binding: CellAccountMenuIconBinding? = DataBindingUtil.bind(convertView)
}
