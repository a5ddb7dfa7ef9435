package unnamed

/**
 * The url of a wave user's photo: the largest of xHuge and huge, huge when the selector finds none.
 */
internal fun SearchWaveUsersQuery.Urls.toUrl(): String = UrlSelector.findLargestPhotoUrl(
    listOfNotNull(
        UrlCandidate.ofXHuge(xHuge),
        UrlCandidate.ofHuge(huge)
    )
) ?: huge
