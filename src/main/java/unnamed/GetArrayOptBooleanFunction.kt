/*
 * Names this ArrayOptFunctionBase function getArrayOptBoolean through f().
 */
package unnamed

internal object GetArrayOptBooleanFunction : ArrayOptFunctionBase() {
    private val NAME = "getArrayOptBoolean"

    override fun f(): String = NAME
}
