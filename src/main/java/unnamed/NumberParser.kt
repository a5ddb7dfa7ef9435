package unnamed

import ru.lorrevio.client.model.UrlFormats

/**
 * Number and url-format parsing for server payloads.
 */
object NumberParser {

    /**
     * The image url template of a message: the widest of the given formats, "" when there is none.
     */
    @JvmStatic
    fun toImageUrlFormat(urlFormats: List<UrlFormats>?): String = widest(urlFormats)

    /**
     * The template that a message list applies to each of its messages ("" when there is none).
     */
    @JvmStatic
    fun getDefaultUrlFormat(urlFormats: List<UrlFormats>?): String = widest(urlFormats)

    /**
     * The integer in the text (surrounding blanks ignored), null when it holds none.
     */
    @JvmStatic
    fun parseIntOrNull(text: String?): Int? = text?.trim()?.toIntOrNull()

    /**
     * The pattern of the widest format ("WxH" sizes compared by width, as UrlFormats.compareFormats does).
     */
    private fun widest(urlFormats: List<UrlFormats>?): String {
        if (urlFormats.isNullOrEmpty()) return ""
        var best = urlFormats[0]
        for (format in urlFormats) {
            if (!UrlFormats.compareFormats(best, format)) best = format
        }
        return best.pattern ?: ""
    }
}
