/*
 * Measures elapsed wall-clock milliseconds: markStart and markEnd store timestamps as the base
 * metric's first and second values, and getValue reports their difference.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk.SDKMetric.SDKMetricType

open class DurationMetric(metricType: SDKMetricType) : BaseMetric(metricType) {

    private fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }

    // A missing start or end mark is treated as "now".
    fun calculateIntervalDuration(): Long {
        val now = getCurrentTime()
        val end = getValueSecond() ?: now
        val start = getValueFirst() ?: now
        // With only a start mark the result grows until markEnd; for example, start 1000 and now
        // 1500 give 500.
        return end - start
    }

    override fun getValue(): Long {
        return calculateIntervalDuration()
    }

    open fun markEnd() {
        setValueSecond(getCurrentTime())
    }

    open fun markStart() {
        setValueFirst(getCurrentTime())
    }
}
