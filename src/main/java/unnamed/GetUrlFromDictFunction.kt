/*
 * Singleton ApiMethod whose function name is always getUrlFromDict.
 */
package unnamed

object GetUrlFromDictFunction : ApiMethod() {
    private const val functionName = "getUrlFromDict"

    override fun getFunctionName(): String = functionName
}
