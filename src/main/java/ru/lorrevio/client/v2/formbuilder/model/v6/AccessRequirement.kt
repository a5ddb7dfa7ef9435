/*
 * Makes the single optional RequiredAction of this requirement parcelable by hand. A flag int is
 * written first, then the enum name when the action is present, and CREATOR reads them back in the
 * same order.
 */
package ru.lorrevio.client.v2.formbuilder.model.v6

import android.os.Parcel
import android.os.Parcelable

import ru.lorrevio.client.v3.ui.filterssearch.domain.RequiredAction

import unnamed.JsonFieldName

data class AccessRequirement(
        @field:JsonFieldName("action") val action: RequiredAction? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessRequirement> = object : Parcelable.Creator<AccessRequirement> {
            override fun createFromParcel(parcel: Parcel) = AccessRequirement(
                    action = if (parcel.readInt() == 0) null else RequiredAction.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<AccessRequirement>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The 0/1 marker and then the name must stay in this order, since createFromParcel
            // reads them the same way.
            if (action == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(action.name)
            }
        }
    }

}
