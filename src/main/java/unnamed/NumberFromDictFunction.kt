/*
 * Singleton function whose functionName reports getNumberFromDict, taken from a private constant.
 */
package unnamed

object NumberFromDictFunction : BaseFunction() {
    private val dictMethodName: String = "getNumberFromDict"
    override fun functionName(): String = dictMethodName
}
