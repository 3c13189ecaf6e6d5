/*
 * Binds one news row by passing itself as the layout's news variable, so the layout reads its
 * values through these getters, which return null until setNewsModel runs. setNewsModel stores the
 * model, sizes the image from the window width and applies the bindings immediately.
 */
package jp.co.dravaria.eap.example.contents.ui.news.list.holder

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.databinding.CellContentNewsItemBinding
import jp.elteFen.core.toolkit.str.DateFormatUtils
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

/**
 * ニュース1件の行。レイアウトの news 変数にはこのホルダー自身を渡す。
 */
class NewsViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
    var mBinding: CellContentNewsItemBinding?

    private var newsModel: NewsModel? = null
    private var imageW = 0
    private var imageH = 0

    init {
        convertView.isClickable = true
        mBinding = DataBindingUtil.bind(convertView)
    }

    /**
     * 画像は画面幅に合わせ、縦横比を保った高さにする。
     */
    fun setNewsModel(newsModel: NewsModel, windowWidth: Int) {
        this.newsModel = newsModel
        val media = newsModel.mediaModel
        imageW = windowWidth
        // The height keeps the media's aspect ratio using integer division: width 1080 with
        // 800x600 media gives 810. A missing media or a non-positive size falls back to
        // WRAP_CONTENT.
        imageH = if (media != null && media.width > 0 && media.height > 0) {
            windowWidth * media.height / media.width
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        mBinding?.news = this
        // Runs the bindings now so a recycled row does not show the previous item until the next
        // frame.
        mBinding?.executePendingBindings()
    }

    fun getImageFile(): String? = newsModel?.getImageFile()

    fun getImageW(): Int = imageW

    fun getImageH(): Int = imageH

    fun getBrandImage(): String? = newsModel?.getLogoImage()

    fun getBrandName(): String? = newsModel?.getLogoName()

    fun getTitle(): String? = newsModel?.title

    fun getCreateAt(): String? = newsModel?.publishedAt?.let { DateFormatUtils.defaultDateFormat(it) }

    /** 前回一覧を見た時点より後に公開されたニュースにNewラベルを付ける */
    fun isNewLabelOn(): Boolean {
        val publishedAt = newsModel?.publishedAt ?: return false
        // publishedAt is in milliseconds, so dividing by 1000 compares seconds with the stored
        // value, which defaults to 0 when absent.
        return publishedAt / 1000 > SharedPreferencesManager.getInstance().get("news_last_updated_at", 0L)
    }
}
