/*
 * Carries an optional smoking-attitude string as a dating field whose Parcel form is just that one
 * string. The base class treats both null and empty as EMPTY, and null survives the Parcel round
 * trip.
 */
package ru.lorrevio.client.model.api.graphql.account

import android.os.Parcel
import android.os.Parcelable

data class SmokingAttitudeField(
    override val value: String?,
) : StringField(DatingFieldType.SMOKING_ATTITUDE), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SmokingAttitudeField> {
        override fun createFromParcel(source: Parcel): SmokingAttitudeField {
            return SmokingAttitudeField(source.readString())
        }

        override fun newArray(size: Int): Array<SmokingAttitudeField?> {
            return arrayOfNulls(size)
        }
    }
}
