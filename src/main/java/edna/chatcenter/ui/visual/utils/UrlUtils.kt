package edna.chatcenter.ui.visual.utils

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Finds the links in the chat's texts: web addresses for highlighting, and the first link of an
 * app scheme (not http/https) as the deep link of a system message.
 */
class UrlUtils {
    fun getWebUrl(): Pattern = Patterns.WEB_URL

    fun extractDeepLink(text: String?): String? {
        if (text.isNullOrBlank()) return null
        val matcher = DEEP_LINK.matcher(text)
        while (matcher.find()) {
            val link = matcher.group()
            val scheme = link.substringBefore("://").lowercase()
            if (scheme != "http" && scheme != "https") return link
        }
        return null
    }

    private companion object {
        val DEEP_LINK: Pattern = Pattern.compile("[a-zA-Z][a-zA-Z0-9+.-]*://\\S+")
    }
}
