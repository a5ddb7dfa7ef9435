/*
 * Base metric record with a mutable metric type and meta string; each subclass supplies value.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

internal abstract class SdkMetricRecord internal constructor(var metricType: Sdk.SDKMetric.SDKMetricType) {
    var meta: String? = null
    abstract val value: Long
}
