/*
 * Extension functions that pick one photo URL from the size variants of several query and model
 * types. Each builds a list of UrlCandidate entries, drops nulls with listOfNotNull, and lets
 * UrlSelector.findLargestPhotoUrl choose. When the selector returns null, the huge URL is used.
 */
package unnamed

import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.model.api.ICarouselPhoto
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto

/**
 * listOfNotNull drops any factory result that is null, so only the variants that are present are
 * offered to the selector.
 */
internal fun OpponentProfileQuery.Urls.resolveItemUrl(): String = UrlSelector.findLargestPhotoUrl(
    listOfNotNull(
        UrlCandidate.ofXHuge(xHuge),
        UrlCandidate.ofHuge(huge)
    )
) ?: huge

internal fun PercentQuery.Urls.resolveThumbUrl(): String = UrlSelector.findLargestPhotoUrl(
    listOfNotNull(
        UrlCandidate.ofXHuge(xHuge),
        UrlCandidate.ofHuge(huge)
    )
) ?: huge

internal fun PhotoFragment.Urls.resolveGalleryUrl(): String = UrlSelector.findLargestPhotoUrl(
    listOfNotNull(
        UrlCandidate.ofXHuge(xHuge),
        UrlCandidate.ofHuge(huge)
    )
) ?: huge

internal fun ProfileQuery.PhotoUrlsAlt.resolveAvatarUrl(): String = UrlSelector.findLargestPhotoUrl(
    listOfNotNull(
        UrlCandidate.ofXHuge(xHuge),
        UrlCandidate.ofHuge(huge)
    )
) ?: huge

internal fun ProfileQuery.Urls.resolveAvatarRefUrl(): String = UrlSelector.findLargestPhotoUrl(
    listOfNotNull(
        UrlCandidate.ofXHuge(xHuge),
        UrlCandidate.ofHuge(huge)
    )
) ?: huge

internal fun SearchUsersBasicQuery.Urls.resolvePhotoRefUrl(): String = UrlSelector.findLargestPhotoUrl(
    listOfNotNull(
        UrlCandidate.ofXHuge(xHuge),
        UrlCandidate.ofHuge(huge)
    )
) ?: huge

internal fun SearchWaveUsersQuery.Urls.resolveMediaUrl(): String = UrlSelector.findLargestPhotoUrl(
    listOfNotNull(
        UrlCandidate.ofXHuge(xHuge),
        UrlCandidate.ofHuge(huge)
    )
) ?: huge

/**
 * Adds a medium candidate between xHuge and huge; the fallback is still hugePhotoUrl.
 */
internal fun IAttachedPhoto.resolveAttachedPhototUrl(): String = UrlSelector.findLargestPhotoUrl(
    listOfNotNull(
        UrlCandidate.ofXHuge(xHugePhotoUrl),
        UrlCandidate.ofMedium(mediumPhotoUrl),
        UrlCandidate.ofHuge(hugePhotoUrl)
    )
) ?: hugePhotoUrl

/**
 * Lists the huge candidate before xHuge, unlike the query-type variants above; the fallback is
 * carouselHugePhotoUrl.
 */
internal fun ICarouselPhoto.resolveCarouselUrl(): String = UrlSelector.findLargestPhotoUrl(
    listOfNotNull(
        UrlCandidate.ofHuge(carouselHugePhotoUrl),
        UrlCandidate.ofXHuge(carouselXHugePhotoUrl)
    )
) ?: carouselHugePhotoUrl

/**
 * Offers a large candidate alongside xHuge and huge, falling back to hugePhotoUrl.
 */
internal fun IPhoto.resolvePhotoUrl(): String = UrlSelector.findLargestPhotoUrl(
    listOfNotNull(
        UrlCandidate.ofXHuge(xHugePhotoUrl),
        UrlCandidate.ofLarge(largePhotoUrl),
        UrlCandidate.ofHuge(hugePhotoUrl)
    )
) ?: hugePhotoUrl

/**
 * Reads both sizes from the nested urls object, with huge listed first.
 */
internal fun IOmniAlbumPhoto.resolveOmniAlbumUrl(): String = UrlSelector.findLargestPhotoUrl(
    listOfNotNull(
        UrlCandidate.ofHuge(urls.huge),
        UrlCandidate.ofXHuge(urls.xHuge)
    )
) ?: urls.huge

/**
 * Returns null for empty or whitespace-only strings and the receiver unchanged otherwise; for
 * example, a string of two spaces gives null.
 */
internal fun String.nullIfBlank(): String? = takeIf { it.isNotBlank() }
