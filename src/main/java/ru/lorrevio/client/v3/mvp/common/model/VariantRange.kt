/*
 * A range from..to inside the limits min..max, in a given unit, that can be passed as a
 * Parcelable. The creator reads the fields back in exactly the order writeToParcel writes them.
 */
package ru.lorrevio.client.v3.mvp.common.model

import android.os.Parcel
import android.os.Parcelable

import ru.lorrevio.client.v3.ui.widgets.numbervalue.NumberUnit

data class VariantRange(
        val from: Int,
        val to: Int,
        val min: Int,
        val max: Int,
        val unit: NumberUnit,
        val hasDefaultValues: Boolean = false
) : Parcelable {

    /**
     * This is true only when the range covers the full limits and the flag is set. For example,
     * from=0, to=100, min=0, max=100 with hasDefaultValues=false still returns false.
     */
    fun isDefault(): Boolean{
        return from == min && to == max && hasDefaultValues
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(from)
        writeInt(to)
        writeInt(min)
        writeInt(max)
        // The unit is stored by its enum name and restored with valueOf, which throws if the name
        // is not a NumberUnit constant.
        writeString(unit.name)
        // The boolean is stored as the int 1 or 0, and any nonzero value reads back as true.
        writeInt(if (hasDefaultValues) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantRange> = VariantRangeCreator()

        class VariantRangeCreator : Parcelable.Creator<VariantRange> {
            override fun createFromParcel(source: Parcel): VariantRange = source.run {
                VariantRange(readInt(), readInt(), readInt(), readInt(), NumberUnit.valueOf(readString()!!), readInt() != 0)
            }

            override fun newArray(size: Int): Array<VariantRange?> = arrayOfNulls(size)
        }
    }
}
