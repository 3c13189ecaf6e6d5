/*
 * View holder for a news banner row in the news list. setNewsModel keeps the item's id and media
 * file name, then binds the holder itself as the layout's news variable, so the layout reads its
 * values from this holder. When the row is clickable, a tap records an analytics event and starts
 * navigation through the given NewsMoveView.
 */
package jp.co.dravaria.eap.example.contents.ui.news.list.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.brimetec.engagementanalytics.Event
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.contents.usecase.NewsMoveView
import jp.co.dravaria.eap.example.contents.usecase.NewsStartPage
import jp.co.dravaria.eap.example.databinding.CellContentNewsLabelBinding
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils

class NewsBannerViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
    var mBinding: CellContentNewsLabelBinding?

    private var imageFile: String? = null
    /**
     * Copied from the model on each bind so the bound layout can read it.
     */
    var id : Int? = null

    init {
        convertView.isClickable = true
        mBinding = DataBindingUtil.bind<CellContentNewsLabelBinding>(convertView)
    }

    /**
     * A null mediaModel leaves imageFile null. When clickable is false, a listener attached by an
     * earlier bind stays on the recycled view, but a disabled view does not deliver clicks.
     */
    fun setNewsModel(newsModel: NewsModel, clickable: Boolean, v: NewsMoveView) {
        id = newsModel.id
        imageFile = newsModel.mediaModel?.file
        if (clickable) {
            itemView.isEnabled = true
            itemView.setOnClickListener {
                val gaEvent = GAEvent(ResourceUtils.getString(R.string.ga_content_news_banner_category),
                        ResourceUtils.getString(R.string.ga_content_news_banner_action),
                        newsModel.url)
                val appEAEvent = Event(ResourceUtils.getString(R.string.ga_content_news_banner_category),
                        ResourceUtils.getString(R.string.ga_content_news_banner_action),
                        newsModel.url)

                EAPBaseApplication.getInstance().trackingEvent(gaEvent, appEAEvent)
                NewsStartPage.startPage(newsModel, v)

            }
        } else {
            itemView.isEnabled = false
        }
        mBinding!!.news = this
        // Applies the binding right away, so a recycled row does not show the previous item's data
        // until the next frame.
        mBinding!!.executePendingBindings()
    }
    fun getImageFile() : String?{
        return imageFile
    }

    fun getBinding(): ViewDataBinding? {
        return mBinding
    }


}
