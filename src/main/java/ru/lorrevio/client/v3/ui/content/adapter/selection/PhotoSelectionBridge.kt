/*
 * Holds the set of selected photos in the order they were picked and can be written into a Parcel.
 * The Parcel layout is a count followed by each photo written with its own writeToParcel.
 * SelectionCreator reads the same layout back into a new LinkedHashSet, keeping the order. Because
 * it is a set, a photo appears at most once, and toggle flips its membership.
 */
package ru.lorrevio.client.v3.ui.content.adapter.selection

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.v3.ui.content.choosephoto.UploadPhoto

class PhotoSelectionBridge(
    val selectedPhotos: LinkedHashSet<UploadPhoto> = linkedSetOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoSelectionBridge> = SelectionCreator()
    }

    class SelectionCreator : Parcelable.Creator<PhotoSelectionBridge> {
        override fun newArray(size: Int): Array<PhotoSelectionBridge?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): PhotoSelectionBridge {
            // Must match writeToParcel: reads the count first, then that many photos in the same
            // order.
            val size = parcel.readInt()
            val selected = linkedSetOf<UploadPhoto>()
            repeat(size) {
                selected += UploadPhoto.CREATOR.createFromParcel(parcel)
            }
            return PhotoSelectionBridge(selected)
        }
    }

    fun clear() {
        selectedPhotos.clear()
    }

    /**
     * Returns a snapshot, so later toggles do not change a list already handed out.
     */
    fun toList(): List<UploadPhoto> = selectedPhotos.toList()

    fun isSelected(uploadPhoto: UploadPhoto): Boolean = uploadPhoto in selectedPhotos

    /**
     * Replaces the selection rather than merging with it; for example, {A, B} copied from {C}
     * becomes {C}.
     */
    fun copyFrom(other: PhotoSelectionBridge) {
        selectedPhotos.clear()
        selectedPhotos.addAll(other.selectedPhotos)
    }

    /**
     * Selecting a photo that is already selected removes it, so toggling twice leaves the set
     * unchanged.
     */
    fun toggle(uploadPhoto: UploadPhoto) {
        if (uploadPhoto in selectedPhotos) {
            selectedPhotos.remove(uploadPhoto)
        } else {
            selectedPhotos.add(uploadPhoto)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(selectedPhotos.size)
        selectedPhotos.forEach { it.writeToParcel(dest, flags) }
    }
}
