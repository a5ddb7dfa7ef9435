package unnamed

import android.net.Uri
import java.net.URLDecoder

/**
 * Parsing of the links the deep links and notices carry: their query parameters, the ids written
 * after a prefix ("mb12345"), the host of a URL.
 */
object UrlParsers {

    /** The host of [url], or null when there is no url or it has no host. */
    fun extractHost(url: String?): String? =
        url?.let { runCatching { Uri.parse(it).host }.getOrNull() }?.takeIf { it.isNotEmpty() }

    object UrlParser {

        /**
         * The query parameters of [url], decoded: "a?goto=x%2Fy&u=5" gives {goto=x/y, u=5}. Empty
         * without a query; a name without "=" maps to "", a repeated name keeps its last value.
         */
        fun parseParams(url: String): Map<String, String> {
            val query = url.substringAfter('?', "").substringBefore('#')
            if (query.isEmpty()) {
                return emptyMap()
            }
            val params = LinkedHashMap<String, String>()
            for (pair in query.split('&')) {
                if (pair.isEmpty()) continue
                val name = decode(pair.substringBefore('='))
                val value = if (pair.contains('=')) decode(pair.substringAfter('=')) else ""
                params[name] = value
            }
            return params
        }

        /** Same as [parseParams]. */
        fun parseQueryParams(url: String): Map<String, String> = parseParams(url)

        /** The number written right after [prefix] in [value] ("/mb42/photo", "mb" gives 42). */
        fun parseId(value: String, prefix: String): Long? =
            Regex(Regex.escape(prefix) + "(\\d+)").find(value)?.groupValues?.get(1)?.toLongOrNull()

        /** [parseId] of a value that may be missing. */
        fun parseLong(value: String?, prefix: String): Long? = value?.let { parseId(it, prefix) }

        /** The "state" parameter of an OAuth [url]. */
        fun parseState(url: String?): String? = url?.let { parseParams(it)["state"] }

        private fun decode(part: String): String =
            runCatching { URLDecoder.decode(part, "UTF-8") }.getOrDefault(part)
    }
}

/** The link parser under the name some deep links import it by. */
typealias UrlParser = UrlParsers.UrlParser

/**
 * The "mailstat" value anywhere in [uri], also inside a parameter that carries a whole encoded
 * link (such as "goto"), or null.
 */
fun extractMailStat(uri: Uri): String? {
    val decoded = runCatching { URLDecoder.decode(uri.toString(), "UTF-8") }.getOrDefault(uri.toString())
    return Regex("[?&]mailstat=([^&#]*)").find(decoded)?.groupValues?.get(1)?.takeIf { it.isNotEmpty() }
}

/** The path segment that follows [segment] in [uri] ("/chats/42/contact", "chats" gives "42"). */
fun getPathSegmentAfter(uri: Uri, segment: String): String? {
    val segments = uri.pathSegments ?: return null
    val index = segments.indexOf(segment)
    return if (index >= 0) segments.getOrNull(index + 1) else null
}
