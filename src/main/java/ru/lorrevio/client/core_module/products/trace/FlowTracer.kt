/*
 * Traces the basic payment flow: stage methods set the running trace's Stage attribute, and the
 * flow ends either failed on an order issue or completed as GoAdvanced.
 */
package ru.lorrevio.client.core_module.products.trace

import ru.lorrevio.client.v2.analytics.IPerformanceTracer

class FlowTracer(tag: String, tracer: IPerformanceTracer) : BasePaymentTrace(tag, tracer) {

    companion object

    /** Stages the flow passes, recorded on the running trace. */
    fun pay() = placeArgument("Stage", "Pay")

    fun restore() = placeArgument("Stage", "Restore")

    fun alternatives() = placeArgument("Stage", "Alternatives")

    fun onOrderPlaceIssue() {
        completeFailed("Order")
    }

    fun onGoAdvanced() {
        complete("GoAdvanced")
    }
}
