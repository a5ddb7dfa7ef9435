/*
 * Lists every photo origin in one enum. DeviceUploadSource and SocialUploadSource convert into
 * these constants, and the enum is parcelled by name like the others.
 */
package ru.lorrevio.client.v3.mvp.content.model

import android.os.Parcel
import android.os.Parcelable

enum class UploadSource : Parcelable {
    OK,
    VK,
    GALLERY,
    CAMERA;

    class UploadSourceCreator : Parcelable.Creator<UploadSource> {
        /**
         * Because it matches by name, reordering OK, VK, GALLERY and CAMERA does not change how
         * they are read back.
         */
        override fun createFromParcel(parcel: Parcel): UploadSource = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<UploadSource?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UploadSource> = UploadSourceCreator()
    }
}
