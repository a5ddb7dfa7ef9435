/*
 * Wraps an optional age range as a dating field that reports EMPTY only when no range is set. It
 * writes the range and then maxRangeLength to a Parcel, and createFromParcel must read them back
 * in that same order.
 */
package ru.lorrevio.client.model.api.graphql.account

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.model.api.IAgeRange

data class LookForAgeField(
    val value: IAgeRange?,
    val maxRangeLength: Int = Integer.MAX_VALUE,
) : DatingField(DatingFieldType.LOOK_FOR_AGE), Parcelable {

    override val state: FieldState
        get() = if (value == null) FieldState.EMPTY else FieldState.FILLED

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(value, flags)
        dest.writeInt(maxRangeLength)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LookForAgeField> {
        override fun createFromParcel(source: Parcel): LookForAgeField {
            // The range is read with this class's class loader so its concrete IAgeRange type can
            // be resolved, and it is read before the Int because it was written first.
            return LookForAgeField(
                source.readParcelable<IAgeRange>(LookForAgeField::class.java.classLoader),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<LookForAgeField?> {
            return arrayOfNulls(size)
        }
    }
}
