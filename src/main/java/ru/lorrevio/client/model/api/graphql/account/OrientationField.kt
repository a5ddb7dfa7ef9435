/*
 * Carries an optional orientation string as a dating field whose Parcel form is just that one
 * string. The base class treats both null and empty as EMPTY, and null survives the Parcel round
 * trip.
 */
package ru.lorrevio.client.model.api.graphql.account

import android.os.Parcel
import android.os.Parcelable

data class OrientationField(
    override val value: String?,
) : StringField(DatingFieldType.ORIENTATION), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrientationField> {
        override fun createFromParcel(source: Parcel): OrientationField {
            return OrientationField(source.readString())
        }

        override fun newArray(size: Int): Array<OrientationField?> {
            return arrayOfNulls(size)
        }
    }
}
