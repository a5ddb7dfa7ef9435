/*
 * Loads ad markup and reports whether an ad can play, a result that may be null.
 */
package unnamed

interface AdMarkupLoader {
    fun canPlayAd(): Boolean?

    fun load(adMarkup: String?)
}
