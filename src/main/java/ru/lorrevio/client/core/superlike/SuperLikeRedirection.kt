/*
 * Holds a user id and a photo id as a Parcelable. writeToParcel writes them as two longs, userId
 * first, and ParcelCreator reads them back in that order. The static CREATOR field points at that
 * creator.
 */
package ru.lorrevio.client.core.superlike

import android.os.Parcel
import android.os.Parcelable

data class SuperLikeRedirection(
    val userId: Long,
    val photoId: Long,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperLikeRedirection> = ParcelCreator
    }

    override fun describeContents(): Int = 0
    object ParcelCreator : Parcelable.Creator<SuperLikeRedirection> {
        /**
         * Both fields are Long, so reading them in any other order would swap the ids without any
         * error.
         */
        override fun createFromParcel(parcel: Parcel) =
            SuperLikeRedirection(
                userId = parcel.readLong(),
                photoId = parcel.readLong(),
            )

        override fun newArray(size: Int) = arrayOfNulls<SuperLikeRedirection>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userId)
        dest.writeLong(photoId)
    }
}
