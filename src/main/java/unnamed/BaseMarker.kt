/*
 * Interface that extends RootMarker and declares no members of its own.
 */
package unnamed

interface BaseMarker : RootMarker
