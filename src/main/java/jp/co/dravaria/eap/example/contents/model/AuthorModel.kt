/*
 * Carries an optional author name and passes it between Android components as a Parcel, writing
 * the nullable string and reading it back into a new instance.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

class AuthorModel(var name: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AuthorModel> {
        override fun createFromParcel(parcel: Parcel): AuthorModel {
            return AuthorModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<AuthorModel?> {
            return arrayOfNulls(size)
        }
    }
}
