/*
 * Groups three scroll values; ZERO is one shared instance with all three at 0f.
 */
package unnamed

data class ScrollMetrics(
    val thumbSizeReal: Float,
    val scrollFraction: Float,
    val maxScrollPixels: Float,
) {
    companion object {
        val ZERO = ScrollMetrics(0f, 0f, 0f)
    }
}
