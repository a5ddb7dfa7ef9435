/*
 * Declares an empty marker interface annotated with KeepAnnotation.
 */
package unnamed

@KeepAnnotation
interface Marker
