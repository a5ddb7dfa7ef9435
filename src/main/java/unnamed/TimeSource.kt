/*
 * Exposes a time value in milliseconds through one read-only property.
 */
package unnamed

@KeepMeWithNames
interface TimeSource {

    val millis: Long
}
