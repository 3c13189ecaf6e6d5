/*
 * Wraps a section label view for AccountMenuAdapter, bound through DataBindingUtil; callers reach
 * the nullable binding with safe calls.
 */
package jp.co.dravaria.eap.example.account.ui

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.databinding.CellAccountMenuLabelBinding

class AccountMenuLabelHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
    var binding: CellAccountMenuLabelBinding? = DataBindingUtil.bind(convertView)
}
