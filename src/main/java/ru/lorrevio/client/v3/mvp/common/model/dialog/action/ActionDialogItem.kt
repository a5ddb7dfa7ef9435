/*
 * Holds one entry of an action dialog (id, text, selection, optional icon and color, separator
 * flag) and flattens it into an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. Each nullable Int is written as a presence flag, followed
 * by the value only when the value is present.
 */
package ru.lorrevio.client.v3.mvp.common.model.dialog.action

import android.os.Parcel
import android.os.Parcelable

data class ActionDialogItem(
    val id: String,
    val text: String,
    val selected: Boolean = false,
    val icon: Int? = null,
    val separated: Boolean = false,
    val color: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeInt(if (selected) 1 else 0)
        // A flag of 0 means null and no value follows. For icon = 5 the parcel gets 1 and then 5.
        parcel.writeInt(if (icon == null) 0 else 1)
        if (icon != null) {
            parcel.writeInt(icon)
        }
        parcel.writeInt(if (separated) 1 else 0)
        parcel.writeInt(if (color == null) 0 else 1)
        if (color != null) {
            parcel.writeInt(color)
        }
    }

    override fun toString(): String {
        return "ActionDialogItem(id=$id, text=$text, selected=$selected, icon=$icon, separated=$separated, color=$color)"
    }


    companion object CREATOR : Parcelable.Creator<ActionDialogItem> {

        override fun createFromParcel(parcel: Parcel): ActionDialogItem {
            // Reads follow the exact write order. The non-null assertion throws if no string is
            // stored at this position.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val selected = parcel.readInt() != 0
            val resIdDef = parcel.readInt()
            // The value is read only when the flag is nonzero, which mirrors the conditional
            // write.
            val resId = if (resIdDef == 0) null else parcel.readInt()
            val separated = parcel.readInt() != 0
            val colorDef = parcel.readInt()
            val color = if (colorDef == 0) null else parcel.readInt()
            return ActionDialogItem(id, name, selected, resId, separated, color)
        }

        override fun newArray(size: Int): Array<ActionDialogItem?> {
            return arrayOfNulls(size)
        }
    }
}
