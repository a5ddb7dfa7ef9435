/*
 * Maps a histogram name to "Cold", "Cool" or "Warm", asking the supplied cold checker anew on each
 * call before falling back to a.
 */
package unnamed

import com.yandex.div.histogram.HistogramCallTypeChecker

internal class ColdAwareHistogramCallTypeChecker(
    private val coldTypeChecker: () -> HistogramTypeChecker,
) : HistogramCallTypeChecker() {

    fun getCallType(histogramName: String): String {
        return when {
            coldTypeChecker().isCold(histogramName) -> {
                // a runs exactly once on every path, including here where its result is discarded.
                a(histogramName)
                "Cold"
            }
            a(histogramName) -> "Cool"
            else -> "Warm"
        }
    }

}
