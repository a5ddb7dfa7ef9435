package unnamed

import com.vungle.ads.internal.protos.Sdk

internal class SdkMetricValue(metricType: Sdk.SDKMetric.SDKMetricType) : SdkMetricRecord(metricType) {
    override var value: Long = 0L

    /**
     * The value starts at 0, so the first addValue(5) gives 5.
     */
    fun addValue(add: Long) {
        this.value = this.value + add
    }

    /**
     * Overwrites any accumulated total with the current wall-clock time.
     */
    fun markTime() {
        this.value = System.currentTimeMillis()
    }
}
