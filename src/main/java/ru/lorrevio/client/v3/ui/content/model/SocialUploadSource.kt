package ru.lorrevio.client.v3.ui.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The social networks photos can be taken from.
 */
@Parcelize
enum class SocialUploadSource : Parcelable {
    OK,
    VK;

    fun toUploadSource(): UploadSource = when (this) {
        OK -> UploadSource.OK
        VK -> UploadSource.VK
    }
}
