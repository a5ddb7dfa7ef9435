package unnamed

import ru.lorrevio.client.v3.ui.account.compose.PhotoOverlayType

/**
 * One photo of the account's photo block as AccountSectionsBuilder builds it: the photo with its
 * face centre, whether it is drawn in the 3x2 size and under a gradient, and the overlay it shows.
 */
data class PhotoItem(
    val data: PhotoWithCenter,
    val use3x2Size: Boolean,
    val hasGradient: Boolean,
    val status: PhotoOverlayType
)
