/*
 * Singleton API method whose getMethodName returns the constant getArrayOptUrl.
 */
package unnamed

object ArrayOptUrlMethod : ApiMethod() {

    const val METHOD_NAME = "getArrayOptUrl"

    override fun getMethodName(): String {
        return METHOD_NAME
    }

}
