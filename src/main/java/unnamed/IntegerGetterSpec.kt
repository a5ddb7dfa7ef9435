/*
 * Describes a function named getInteger that always reports itself enabled. It answers
 * FunctionBase's queries from constants.
 */
package unnamed

object IntegerGetterSpec : FunctionBase() {
    private const val METHOD_NAME = "getInteger"
    private const val IS_ENABLED = true

    override fun name(): String {
        return METHOD_NAME
    }

    override fun isEnabled(): Boolean {
        return IS_ENABLED
    }
}
