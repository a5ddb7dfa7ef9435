package unnamed

import com.vungle.ads.internal.protos.Sdk

class SdkMetricValue(metricType: Sdk.SDKMetric.SDKMetricType) : SdkMetricRecord(metricType) {
    var value: Long? = null

    /**
     * A null value counts as 0, so the first addValue(5) gives 5.
     */
    fun addValue(add: Long) {
        this.value = (this.value ?: 0L) + add
    }

    override fun getValue(): Long {
        return this.value ?: 0L
    }

    /**
     * Overwrites any accumulated total with the current wall-clock time.
     */
    fun markTime() {
        this.value = System.currentTimeMillis()
    }
}
