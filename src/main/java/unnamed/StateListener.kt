/*
 * Single callback that receives the new boolean state; as a fun interface it accepts a lambda.
 */
package unnamed

fun interface StateListener {
    fun onStateChanged(newMFR: Boolean)
}
