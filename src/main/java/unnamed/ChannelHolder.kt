/*
 * Exposes one shared value, built once by StateValues.of from 0.
 */
package unnamed

object ChannelHolder {
    val channel = StateValues.of(0)
}
