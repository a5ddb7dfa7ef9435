/*
 * Distinguishes whose photos the viewer shows and fixes, per kind, whether the overflow menu and
 * chat are offered.
 */
package ru.lorrevio.client.v3.ui.photoviewer.model

import ru.lorrevio.client.model.api.IPhoto

sealed class PhotoViewerType(
        val overflowMenuAvailable: Boolean,
        val chatAvailable: Boolean
) {
    data object Self : PhotoViewerType(true, false)
    data class Enemy(val anketaId: Long) : PhotoViewerType(true, true)
    data class Static(val photos: List<IPhoto>) : PhotoViewerType(false, false)
}
