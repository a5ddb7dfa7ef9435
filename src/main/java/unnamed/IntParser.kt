package unnamed

/**
 * Reads a whole number from text that the server sends as a string; null when it is no number.
 */
object IntParser {

    fun parse(value: String): Int? = value.trim().toIntOrNull()

    fun parseLongOrNull(value: String): Long? = value.trim().toLongOrNull()

}
