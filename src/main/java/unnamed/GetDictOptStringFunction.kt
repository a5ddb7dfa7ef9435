/*
 * Gives a DictOptStringFunctionBase subclass the name "getDictOptString" through f().
 */
package unnamed

internal object GetDictOptStringFunction : DictOptStringFunctionBase() {
    private val name = "getDictOptString"

    override fun f(): String = name
}
