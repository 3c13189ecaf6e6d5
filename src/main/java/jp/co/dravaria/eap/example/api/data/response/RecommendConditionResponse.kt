/*
 * Holds the groups of selectable conditions for recommendations, each group a TagList with a name
 * and its TagModel entries. TagList is Parcelable, so a group can be passed between components.
 * writeToParcel writes the name, then a count, then each tag through TagModel's own writeToParcel.
 * Creator.createFromParcel reads them back in that order using TagModel.CREATOR, so any change on
 * one side must be mirrored on the other.
 */
package jp.co.dravaria.eap.example.api.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.TagModel

/**
 * おすすめ条件選択リスト受信データ
 *
 * 下位ネストがある場合は別クラスとして作る
 */
class RecommendConditionResponse : BaseResponse() {
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse.Content? =
        null

    /**
     * ネストしたデータクラス(下位)
     */
    class Content {
        @SerializedName("groups")
        val groups: List<jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse.TagList> =
            ArrayList()
    }

    /**
     * ネストしたデータクラス(下位々)
     */
    class TagList(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("tags")
        val tagList: MutableList<TagModel> = ArrayList()
    ) : Parcelable {
        /**
         * 未使用.
         */
        override fun describeContents(): Int {
            // Zero, since no file descriptors are written.
            return 0
        }

        /**
         * Parcelableの書き込み
         * @param out
         * @param flags
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            // The count written before the tags tells the reader how many TagModel records follow;
            // for two tags the parcel holds the name, 2, tag one, then tag two.
            out.writeInt(tagList.size)
            for (v in tagList) {
                // Each tag writes itself inline with no separator, so TagModel's write and read
                // order must stay matched, or every later tag is misread.
                v.writeToParcel(out, flags)
            }
        }

        /**
         * 受信機.
         */
        class Creator : Parcelable.Creator<jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse.TagList> {
            /**
             * Parcelableの読み込み
             * @param parcel
             * @return RecommendConditionResponse.TagList
             */
            override fun createFromParcel(parcel: Parcel): jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse.TagList {
                // name is non-null on write, which the !! relies on; the reads must follow the
                // order name, count, tags.
                val name = parcel.readString()!!
                val size = parcel.readInt()
                // Presizes the list to the count read; a count of 0 gives an empty list, and the
                // loop does not run.
                val tagList = ArrayList<TagModel>(size)
                for (i in 0 until size) {
                    tagList.add(TagModel.CREATOR.createFromParcel(parcel))
                }

                return jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse.TagList(
                    name,
                    tagList
                )
            }

            /**
             * 配列を作る.
             * @param size
             * @return Array<RecommendConditionResponse.TagList>
             */
            override fun newArray(size: Int): Array<jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse.TagList?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse.TagList> =
                jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse.TagList.Creator()
        }
    }
}
