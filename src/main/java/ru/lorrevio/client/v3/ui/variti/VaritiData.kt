/*
 * Carries five strings for the Variti block screen, each empty by default, and parcels them one by
 * one in a fixed order.
 */
package ru.lorrevio.client.v3.ui.variti

import android.os.Parcel
import android.os.Parcelable

data class VaritiData(
    val sid: String = "",
    val uid: String = "",
    val requestId: String = "",
    val ip: String = "",
    val datetime: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sid)
        dest.writeString(uid)
        dest.writeString(requestId)
        dest.writeString(ip)
        dest.writeString(datetime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VaritiData> {
            override fun createFromParcel(parcel: Parcel): VaritiData {
                // Reads follow the write order sid, uid, requestId, ip, datetime. Changing the
                // order on only one side would put values into the wrong fields with no error. No
                // field can be null, so the assertions hold for parcels written by writeToParcel.
                return VaritiData(
                    sid = parcel.readString()!!,
                    uid = parcel.readString()!!,
                    requestId = parcel.readString()!!,
                    ip = parcel.readString()!!,
                    datetime = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<out VaritiData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
