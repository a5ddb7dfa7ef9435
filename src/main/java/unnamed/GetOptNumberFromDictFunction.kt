/*
 * Defines only the function name; everything else is inherited from FunctionBase.
 */
package unnamed

internal object GetOptNumberFromDictFunction : FunctionBase() {
    override val name = "getOptNumberFromDict"
}
