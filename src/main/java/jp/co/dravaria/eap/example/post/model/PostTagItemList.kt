/*
 * Parcelable wrapper for an id and a list of PostTagItemModel. writeToParcel writes the id, then
 * the list size, then each model's fields inline. CREATOR reads the same sequence back and
 * rebuilds the list by appending to a fresh empty one.
 */
package jp.co.dravaria.eap.example.post.model

import android.os.Parcel
import android.os.Parcelable

class PostTagItemList(
    var id: Long = 0,
    var list: ArrayList<PostTagItemModel> = arrayListOf()
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let { tag ->
            tag.writeLong(id)
            list.let { tagList ->
                tag.writeInt(tagList.size)
                // Each model is written with no marker or type tag, so the reader must decode it
                // with PostTagItemModel.CREATOR in exactly this order.
                tagList.forEach { model ->
                    model.writeToParcel(tag, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostTagItemList> {
            override fun newArray(size: Int): Array<PostTagItemList?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): PostTagItemList {
                return parcel.let { tag ->
                    PostTagItemList(tag.readLong()).apply {
                        list.let { tagList ->
                            (0 until tag.readInt()).forEach { _ ->
                                tagList.add(PostTagItemModel.CREATOR.createFromParcel(tag))
                            }
                        }
                    }
                }
            }
        }
    }
}
