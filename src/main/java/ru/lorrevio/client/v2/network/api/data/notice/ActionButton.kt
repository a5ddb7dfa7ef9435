/*
 * Describes a button with an optional title, Action and ActionButtonType, mapped from JSON by Gson
 * and made Parcelable. The parcel holds the title string, then a presence flag and the inline
 * Action, then a presence flag and the type's constant name. The parts are read back in that same
 * order.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActionButton(
    @SerializedName("title") val title: String?,
    @SerializedName("action") val action: Action?,
    @SerializedName("type") val type: ActionButtonType?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionButton> = object : Parcelable.Creator<ActionButton> {
            // The title needs no flag because readString returns null for a string that was
            // written as null.
            override fun createFromParcel(source: Parcel): ActionButton = ActionButton(
                source.readString(),
                if (source.readInt() == 0) null else Action.CREATOR.createFromParcel(source),
                if (source.readInt() != 0) enumValueOf<ActionButtonType>(source.readString()!!) else null
            )
            override fun newArray(size: Int): Array<ActionButton?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // заголовок
        dest.writeString(title)
        // действие
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Action is nested inline, so Action.CREATOR.createFromParcel must consume exactly
            // what this call writes.
            action.writeToParcel(dest, flags)
        }
        // тип
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
    }
}
