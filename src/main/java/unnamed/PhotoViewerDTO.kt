/*
 * Bundles photos for viewing with incognito and share flags and an optional profile.
 */
package unnamed

import ru.lorrevio.client.model.api.v5.ProfileMini

data class PhotoViewerDTO(
    val photos: List<PhotoViewerPhoto>,
    val isIncognito: Boolean,
    val canShare: Boolean,
    val profile: ProfileMini?
)
