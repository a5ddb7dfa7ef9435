/*
 * A single shared object that reports getDictUrl as its API method name.
 */
package unnamed

object GetDictUrlMethod : ApiMethod() {
    private const val METHOD_NAME = "getDictUrl"

    override fun getMethodName(): String = METHOD_NAME
}
