package unnamed

import ru.lorrevio.client.v2.view.support.utility.ImageSize

/**
 * A photo URL with the size it stands for. The factories return null for a missing or blank URL,
 * so callers collect candidates with listOfNotNull.
 */
class UrlCandidate(val url: String, val size: ImageSize) {
    companion object {
        fun ofXHuge(url: String?): UrlCandidate? = of(url, ImageSize.X_HUGE)

        fun ofHuge(url: String?): UrlCandidate? = of(url, ImageSize.HUGE)

        fun ofLarge(url: String?): UrlCandidate? = of(url, ImageSize.LARGE)

        fun ofMedium(url: String?): UrlCandidate? = of(url, ImageSize.MEDIUM)

        private fun of(url: String?, size: ImageSize): UrlCandidate? =
            url?.takeIf { it.isNotBlank() }?.let { UrlCandidate(it, size) }
    }
}
