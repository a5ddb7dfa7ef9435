/*
 * A singleton whose method name is "getColor" and which is always enabled.
 */
package unnamed

object GetColorFunction: FunctionBase() {

    private const val METHOD_NAME = "getColor"
    const val IS_ENABLED = true
    override val methodName: String get() = METHOD_NAME
    override val isEnabled: Boolean get() = IS_ENABLED
}
