package ru.lorrevio.client.v3.ui.photoviewer.model

/**
 * One-off effects of [PhotoViewerViewModel] that [ru.lorrevio.client.v3.ui.photoviewer.PhotoViewerFragment]
 * carries out (dialogs, sharing, navigation).
 */
sealed class PhotoViewerEffect {
    /** Complaint sheet about the photo [photoId] of the profile [initiatorId]. */
    data class OpenComplaint(val initiatorId: Long, val photoId: Long, val canBlock: Boolean) : PhotoViewerEffect()

    /** Confirmation sheet before deleting the own photo at [photoUrl]. */
    data class OpenConfirmDelete(val photoUrl: String) : PhotoViewerEffect()

    /** System sharing of [link]. */
    data class ShareLink(val link: String) : PhotoViewerEffect()

    /** Close the viewer. */
    data object Dismiss : PhotoViewerEffect()

    /** VIP showcase, offered when the ad is closed. */
    data object OpenVip : PhotoViewerEffect()

    /** Chat with the profile [anketaId]. */
    data class OpenChat(val anketaId: Long) : PhotoViewerEffect()

    data class OpenProfile(val anketaId: Long) : PhotoViewerEffect()

    /** The payment page of a pending super like. */
    data class OpenUrl(val url: String) : PhotoViewerEffect()
}
