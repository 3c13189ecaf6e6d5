/*
 * Holds a fixed set of display values for a news detail screen, built from a NewsModel by convert.
 * convert formats the publish time and flattens the brand and media fields.
 */
package jp.co.dravaria.eap.example.contents.ui.news.detail

import jp.co.dravaria.eap.example.app.data.ExternalContent
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.elteFen.core.toolkit.str.DateFormatUtils

/**
 * ニュース詳細の表示用ViewModel
 */
class NewsDetailViewModel(
    val title: String?,
    val text: String?,
    val publishedAt: String?,
    val brandName: String?,
    val brandImage: String?,
    val viewType: String?,
    val url: String?,
    val imageUrl: String?,
    val width: Int,
    val height: Int,
    @JvmField val externalContent: ExternalContent?
) {
    companion object {
        @JvmStatic
        fun convert(news: NewsModel): NewsDetailViewModel {
            // Missing media gives a null imageUrl and a width and height of 0. A null publishedAt
            // stays null instead of being formatted through DateFormatUtils, and text is filled
            // from the model's name property.
            return NewsDetailViewModel(
                news.title,
                news.name,
                news.publishedAt?.let { DateFormatUtils.defaultDateFormat(it) },
                news.getLogoName(),
                news.getLogoImage(),
                news.viewType,
                news.url,
                news.mediaModel?.file,
                news.mediaModel?.width ?: 0,
                news.mediaModel?.height ?: 0,
                news.externalContent
            )
        }
    }
}
