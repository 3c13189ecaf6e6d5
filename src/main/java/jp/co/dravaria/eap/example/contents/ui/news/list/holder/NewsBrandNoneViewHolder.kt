/*
 * View holder for the empty-list notice: the title is always the same, and the note text depends
 * on whether the list was filtered to the user's own brands.
 */
package jp.co.dravaria.eap.example.contents.ui.news.list.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.CellNoticeNoneBinding
import jp.prisatia.core.toolkit.string.ResourceUtils

class NewsBrandNoneViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
    var mBinding: CellNoticeNoneBinding?
    init {
        convertView.isClickable = true
        mBinding = DataBindingUtil.bind<CellNoticeNoneBinding>(convertView)
    }
    /**
     * Both text views are written on every call, so a recycled holder never keeps the note from
     * its previous state; mBinding!! throws if the view was not a data-binding layout.
     */
    fun updateText(myBrandCheck: Boolean){
        val binding = mBinding!!
        val customFontTextView = binding.customFontTextView
        customFontTextView.setText(ResourceUtils.getString(R.string.content_news_list_none_title))

        val customFontNoteView = binding.customFontNoteView
        if (myBrandCheck) {
            customFontNoteView.setText(ResourceUtils.getString(R.string.content_news_my_brand_list_none_text))
        } else {
            customFontNoteView.setText(ResourceUtils.getString(R.string.content_news_list_none_text))
        }
    }
}
