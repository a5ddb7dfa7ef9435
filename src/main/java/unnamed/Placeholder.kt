/*
 * Implements Marker with an empty body, so instances hold no state.
 */
package unnamed

class Placeholder : Marker
