/*
 * Describes a profile photo with an optional URL, coordinates and gender. It is written to and
 * read from a Parcel by hand, with each nullable coordinate stored as a presence flag.
 */
package ru.lorrevio.client.v3.ui.profile

import android.os.Parcel
import android.os.Parcelable

/**
 * Класс описывающий модель фотографии профиля
 */
data class ProfilePhoto(
    val url: String?,
    val xCoordinate: Int?,
    val yCoordinate: Int?,
    val gender: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = ProfilePhotoCreator()
    }

    class ProfilePhotoCreator : Parcelable.Creator<ProfilePhoto> {
        /**
         * Fields must be read in the same order writeToParcel writes them: url, x, y, gender.
         */
        override fun createFromParcel(source: Parcel): ProfilePhoto {
            return ProfilePhoto(
                url = source.readString(),
                xCoordinate = source.let {
                    // A flag of 0 means the coordinate was null and no value follows; any other
                    // flag means the next int is the value.
                    if (it.readInt() == 0) null
                    else it.readInt()
                },
                yCoordinate = source.let {
                   if (it.readInt() == 0) null
                   else it.readInt()
                },
                gender = source.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfilePhoto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // A present coordinate is written as the flag 1 followed by its value, so x = 15 becomes
        // the ints 1 and 15; a null coordinate is written as a single 0.
        xCoordinate?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        yCoordinate?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(gender)
    }
}
