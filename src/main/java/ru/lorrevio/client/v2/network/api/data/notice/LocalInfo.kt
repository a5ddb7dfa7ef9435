/*
 * Wraps one Int, imageRes, as a Parcelable. writeToParcel stores it as a single int and CREATOR
 * reads that same int back, which ApiNotice relies on after its presence flag.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import android.os.Parcel
import android.os.Parcelable

data class LocalInfo(val imageRes: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(imageRes)

    companion object CREATOR : Parcelable.Creator<LocalInfo> {
        override fun createFromParcel(parcel: Parcel): LocalInfo {
            return LocalInfo(parcel.readInt())
        }

        override fun newArray(size: Int): Array<LocalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
