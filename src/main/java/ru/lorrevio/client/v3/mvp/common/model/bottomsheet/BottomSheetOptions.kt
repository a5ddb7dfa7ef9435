/*
 * Parcelable pair of flags for a bottom sheet, both false by default. Each flag is written as an
 * int, 1 or 0, with cancel before back, and BottomSheetOptionsCreator reads them in that order,
 * treating any nonzero value as true.
 */
package ru.lorrevio.client.v3.mvp.common.model.bottomsheet

import android.os.Parcel
import android.os.Parcelable

class BottomSheetOptions(
    val addCancelElement: Boolean = false,
    val addBackElement: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (addCancelElement) 1 else 0)
        dest.writeInt(if (addBackElement) 1 else 0)
    }

    class BottomSheetOptionsCreator : Parcelable.Creator<BottomSheetOptions> {
        override fun createFromParcel(parcel: Parcel): BottomSheetOptions {
            return BottomSheetOptions(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(i: Int): Array<BottomSheetOptions?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetOptions> = BottomSheetOptionsCreator()
    }
}
