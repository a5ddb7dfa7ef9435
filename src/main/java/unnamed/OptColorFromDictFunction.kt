/*
 * Singleton color function whose reported name is its DICT_METHOD_NAME constant.
 */
package unnamed

object OptColorFromDictFunction : ColorFunction() {
    const val DICT_METHOD_NAME = "getOptColorFromDict"

    override fun getName(): String {
        return DICT_METHOD_NAME
    }
}
