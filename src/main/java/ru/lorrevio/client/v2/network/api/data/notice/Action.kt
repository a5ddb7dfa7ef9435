/*
 * Pairs an optional action identifier with optional action data, mapped from JSON by Gson and
 * carried through Android parcels. In the parcel form a 0/1 presence int comes before each
 * nullable part, and createFromParcel must read the parts in exactly the order writeToParcel
 * writes them.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("actionId") val actionId: ActionId?,
    @SerializedName("data") val data: ActionData? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action> {
            // Reads the flag and then the constant name; enumValueOf throws if that name no longer
            // matches a constant.
            override fun createFromParcel(source: Parcel): Action = Action(
                if (source.readInt() == 0) null else enumValueOf<ActionId>(source.readString()!!),
                if (source.readInt() != 0) ActionData.CREATOR.createFromParcel(source) else null
            )
            override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Example: Action(OPEN_PROFILE, null) writes 1, "OPEN_PROFILE", 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // действие
        if (actionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(actionId.name)
        }
        // данные
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // ActionData is written inline with no class name, so the reader calls
            // ActionData.CREATOR directly.
            data.writeToParcel(dest, flags)
        }
    }
}
