package ru.lorrevio.client.model.api

import android.os.Parcelable

import ru.lorrevio.client.model.PhotoVisibilityStatus

/**
 * A photo album of a profile: its photos, those still in moderation, and what its owner may do
 * with it.
 */
interface IAlbum : Parcelable {
    val id: Long

    val coverUrl: String

    val name: String

    val visibleState: PhotoVisibilityStatus

    val photosCount: Int

    val updated: String

    val isCurrent: Boolean

    val photos: List<IPhoto>

    val pendingPhotos: List<IPhoto>

    val isSystem: Boolean

    val isDefault: Boolean

    val isEnabled: Boolean

    fun commentsAllowed(): Boolean

    fun canCommented(): Boolean

    fun canDeleted(): Boolean
}
