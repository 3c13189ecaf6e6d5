/*
 * Wraps the account profile Content in a BaseObservable that can also be parceled. MeModel writes
 * nothing of its own and hands parceling to Content, whose writer and CREATOR walk the fields in
 * one fixed order. They put a 0/1 marker before each nullable non-string field and a count before
 * each list, and nested rank, icon and menu entries go through their own writers and CREATORs. Any
 * field added to Content must be added at the same position on both sides.
 */
package jp.co.dravaria.eap.example.account.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import jp.co.dravaria.eap.example.api.data.response.MeResponse

/**
 * content is non-null; by default it is an empty Content with id and mile 0 and empty lists.
 */
class MeModel(var content: Content = Content()) : BaseObservable(), Parcelable {

    class Content(
        var id: Int = 0,
        var barcode: String? = null,
        var code: String? = null,
        var name: String? = null,
        var mile: Int = 0,
        var webCollaborated: Boolean = false,
        var personalInfoAcquired: Boolean = false,
        val discountMessage: String? = null,
        val mileMessage: String? = null,
        var rank: RankModel? = null,
        var webStoreUrl: String? = null,
        var swsId: Long? = null,
        var iconItems: MutableList<AccountMenuIconModel> = mutableListOf(),
        var menuItems: MutableList<AccountMenuModel> = mutableListOf()
    ) : Parcelable {

        fun isPersonalInfoAcquired(): Boolean {
            return personalInfoAcquired
        }

        fun isWebCollaborated(): Boolean {
            return webCollaborated
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(barcode)
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeInt(mile)
            // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any
            // non-zero value as true.
            parcel.writeInt(if (webCollaborated) 1 else 0)
            parcel.writeInt(if (personalInfoAcquired) 1 else 0)
            parcel.writeString(discountMessage)
            parcel.writeString(mileMessage)
            // The value is copied into a local so the smart cast to non-null holds, since Kotlin
            // does not smart-cast a mutable var property.
            val rank = this.rank
            if (rank == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                rank.writeToParcel(parcel, flags)
            }
            parcel.writeString(webStoreUrl)
            val swsId = this.swsId
            if (swsId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The long is written only when swsId is present, so a null swsId takes one int
                // slot and a present one takes an int plus a long.
                parcel.writeLong(swsId)
            }
            // iconItems
            parcel.writeInt(iconItems.size)
            // The size written just above has no presence flag because both lists are non-null. An
            // empty list writes only the 0.
            iconItems.forEach { icon ->
                icon.writeToParcel(parcel, flags)
            }
            // menuItems
            parcel.writeInt(menuItems.size)
            menuItems.forEach { menu ->
                menu.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                val id = parcel.readInt()
                val barcode = parcel.readString()
                val code = parcel.readString()
                val name = parcel.readString()
                val mile = parcel.readInt()
                val webCollaborated = (parcel.readInt() != 0)
                val personalInfoAcquired = (parcel.readInt() != 0)
                val discountMessage = parcel.readString()
                val mileMessage = parcel.readString()
                // The marker is read first and the nested rank only after it, mirroring the write
                // side. A marker of 0 moves straight on to webStoreUrl.
                val rank = if (parcel.readInt() == 0) null else RankModel.CREATOR.createFromParcel(parcel)
                val webStoreUrl = parcel.readString()
                val swsId = if (parcel.readInt() == 0) null else parcel.readLong()
                // iconItems
                val iconItemsSize = parcel.readInt()
                // The list is presized to the count read from the parcel and then filled with that
                // many icons in order. A count of 0 gives an empty list.
                val iconItems = ArrayList<AccountMenuIconModel>(iconItemsSize)
                for (i in 0 until iconItemsSize) {
                    iconItems.add(AccountMenuIconModel.CREATOR.createFromParcel(parcel))
                }
                // menuItems
                val menuItemsSize = parcel.readInt()
                val menuItems = ArrayList<AccountMenuModel>(menuItemsSize)
                for (i in 0 until menuItemsSize) {
                    menuItems.add(AccountMenuModel.CREATOR.createFromParcel(parcel))
                }

                return Content(id, barcode, code, name, mile, webCollaborated, personalInfoAcquired,
                        discountMessage, mileMessage, rank, webStoreUrl, swsId, iconItems, menuItems)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MeModel> = object : Parcelable.Creator<MeModel> {
            override fun createFromParcel(parcel: Parcel): MeModel {
                return MeModel(Content.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<MeModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Passes response.content straight into the constructor without transforming any field.
         */
        fun convert(response: MeResponse): MeModel {
            return MeModel(response.content)
        }
    }

}
