/*
 * Screen carries an optional ActionId and is parceled by hand: writeToParcel writes a flag, 0 for
 * null or 1 followed by the constant's name, and CREATOR reads the flag before the name, so both
 * sides must keep that order.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Screen(
    @SerializedName("screenId") val screenId: ActionId?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (screenId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(screenId.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Screen> {
            override fun createFromParcel(parcel: Parcel): Screen {
                // ActionId.valueOf throws IllegalArgumentException if the parceled name matches no
                // ActionId constant.
                return Screen(
                    screenId = if (parcel.readInt() == 0) null else ActionId.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Screen?> = arrayOfNulls(size)
        }
    }
}
