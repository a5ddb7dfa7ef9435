/*
 * Exposes OptArrayElementFunction under the expression name getOptNumberFromArray, with a shared
 * instance.
 */
package unnamed

internal class OptNumberFromArrayFunction : OptArrayElementFunction() {

    override fun f() = functionName

    companion object {

        val instance = OptNumberFromArrayFunction()

        val functionName = "getOptNumberFromArray"
    }
}
