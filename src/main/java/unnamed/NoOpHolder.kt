/*
 * Holds a static function that does nothing, callable from Java as NoOpHolder.noOp().
 */
package unnamed

object NoOpHolder {
    /** Does nothing */
    @JvmStatic
    @Suppress("EmptyFunctionBlock")
    fun noOp() {
    }
}
