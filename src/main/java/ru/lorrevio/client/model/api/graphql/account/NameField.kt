/*
 * Carries an optional name string as a dating field whose Parcel form is just that string. The
 * base class treats both null and empty as EMPTY, and null survives the Parcel round trip.
 */
package ru.lorrevio.client.model.api.graphql.account

import android.os.Parcel
import android.os.Parcelable

data class NameField(
    override val value: String?,
) : StringField(DatingFieldType.NAME), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NameField> {
        override fun createFromParcel(source: Parcel): NameField {
            return NameField(source.readString())
        }

        override fun newArray(size: Int): Array<NameField?> {
            return arrayOfNulls(size)
        }
    }
}
