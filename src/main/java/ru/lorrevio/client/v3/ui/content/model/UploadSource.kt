package ru.lorrevio.client.v3.ui.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a photo to upload comes from, in the order the source list shows them.
 */
@Parcelize
enum class UploadSource : Parcelable {
    CAMERA,
    GALLERY,
    OK,
    VK
}
