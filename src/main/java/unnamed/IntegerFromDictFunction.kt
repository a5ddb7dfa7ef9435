/*
 * Singleton function whose reported name is its DICT_METHOD_NAME constant.
 */
package unnamed

object IntegerFromDictFunction : FunctionBase() {
    const val DICT_METHOD_NAME = "getIntegerFromDict"

    override fun getName(): String {
        return DICT_METHOD_NAME
    }
}
