/*
 * Marker subtype that adds no members of its own.
 */
package unnamed

interface Marker2 : Marker
