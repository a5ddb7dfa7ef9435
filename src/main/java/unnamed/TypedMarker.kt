/*
 * Generic marker interface adding type parameter Q to CompositionLocalHolder, with no members of
 * its own.
 */
package unnamed

interface TypedMarker<Q> : CompositionLocalHolder
