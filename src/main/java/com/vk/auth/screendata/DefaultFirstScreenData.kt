/*
 * Carries two values for the first auth screen across Android Parcel boundaries: a flag and a
 * nullable id. writeToParcel writes them in a fixed order, and the nested creator reads them back
 * in that same order.
 */
package com.vk.auth.screendata

import android.os.Parcel
import android.os.Parcelable

class DefaultFirstScreenData(
    val openEnterLoginPassword: Boolean,
    val registrationUnauthorizedId: String?,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The Boolean is stored as an Int, and the reader treats any nonzero value as true.
            writeInt(if (openEnterLoginPassword) 1 else 0)
            writeString(registrationUnauthorizedId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultFirstScreenData> = DefaultFirstScreenDataCreator()
    }

    class DefaultFirstScreenDataCreator : Parcelable.Creator<DefaultFirstScreenData> {
        override fun createFromParcel(parcel: Parcel) = DefaultFirstScreenData(
            openEnterLoginPassword = parcel.readInt() != 0,
            registrationUnauthorizedId = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<DefaultFirstScreenData>(size)
    }
}
