package unnamed

/**
 * Internal marker interface that adds no members of its own to ViewSource.
 */
internal interface AdsSourceMarker : ViewSource
