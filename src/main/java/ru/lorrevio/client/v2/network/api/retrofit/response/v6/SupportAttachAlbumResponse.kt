/*
 * Presents the photos attached to a support message as an album, so code written for
 * IAttachAlbumHolder and IAlbum can show them. The response holds the photos and a total count;
 * each read of album builds a new AlbumAdapter from them, and the adapter answers every other
 * album question with a fixed empty, zero-like or false value.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.parcelableCreator

import ru.lorrevio.client.model.PhotoVisibilityStatus
import ru.lorrevio.client.model.api.IAlbum
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.model.api.v6.chat.SupportMessageAttachPhoto
import ru.lorrevio.client.v2.network.api.data.holder.IAttachAlbumHolder

import com.google.gson.annotations.SerializedName

class SupportAttachAlbumResponse(
    @field:SerializedName("photos")
    val attachedPhotos: List<SupportMessageAttachPhoto>,

    @field:SerializedName("totalPhotos")
    val totalPhotos: Int
) : RetrofitResponseApi6(), IAttachAlbumHolder {
    override val maxPhotosInMessage: Int
        get() = 5

    /**
     * Short.MAX_VALUE, that is 32767.
     */
    override val maxPhotosInAlbum: Int
        get() = Short.MAX_VALUE.toInt()

    override val album: IAlbum
        get() = AlbumAdapter(attachedPhotos, totalPhotos)

    /**
     * Adapter is a data class, so two adapters built from equal lists and totals compare equal
     * even though album returns a fresh one on each read.
     */
    data class AlbumAdapter(
        private val attachedPhotos: List<SupportMessageAttachPhoto>,
        private val totalPhotos: Int
    ) : IAlbum {
        override fun describeContents(): Int {
            return 0
        }

        // Layout is photo count, then each photo, then totalPhotos; createFromParcel must read in
        // exactly this order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(attachedPhotos.size)
            attachedPhotos.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(totalPhotos)
        }

        companion object CREATOR : Parcelable.Creator<AlbumAdapter> {
            override fun createFromParcel(parcel: Parcel): AlbumAdapter {
                val size = parcel.readInt()
                val attachedPhotos = ArrayList<SupportMessageAttachPhoto>(size)
                for (i in 0 until size) {
                    // Each photo is read with the parcelize creator for SupportMessageAttachPhoto,
                    // matching the per-photo writeToParcel calls made when writing.
                    attachedPhotos.add(parcelableCreator<SupportMessageAttachPhoto>().createFromParcel(parcel))
                }
                val totalPhotos = parcel.readInt()
                return AlbumAdapter(attachedPhotos, totalPhotos)
            }

            override fun newArray(size: Int): Array<AlbumAdapter?> {
                return arrayOfNulls(size)
            }
        }

        // Album id comes from the first photo, or 0 when there are no photos.
        override val id: Long
            get() = attachedPhotos.firstOrNull()?.photoAlbumId ?: 0
        override val coverUrl: String
            get() = ""
        override val name: String
            get() = ""
        override val visibleState: PhotoVisibilityStatus
            get() = PhotoVisibilityStatus.NOBODY
        // Reports the server's total rather than photos.size, so the two may differ.
        override val photosCount: Int
            get() = totalPhotos
        override val updated: String
            get() = ""

        override val isCurrent: Boolean
            get() = false

        override val photos: List<IPhoto>
            get() = attachedPhotos
        override val pendingPhotos: List<IPhoto>
            get() = listOf()
        override val isSystem: Boolean
            get() = false
        override val isDefault: Boolean
            get() = false
        override fun commentsAllowed(): Boolean = false
        override val isEnabled: Boolean
            get() = false

        override fun canCommented(): Boolean = false

        override fun canDeleted(): Boolean = false
    }
}
