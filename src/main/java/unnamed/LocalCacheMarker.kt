/*
 * Marker interface: a ViewSource subtype adding no members of its own.
 */
package unnamed

public interface LocalCacheMarker : ViewSource
