/*
 * Carries an optional material-status string as a dating field whose Parcel form is just that
 * string. The base class treats null and empty alike as EMPTY, while writeString and readString
 * keep null apart from empty.
 */
package ru.lorrevio.client.model.api.graphql.account

import android.os.Parcel
import android.os.Parcelable

data class MaterialStatusField(
    override val value: String?,
) : StringField(DatingFieldType.MATERIAL_STATUS), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MaterialStatusField> {
        override fun createFromParcel(source: Parcel): MaterialStatusField {
            return MaterialStatusField(source.readString())
        }

        override fun newArray(size: Int): Array<MaterialStatusField?> {
            return arrayOfNulls(size)
        }
    }
}
