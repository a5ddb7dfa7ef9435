/*
 * Photo entry for the photo viewer; only id and url are required, and the other fields default to
 * false or null.
 */
package unnamed

import ru.lorrevio.client.v3.ui.photoviewer.model.ModerationStatus

data class PhotoViewerPhoto(
    override val id: Long,
    val url: String,
    val isVerified: Boolean = false,
    val isDefault: Boolean = false,
    val moderationStatus: ModerationStatus? = null,
    val pending: Boolean = false,
    val voteInformation: VoteInformation? = null
) : PhotoViewerItem
