/*
 * A single instance implementing Marker, with no members of its own.
 */
package unnamed

public object DefaultMarker : Marker
