/*
 * Shares one value from StateValues.create(0), which Java can also reach statically.
 */
package unnamed

object ZeroStateHolder {
    @JvmStatic
    val zeroValue = StateValues.create(0)
}
