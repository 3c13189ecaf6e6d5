/*
 * Tag-like row model with the same fields and the same Parcel layout as PostTagItemModel, so both
 * write identical field sequences. It defines only the tag and user view types and offers
 * converters from TagModel, UserInfoModel or another instance. Parcel reads must follow the write
 * order field by field.
 */
package jp.co.dravaria.eap.example.post.model

import android.os.Parcel
import android.os.Parcelable
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.contents.model.TagModel

class WeatherTagModel(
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
            // count is preceded by a 1 or 0 presence flag; for example null writes only 0, while 3
            // writes 1 then 3.
            if (count == null) {
                tag.writeInt(0)
            } else {
                tag.writeInt(1)
                tag.writeInt(count)
            }
            tag.writeString(icon)
            // isSelected is stored as 1 or 0 and restored by checking for a non-zero value.
            tag.writeInt(if (isSelected) 1 else 0)
            tag.writeString(attributeIcon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val VIEW_TYPE_TAG = 1
        const val VIEW_TYPE_USER = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<WeatherTagModel> {
            override fun newArray(size: Int): Array<WeatherTagModel?> {
                return arrayOfNulls(size)
            }

            // Reads fields in write order. Null title or note strings make the non-null assertions
            // throw.
            override fun createFromParcel(parcel: Parcel): WeatherTagModel {
                return parcel.let { tag ->
                    WeatherTagModel(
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
         * Returns a new instance with copied values, so later changes to the copy's var fields do
         * not reach the original.
         */
        fun convert(viewModel: WeatherTagModel): WeatherTagModel {
            return WeatherTagModel(viewModel.id, viewModel.title, viewModel.note, viewModel.viewType, viewModel.link, viewModel.count, viewModel.icon, viewModel.isSelected, viewModel.attributeIcon)
        }

        fun convert(model: TagModel): WeatherTagModel {
            return WeatherTagModel(model.id, model.name, model.description, VIEW_TYPE_TAG)
        }

        fun convert(model: UserInfoModel): WeatherTagModel {
            // Throws when the user's description is null. A missing image is stored as an empty
            // string.
            return WeatherTagModel(model.id, model.name, model.description!!, VIEW_TYPE_USER, icon = model.image ?: "", attributeIcon = model.userAttributeIconImageUrl)
        }

    }
}
