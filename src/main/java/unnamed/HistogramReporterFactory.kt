package unnamed

import android.content.Context

object HistogramReporterFactory {

    /**
     * Creates a reporter for the given configuration, or returns null if there is no configuration.
     * @param context context passed to the reporter
     * @param configuration configuration used to create the reporter, or null
     */
    @JvmStatic
    internal fun createStatsReporter(
        context: Context,
        configuration: i4f?,
    ): j4f? {
        // A null configuration returns null without building a reporter.
        return configuration?.let {
            j4f(
                context,
                configuration
            )
        }
    }

    /**
     * Creates a [bfi] for the given reporter.
     * @param cpuUsageHistogramReporter reporter used to store histogram data
     */
    @JvmStatic
    internal fun createCpuUsageReporter(
        cpuUsageHistogramReporter: com.yandex.div.histogram.a,
    ): bfi {
        // Builds a new reporter on every call; nothing is cached.
        return bfi(
            cpuUsageHistogramReporter
        )
    }
}
