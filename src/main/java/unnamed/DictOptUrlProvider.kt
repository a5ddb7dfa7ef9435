/*
 * Supplies "getDictOptUrl" as the method name for the UrlConversionFunction base.
 */
package unnamed

object DictOptUrlProvider : UrlConversionFunction() {
    override val methodName: String
        get() = "getDictOptUrl"
}
