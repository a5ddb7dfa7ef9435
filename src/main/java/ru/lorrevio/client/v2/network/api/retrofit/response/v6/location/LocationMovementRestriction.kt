/*
 * Restriction kinds read by Gson from snake_case strings, and parceled by constant name so they
 * can pass through Android bundles.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.location

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class LocationMovementRestriction : Parcelable {

    @SerializedName("need_vip")
    NEED_VIP,

    @SerializedName("can_relocate_only_city")
    CAN_REALOCATE_ONLY_CITY;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant name is the whole parcel format, and createFromParcel reverses it with
        // valueOf.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LocationMovementRestriction> {
        override fun createFromParcel(parcel: Parcel): LocationMovementRestriction {
            // Throws on a null or unknown name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out LocationMovementRestriction?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
