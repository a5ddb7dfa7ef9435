/*
 * Names the two on-device photo sources. Each one travels through a Parcel as its constant name
 * and can be converted into the matching general UploadSource.
 */
package ru.lorrevio.client.v3.mvp.content.model

import android.os.Parcel
import android.os.Parcelable

enum class DeviceUploadSource : Parcelable {
    CAMERA,
    GALLERY;

    class DeviceUploadSourceCreator : Parcelable.Creator<DeviceUploadSource> {
        /**
         * Uses the constant's name, not its position. Renaming a constant breaks reading older
         * parcels, and an unknown name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): DeviceUploadSource = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<DeviceUploadSource?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * The when has no else branch, so adding a constant fails compilation until it is mapped here.
     */
    fun toUploadSource(): UploadSource = when (this) {
        CAMERA -> UploadSource.CAMERA
        GALLERY -> UploadSource.GALLERY
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeviceUploadSource> = DeviceUploadSourceCreator()
    }
}
