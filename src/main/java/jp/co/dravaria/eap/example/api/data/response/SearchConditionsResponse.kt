/*
 * Holds the search condition choices, a list of SearchConditionsModel under content. Content is
 * Parcelable: writeToParcel writes the list size, then each condition through its own
 * writeToParcel. Creator.createFromParcel reads the size and rebuilds that many conditions with
 * SearchConditionsModel.CREATOR. Unlike the other responses here, content starts as an empty
 * Content rather than null.
 */
package jp.co.dravaria.eap.example.api.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.SearchConditionsModel

/**
 * 検索条件選択リスト受信データ
 *
 * 下位ネストがある場合は別クラスとして作る
 */
class SearchConditionsResponse : BaseResponse() {
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse.Content =
        jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse.Content()

    /**
     * ネストしたデータクラス(下位)
     */
    class Content(
        @SerializedName("conditions")
        var conditions: ArrayList<SearchConditionsModel> = ArrayList()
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
            // The size goes first so the reader knows how many records to read; three conditions
            // write 3, followed by three records.
            out.writeInt(conditions.size)
            for (v in conditions) {
                // Each condition writes inline with no separator, so SearchConditionsModel's write
                // and read must mirror each other exactly.
                v.writeToParcel(out, flags)
            }
        }

        /**
         * 受信機
         */
        class Creator :
            Parcelable.Creator<jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse.Content> {
            override fun createFromParcel(parcel: Parcel): jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse.Content {
                val size = parcel.readInt()
                // A size of 0 gives an empty list, and the loop does not run.
                val conditions = ArrayList<SearchConditionsModel>(size)
                for (i in 0 until size) {
                    conditions.add(SearchConditionsModel.CREATOR.createFromParcel(parcel))
                }

                return jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse.Content(
                    conditions
                )
            }

            override fun newArray(size: Int): Array<jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse.Content?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse.Content> =
                jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse.Content.Creator()
        }

    }
}
