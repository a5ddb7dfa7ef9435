/*
 * Marker that extends DispatcherBase and adds no members of its own.
 */
package unnamed

interface DispatcherMarker : DispatcherBase
