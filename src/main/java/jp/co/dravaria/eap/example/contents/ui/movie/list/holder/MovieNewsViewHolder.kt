/*
 * Holds the data binding of a movie news cell, marking the row clickable and binding its view
 * once, when the holder is built.
 */
package jp.co.dravaria.eap.example.contents.ui.movie.list.holder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.databinding.ContentNewsCellBinding

/**
 * 動画ニュースViewHolder.
 */
class MovieNewsViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
    var mBinding: ContentNewsCellBinding

    init {
        convertView.isClickable = true
        // The cast fails if the view's binding is not ContentNewsCellBinding.
        mBinding = (DataBindingUtil.bind<ViewDataBinding>(convertView) as ContentNewsCellBinding)
    }
}
