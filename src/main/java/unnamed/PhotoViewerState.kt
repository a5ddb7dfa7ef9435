package unnamed

import ru.lorrevio.client.model.api.v5.ProfileMini

/**
 * The photo viewer repository's result: the photos to show, whether they are blocked (an
 * incognito user who has not added us to favourites), whether they came from GraphQL, and the
 * owner's profile (none for one's own or static photos).
 */
data class PhotoViewerState(
    val photos: List<PhotoViewerPhoto>,
    val photosBlocked: Boolean,
    val fromGraph: Boolean,
    val user: ProfileMini?,
)

/** The view model's name for the repository's result. */
typealias PhotoViewerContent = PhotoViewerState
