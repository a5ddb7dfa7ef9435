/*
 * Holds a fixed size of 8 and an always-true switch.
 */
package unnamed

object Flags {

    val DEFAULT_SIZE = 8

    fun isEnabled() = true
}
