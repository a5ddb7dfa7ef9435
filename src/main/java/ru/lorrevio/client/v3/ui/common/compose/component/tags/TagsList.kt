/*
 * Holds the empty-search flag and both tag lists for TagsFlowRow and parcels them by hand.
 * writeToParcel writes the flag as an int, then each list as a count followed by its items.
 * CREATOR reads them back in exactly that order.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.tags

import android.os.Parcel
import android.os.Parcelable

import ru.lorrevio.client.v3.ui.tags.compose.TagItem

data class TagsList(
    val emptySearchMessage: Boolean,
    val tags: List<TagItem>,
    val chooseTags: List<TagItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (emptySearchMessage) 1 else 0)
        parcel.writeInt(tags.size)
        // Items are written with TagItem's own writeToParcel, which must match TagItem.CREATOR on
        // the read side.
        tags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(chooseTags.size)
        chooseTags.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagsList> {
            override fun createFromParcel(parcel: Parcel): TagsList {
                // Kotlin evaluates arguments left to right, so the reads follow the write order. A
                // count of zero gives an empty list.
                return TagsList(
                    parcel.readInt() != 0,
                    mutableListOf<TagItem>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(TagItem.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<TagItem>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(TagItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<TagsList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
