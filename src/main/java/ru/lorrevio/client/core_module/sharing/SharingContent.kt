/*
 * Carries a piece of shareable content across Android parcels: its type, content id, optional URL,
 * owner id and an optional list of sharing info. writeToParcel writes the fields in a fixed order,
 * and the nested creator reads them back in exactly that order, so the two must change together.
 * The companion builds the common variants and exposes CREATOR, which Android looks up to restore
 * instances.
 */
package ru.lorrevio.client.core_module.sharing

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.v2.network.api.data.ISharingInfo

class SharingContent(
    val type: SharingContentType,
    val contentId: Long,
    val contentUrl: String?,
    val ownerId: Long,
    val sharingInfo: List<ISharingInfo>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, so createFromParcel rebuilds it with valueOf; renaming a
        // constant breaks restoring parcels that were written with the old name.
        dest.writeString(type.name)
        dest.writeLong(contentId)
        dest.writeString(contentUrl)
        dest.writeLong(ownerId)
        // A presence flag tells a null list (0) from a present one (1, then its size and its
        // items); an empty list writes 1 and 0 and comes back as an empty list, not null.
        sharingInfo?.let { infoList ->
            dest.writeInt(1)

            val size = infoList.size
            dest.writeInt(size)

            infoList.forEach { info ->
                dest.writeParcelable(info, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }

    class SharingContentCreator : Parcelable.Creator<SharingContent> {
        override fun createFromParcel(parcel: Parcel): SharingContent =
            SharingContent(
                SharingContentType.valueOf(parcel.readString()),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ISharingInfo>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readParcelable(SharingContent::class.java.classLoader))
                        }
                    }
                },
            )

        override fun newArray(size: Int): Array<SharingContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object SharingContentFactory {
        const val NO_FLAGS = 0

        @JvmField
        val CREATOR: Parcelable.Creator<SharingContent> = SharingContentCreator()

        fun createProfilePhotoContent(profileId: Long, photoId: Long, protoUrl: String?) =
            SharingContent(SharingContentType.PROFILE_PHOTO, photoId, protoUrl, profileId)

        /**
         * Profile content uses the profile id both as the content id and as the owner id.
         */
        fun createProfileContent(profileId: Long, mainPhotoUrl: String?) =
            SharingContent(SharingContentType.PROFILE, profileId, mainPhotoUrl, profileId)

        fun createThisIsMeContent(
            profileId: Long,
            imagePath: String,
            sharingInfo: List<ISharingInfo>
        ) =
            SharingContent(
                SharingContentType.THIS_IS_ME,
                profileId,
                imagePath,
                profileId,
                sharingInfo
            )
    }
}
