/*
 * Names the two social-network photo sources. Each one is parcelled by its constant name and can
 * be converted into the matching UploadSource, in the same way as the device sources.
 */
package ru.lorrevio.client.v3.mvp.content.model

import android.os.Parcel
import android.os.Parcelable

enum class SocialUploadSource : Parcelable {
    VK,
    OK;

    class SocialUploadSourceCreator : Parcelable.Creator<SocialUploadSource> {
        override fun createFromParcel(parcel: Parcel): SocialUploadSource =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<SocialUploadSource?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * The when has no else branch, so every constant must be given an UploadSource here.
     */
    fun toUploadSource(): UploadSource = when (this) {
        VK -> UploadSource.VK
        OK -> UploadSource.OK
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SocialUploadSource> = SocialUploadSourceCreator()
    }
}
