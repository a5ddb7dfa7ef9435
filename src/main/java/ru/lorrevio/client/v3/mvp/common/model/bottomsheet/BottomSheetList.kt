/*
 * Parcelable holder for a bottom sheet's list of elements and its options. writeToParcel writes
 * the elements first and the options second, and the Parcel constructor reads them back in that
 * same order; the static CREATOR lets Android rebuild the object.
 */
package ru.lorrevio.client.v3.mvp.common.model.bottomsheet

import android.os.Parcel
import android.os.Parcelable

class BottomSheetList(
    val elements: List<BottomSheetListElement>,
    val options: BottomSheetOptions
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = BottomSheetListCreator()
    }

    /**
     * A missing list becomes empty, and missing options become the defaults, with both flags
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(BottomSheetListElement.CREATOR) ?: emptyList(),
        parcel.readParcelable(BottomSheetOptions::class.java.classLoader) ?: BottomSheetOptions()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(elements)
        parcel.writeParcelable(options, flags)
    }

    class BottomSheetListCreator : Parcelable.Creator<BottomSheetList> {
        override fun createFromParcel(parcel: Parcel): BottomSheetList {
            return BottomSheetList(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetList?> {
            return arrayOfNulls(size)
        }
    }
}
