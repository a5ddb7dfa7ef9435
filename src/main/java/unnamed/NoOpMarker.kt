/*
 * Declares an empty class implementing v39, with no members of its own.
 */
package unnamed

class NoOpMarker : v39
