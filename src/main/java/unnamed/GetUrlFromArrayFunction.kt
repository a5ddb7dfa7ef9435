/*
 * Sets only the name getUrlFromArray; all behaviour comes from ArrayGetterFunction.
 */
package unnamed

object GetUrlFromArrayFunction : ArrayGetterFunction() {
    override val name: String = "getUrlFromArray"
}
