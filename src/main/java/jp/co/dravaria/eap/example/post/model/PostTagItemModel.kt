/*
 * Row model for labels, tags, users, weather and heat entries; viewType holds one of the VIEW_TYPE
 * constants. It also holds the Parcel format read back by CREATOR and factory converters from
 * TagModel, UserInfoModel or another instance. Every field is written in a fixed order that
 * createFromParcel must follow one for one.
 */
package jp.co.dravaria.eap.example.post.model

import android.os.Parcel
import android.os.Parcelable
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.contents.model.TagModel

class PostTagItemModel(
    var id: Int,
    var title: String,
    var note: String,
    var viewType: Int,
    val link: String? = null,
    val count: Int? = null,
    val icon: String? = null,
    var isSelected: Boolean = false,
    var attributeIcon: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let { tag ->
            tag.writeInt(id)
            tag.writeString(title)
            tag.writeString(note)
            tag.writeInt(viewType)
            tag.writeString(link)
            // A presence flag comes before count because an Int cannot carry null. For example,
            // count 7 writes 1 then 7, while null writes only 0, and the reader uses the flag to
            // decide whether to read a second int.
            if (count == null) {
                tag.writeInt(0)
            } else {
                tag.writeInt(1)
                tag.writeInt(count)
            }
            tag.writeString(icon)
            // The flag is written as 1 or 0 and read back as "not 0".
            tag.writeInt(if (isSelected) 1 else 0)
            tag.writeString(attributeIcon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val VIEW_TYPE_LABEL = 0
        const val VIEW_TYPE_TAG = 1
        const val VIEW_TYPE_USER = 2
        const val VIEW_TYPE_WEATHER = 3
        const val VIEW_TYPE_HEAT = 4

        @JvmField
        val CREATOR = object : Parcelable.Creator<PostTagItemModel> {
            override fun newArray(size: Int): Array<PostTagItemModel?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): PostTagItemModel {
                return parcel.let { tag ->
                    PostTagItemModel(
                        tag.readInt(),
                        tag.readString()!!,
                        tag.readString()!!,
                        tag.readInt(),
                        tag.readString(),
                        if (tag.readInt() != 0) tag.readInt() else null,
                        tag.readString(),
                        tag.readInt() != 0,
                        tag.readString()
                    )
                }
            }
        }

        /**
         * Builds a separate instance with the same values, so changing isSelected or other var
         * fields on the copy leaves the source untouched.
         */
        fun convert(viewModel: PostTagItemModel): PostTagItemModel {
            return PostTagItemModel(viewModel.id, viewModel.title, viewModel.note, viewModel.viewType, viewModel.link, viewModel.count, viewModel.icon,viewModel.isSelected, viewModel.attributeIcon)
        }

        fun convert(model: TagModel): PostTagItemModel {
            return PostTagItemModel(model.id, model.name, model.description, VIEW_TYPE_TAG)
        }

        fun convert(model: UserInfoModel): PostTagItemModel {
            // Throws if the user's description is null. A missing image becomes an empty string,
            // so icon is never null for user rows.
            return PostTagItemModel(model.id, model.name, model.description!!, VIEW_TYPE_USER, icon = model.image ?: "", attributeIcon = model.userAttributeIconImageUrl)
        }

        /**
         * Lets the caller choose viewType, for example the result of weatherType for weather tags.
         */
        fun convert(model: TagModel, type: Int): PostTagItemModel {
            return PostTagItemModel(model.id, model.name, model.description, type)
        }

        /** 95000 を超える ID は暑さタグ、それ以外は天気タグ */
        fun weatherType(targetId: Int): Int {
            // The bound is strict: 95001 gives VIEW_TYPE_HEAT, and 95000 itself gives
            // VIEW_TYPE_WEATHER.
            return if (95000 < targetId) {
                VIEW_TYPE_HEAT
            } else VIEW_TYPE_WEATHER

        }
    }
}
