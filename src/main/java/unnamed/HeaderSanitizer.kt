package unnamed

/**
 * Makes a device-given text fit for an HTTP header value: OkHttp accepts only tabs and printable
 * ASCII there, so every other character is dropped.
 */
object HeaderSanitizer {

    @JvmStatic
    fun sanitize(value: String): String =
        value.filter { it == '\t' || it in '\u0020'..'\u007e' }
}
