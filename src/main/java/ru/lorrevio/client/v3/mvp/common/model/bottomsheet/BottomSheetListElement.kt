/*
 * Parcelable bottom sheet entry holding an int type, a title, an autoClose flag that defaults to
 * true, and optional color and icon ints. Parcel reads are positional, so writeToParcel and the
 * Parcel constructor must keep the same field order. CREATOR is what BottomSheetList uses to
 * rebuild its typed list.
 */
package ru.lorrevio.client.v3.mvp.common.model.bottomsheet

import android.os.Parcel
import android.os.Parcelable

class BottomSheetListElement(
    val type: Int,
    val title: String,
    val autoClose: Boolean = true,
    val color: Int? = null,
    val icon: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = BottomSheetListElementCreator()
    }

    /**
     * Reads type, title, the autoClose byte, color and icon in writeToParcel's order. A null title
     * becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        // autoClose is stored as a single byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (autoClose) 0x1.toByte() else 0x0)
        // writeValue tags each value with its type, so a null color or icon is written and reads
        // back as null.
        parcel.writeValue(color)
        parcel.writeValue(icon)
    }

    class BottomSheetListElementCreator : Parcelable.Creator<BottomSheetListElement> {
        override fun createFromParcel(parcel: Parcel): BottomSheetListElement {
            return BottomSheetListElement(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetListElement?> {
            return arrayOfNulls(size)
        }
    }

}
