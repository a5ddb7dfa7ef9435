/*
 * Singleton function whose functionName reports getDictString, taken from a private constant.
 */
package unnamed

object DictStringFunction : DictFunction() {
    private val dictMethodName: String = "getDictString"
    override fun functionName(): String = dictMethodName
}
