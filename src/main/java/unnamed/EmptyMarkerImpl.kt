package unnamed

/**
 * A stateless singleton implementation of Marker with no members of its own.
 */
internal object EmptyMarkerImpl : Marker
