/*
 * Holds a tag's numeric id and its text, and lets Android parcel it by writing the id and then the
 * text and reading them back in that same order.
 */
package ru.lorrevio.client.v3.ui.tags.compose

import android.os.Parcel
import android.os.Parcelable

data class TagItem(
    val id: Long,
    val text: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagItem> {
            override fun createFromParcel(parcel: Parcel): TagItem {
                // Fields are read in the order writeToParcel wrote them, id first. Text is a
                // non-null String, so parcels made by writeToParcel never hold null there and the
                // assertion passes.
                return TagItem(
                    id = parcel.readLong(),
                    text = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<out TagItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
