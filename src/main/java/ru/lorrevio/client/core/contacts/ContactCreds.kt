/*
 * Holds a contact id and a profile id as a Parcelable. writeToParcel writes the two longs in a
 * fixed order, and ParcelCreator reads them back in that same order. The companion exposes CREATOR
 * and helpers that map a list to one of the two ids.
 */
package ru.lorrevio.client.core.contacts

import android.os.Parcel
import android.os.Parcelable

/**
 * Pair of contact id and profile id
 */
data class ContactCreds(
    val contactId: Long,
    val profileId: Long,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactCreds> = ParcelCreator

        /**
         * The result keeps the list's order and duplicates, and an empty list gives an empty list.
         */
        fun List<ContactCreds>.toContactIds(): List<Long> = map { it.contactId }
        fun List<ContactCreds>.toProfileIds(): List<Long> = map { it.profileId }
    }

    object ParcelCreator : Parcelable.Creator<ContactCreds> {
        /**
         * The reads must follow the write order exactly. Both fields are Long, so a swapped read
         * would swap the ids without any error.
         */
        override fun createFromParcel(parcel: Parcel): ContactCreds {
            return ContactCreds(
                contactId = parcel.readLong(),
                profileId = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<ContactCreds?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(contactId)
        dest.writeLong(profileId)
    }
}
