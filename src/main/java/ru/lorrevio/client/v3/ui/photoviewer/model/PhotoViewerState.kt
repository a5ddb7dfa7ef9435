/*
 * Models the photo viewer screen as loading, failed with an optional cause, or showing data. Data
 * holds a mixed item list with an index into it, from which the current item and photo count are
 * derived.
 */
package ru.lorrevio.client.v3.ui.photoviewer.model

import ru.lorrevio.client.model.api.v5.ProfileMini
import ru.lorrevio.client.v2.domain.social.advertising.AdsSource
import unnamed.PhotoViewerItem
import unnamed.PhotoViewerPhoto

interface PhotoViewerState {
    /**
     * Null for Loading and Error, so callers can chain safe calls.
     */
    fun asData() = this as? Data

    data object Loading : PhotoViewerState

    data class Error(
            val cause: Throwable?,
    ) : PhotoViewerState

    data class Data(
            val type: PhotoViewerType,
            val photos: List<PhotoViewerItem>,
            val currentPhotoIndex: Int,
            val profile: ProfileMini?,
            val isIncognito: Boolean,
            val adsSource: AdsSource?,
            val isSelfAccount: Boolean,
            val overflowMenuAvailable: Boolean,
            val chatAvailable: Boolean,
            val currentActions: List<PhotoActionVo>
    ) : PhotoViewerState {
        /**
         * Null when the index is out of range, e.g. index 3 in a three-item list.
         */
        val currentPhoto: PhotoViewerItem?
            get() = photos.getOrNull(currentPhotoIndex)

        val currentPhotoOrNull: PhotoViewerPhoto?
            get() = currentPhoto as? PhotoViewerPhoto

        val viewerPhotosCount: Int
            get() = photos.count { it is PhotoViewerPhoto }
    }

}
