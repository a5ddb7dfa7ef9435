package unnamed

import com.yandex.div.histogram.DivParsingHistogramReporter

/**
 * Holder for [DivParsingHistogramReporter] lazy init.
 */
internal open class DivHistogramReporterHolder(initReporter: () -> DivParsingHistogramReporter) {

    /**
     * [DivParsingHistogramReporter] held by this holder.
     */
    val reporter by lazy(initReporter)

}
