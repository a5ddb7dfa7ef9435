package ru.lorrevio.client.v3.ui.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The sources on the device: the camera or the gallery.
 */
@Parcelize
enum class DeviceUploadSource : Parcelable {
    CAMERA,
    GALLERY;

    fun toUploadSource(): UploadSource = when (this) {
        CAMERA -> UploadSource.CAMERA
        GALLERY -> UploadSource.GALLERY
    }
}
