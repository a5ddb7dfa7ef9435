package ru.lorrevio.client.v3.ui.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What photos are uploaded for; it picks the upload screens' titles, texts and pictures.
 */
@Parcelize
enum class UploadContentScenario : Parcelable {
    PHOTO_FOR_SERVICES,
    PHOTO_FOR_ENCOUNTERS,
    PHOTO_FOR_ATTACH,
    PHOTO_FOR_POPULARITY,
    PHOTO_FOR_POPULARITY_ONLY;

    companion object {
        /**
         * The scenario of a plain profile photo upload, as the settings open it.
         */
        fun default(): UploadContentScenario = PHOTO_FOR_SERVICES
    }
}
