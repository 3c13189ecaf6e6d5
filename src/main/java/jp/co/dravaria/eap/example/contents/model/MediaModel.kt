/*
 * Describes one media file with its thumbnail, pixel size and id, parcels those five values in a
 * fixed order, and builds lists of itself from wallpaper entities.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import jp.co.dravaria.eap.example.api.data.entity.WallpaperEntity

class MediaModel(
    var file: String? = null,
    var thumbnail: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var id: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file)
        parcel.writeString(thumbnail)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<MediaModel> {
        override fun createFromParcel(parcel: Parcel): MediaModel {
            // The reads mirror writeToParcel: two nullable strings, then width, height and id. The
            // strings may come back null, so no !! is applied.
            return MediaModel(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<MediaModel?> {
            return arrayOfNulls(size)
        }

        /**
         * 壁紙エンティティの一覧をMediaModelの一覧に変換
         */
        @JvmStatic
        fun converts(wallpapers: List<WallpaperEntity>?): List<MediaModel> {
            // A null input gives a new empty ArrayList rather than null, so callers can iterate
            // the result directly.
            return wallpapers?.map { MediaModel(it.file, it.thumbnail, it.width, it.height, it.id) } ?: ArrayList()
        }
    }
}
