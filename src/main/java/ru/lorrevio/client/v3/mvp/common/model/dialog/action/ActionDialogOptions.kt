/*
 * A Parcelable list of action dialog items. writeToParcel writes the item count and then each
 * item. The creator reads the count and rebuilds that many items in order through
 * ActionDialogItem.CREATOR.
 */
package ru.lorrevio.client.v3.mvp.common.model.dialog.action

import android.os.Parcel
import android.os.Parcelable

data class ActionDialogOptions(
        val items: List<ActionDialogItem>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // The count must come before the items, because createFromParcel reads it first to know
        // how many items follow.
        writeInt(items.size)
        items.forEach {it.writeToParcel(this, flags)}
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionDialogOptions> = ActionDialogOptionsCreator()

        class ActionDialogOptionsCreator : Parcelable.Creator<ActionDialogOptions> {
            override fun createFromParcel(source: Parcel): ActionDialogOptions = source.run {
                // For an empty list the size is 0, the loop never runs, and the result holds an
                // empty list.
                val size = readInt()
                val itemList = ArrayList<ActionDialogItem>(size)
                var i = 0
                while (i < size) {
                    itemList.add(ActionDialogItem.CREATOR.createFromParcel(source))
                    i++
                }
                return ActionDialogOptions(itemList)
            }

            override fun newArray(size: Int): Array<ActionDialogOptions?> = arrayOfNulls(size)

        }
    }
}
