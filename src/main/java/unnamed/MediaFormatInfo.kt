package unnamed

/**
 * Pairs a display name with its list of numeric format ids.
 */
interface MediaFormatInfo {
    fun getFormatIds(): List<Int>
    fun getName(): String
}
