/*
 * Display model for news and banner rows in a list adapter. It is built from a NewsEntity or a
 * BannerEntity through the two convert overloads and passed between components as a Parcelable.
 * itemViewType picks a layout from the TYPE_LAYOUT_ constants, while viewType is copied from the
 * entity as it stands; the VIEW_TYPE_ constants name string values for it. writeToParcel and
 * CREATOR must handle fields in the same order, including the int flags placed in front of the
 * nullable publishedAt and externalContent.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import jp.co.dravaria.eap.example.api.data.entity.BannerEntity
import jp.co.dravaria.eap.example.api.data.entity.NewsEntity
import jp.co.dravaria.eap.example.app.data.ExternalContent
import jp.co.dravaria.eap.example.app.model.BrandModel

class NewsModel(
    var id: Int = 0,
    var title: String? = null,
    var name: String? = null,
    var publishedAt: Long? = null,
    /** Adapterで表示の判断用 */
    var itemViewType: Int = 0,
    /** Web表示方法のタイプ */
    var viewType: String? = null,
    var url: String? = null,
    var isFavorited: Boolean = false,
    var mediaModel: MediaModel? = null,
    var authorModel: AuthorModel? = null,
    var brandModel: BrandModel? = null,
    /** ラベル */
    var labels: List<String> = listOf("AA", "BB", "CC"),
    /** 外部コンテンツ */
    var externalContent: ExternalContent? = null
) : Parcelable {

    // adapterでの表示タイプ
    companion object {
        /** ブランドのバナー */
        const val TYPE_LAYOUT_BANNER = 1
        /** ニュースのレイアウト */
        const val TYPE_LAYOUT_NEWS = 2
        /** ピックアップのレイアウト */
        const val TYPE_LAYOUT_PIC_UP = 3
        /** マイブランド機能のブランドフィルター */
        const val TYPE_LAYOUT_MYBRAND_FILTER = 4
        /** ブランドとかWebとかを判断していないレイアウト */
        const val TYPE_LAYOUT_NONE = 5
        /** レイアウト移動用 */
        const val TYPE_LAYOUT_MOVE = 6

        /** html開く */
        const val VIEW_TYPE_INCLUDEWEBVIEW = "html"
        /** 使用しない */
        const val VIEW_TYPE_NONE = "none"
        /** ネイティブ表示した時 */
        const val VIEW_TYPE_NATIVE = "native"
        /** WebView表示した時 */
        const val VIEW_TYPE_WEBVIEW = "webview"
        /** URLScheme表示した時 */
        const val VIEW_TYPE_URL_SCHEME = "url_scheme"

        /**
         * itemViewType defaults to TYPE_LAYOUT_NEWS, so callers pass another layout constant only
         * for other row kinds.
         */
        @JvmStatic
        fun convert(newsEntity: NewsEntity, itemViewType: Int = TYPE_LAYOUT_NEWS): NewsModel {
            val m = NewsModel()

            m.id = newsEntity.id
            m.title = newsEntity.title
            m.name = newsEntity.text
            m.viewType = newsEntity.viewType
            m.itemViewType = itemViewType
            m.url = newsEntity.url
            // The entity value is scaled by 1000 before storing, so 1234 becomes 1234000; anything
            // reading publishedAt sees the scaled value.
            m.publishedAt = newsEntity.publishedAt * 1000

            m.brandModel = BrandModel.convert(newsEntity.brand)

            // 先頭のメディアだけ使用
            newsEntity.media?.firstOrNull()?.let {
                // When media is null or empty, mediaModel stays null and getImageFile returns
                // null.
                m.mediaModel = MediaModel()
                m.mediaModel?.file = it.file
                m.mediaModel?.height = it.height
                m.mediaModel?.width = it.width
                m.mediaModel?.thumbnail = it.thumbnail
            }

            // authorModel is created even when the entity has no author, so after this convert it
            // is never null; only its name is filled, and only when an author exists.
            m.authorModel = AuthorModel()
            if (newsEntity.author != null) {
                m.authorModel?.name = newsEntity.author?.name
            }
            m.externalContent = newsEntity.externalContent

            return m
        }

        /**
         * バナーの表示用の変換
         *
         * @param banner バナーエンティティ
         * @return NewsModel
         */
        @JvmStatic
        fun convert(banner: BannerEntity): NewsModel {
            // Banner rows leave id at 0 and title, name, publishedAt and authorModel unset. The
            // image goes into file, not thumbnail, so getImageFile returns null for a banner.
            val m = NewsModel()
            m.itemViewType = TYPE_LAYOUT_BANNER
            m.viewType = banner.viewType
            m.url = banner.url

            m.mediaModel = MediaModel()
            m.mediaModel?.file = banner.image
            m.mediaModel?.height = banner.height
            m.mediaModel?.width = banner.width
            return m
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NewsModel> = object : Parcelable.Creator<NewsModel> {
            override fun createFromParcel(source: Parcel): NewsModel {
                val m = NewsModel()
                m.id = source.readInt()
                m.title = source.readString()
                m.name = source.readString()

                // A leading int of 0 marks a null publishedAt, matching the 0 or 1 flag that
                // writeToParcel writes before the long.
                if (source.readInt() == 0) {
                    m.publishedAt = null
                } else {
                    m.publishedAt = source.readLong()
                }

                m.itemViewType = source.readInt()
                m.viewType = source.readString()
                m.url = source.readString()
                m.isFavorited = source.readInt() != 0

                // These three fields were written with writeParcelable, which records null as
                // well, so each one can come back null.
                m.mediaModel = source.readParcelable(NewsModel::class.java.classLoader)
                m.authorModel = source.readParcelable(NewsModel::class.java.classLoader)
                m.brandModel = source.readParcelable(NewsModel::class.java.classLoader)
                // The !! holds for parcels from writeToParcel, because labels is non-null and is
                // always written as a list.
                m.labels = source.createStringArrayList()!!
                // ExternalContent is written by calling its own writeToParcel without a class
                // name, so after the flag it is read back directly through
                // ExternalContent.CREATOR.
                m.externalContent = if (source.readInt() == 0) null else ExternalContent.CREATOR.createFromParcel(source)

                return m
            }

            override fun newArray(size: Int): Array<NewsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** サムネイル用画像だけ取り出す関数 */
    fun getImageFile(): String? {
        // Returns the thumbnail rather than file, and returns null when mediaModel is null.
        return this.mediaModel?.let {
            this.mediaModel?.thumbnail
        }
    }

    /** ブランドロゴ画像ファイル */
    fun getLogoImage(): String? {
        // Returns null when brandModel is null; otherwise returns its logoImage.
        return this.brandModel?.let {
            this.brandModel?.logoImage
        }
    }

    /** ブランド名 */
    fun getLogoName(): String? {
        // Returns null when brandModel is null; otherwise returns its name.
        return this.brandModel?.let {
            this.brandModel?.name
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(name)

        // Writes 0 for null, or 1 followed by the long, so that createFromParcel knows whether a
        // long follows.
        publishedAt.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        dest.writeInt(itemViewType)
        dest.writeString(viewType)
        dest.writeString(url)
        // The boolean is stored as an int of 1 or 0, and createFromParcel treats any nonzero value
        // as true.
        dest.writeInt(if (isFavorited) 1 else 0)

        dest.writeParcelable(mediaModel, flags)
        dest.writeParcelable(authorModel, flags)
        dest.writeParcelable(brandModel, flags)
        dest.writeStringList(labels)

        // Uses the same 0 or 1 flag scheme as publishedAt; the field data follows only when the
        // flag is 1.
        externalContent.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }
}
