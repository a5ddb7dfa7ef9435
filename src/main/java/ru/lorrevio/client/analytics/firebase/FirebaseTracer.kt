/*
 * Keeps Firebase Performance traces open by tag. traceProcess starts a trace and stores it in the
 * map, traceAttribute puts values on it, and stopTrace stops it and removes it. Each tag has at
 * most one live trace. Attributes or stops for a tag with no open trace are only logged.
 */
package ru.lorrevio.client.analytics.firebase

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Inject
import javax.inject.Singleton
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.analytics.IPerformanceTracer
import unnamed.HtmlTagHandler

@Singleton
class FirebaseTracer @Inject constructor() : IPerformanceTracer, HtmlTagHandler {

    /**
     * Open traces by tag, held from traceProcess until stopTrace; its size is the count the logs
     * report.
     */
    var traces: MutableMap<String, Trace> = HashMap<String, Trace>()

    override fun stopTrace(tag: String) {
        LogHelper.v(TAG, "Stop tracing event '$tag'")
        // An unknown tag stops nothing and the remove does nothing, but the log lines still print.
        traces[tag]?.stop()
        traces.remove(tag)
        LogHelper.v("$TAG#$tag", "<--- STOP")
        LogHelper.v(TAG, "Event in trace right now: ${traces.size}")
    }

    override fun traceAttribute(tag: String, attribute: String, value: Boolean) {
        // Boolean and Int values go through toString, so true is stored as "true" and 42 as "42".
        traceAttribute(tag, attribute, value.toString());
    }

    override fun traceAttribute(tag: String, attribute: String, value: Int) {
        traceAttribute(tag, attribute, value.toString());
    }

    override fun traceAttribute(tag: String, attribute: String, value: String) {
        LogHelper.v("$TAG#$tag", "$attribute=$value")
        traces[tag]?.putAttribute(attribute, value)
    }

    // The tracer under the names the purchase flows and error strategies call it by: a tag is a
    // trace, opened, closed and given attributes.
    override fun openTag(tag: String) = traceProcess(tag)

    override fun closeTag(tag: String) = stopTrace(tag)

    override fun addAttribute(tag: String, attribute: String, value: String) = traceAttribute(tag, attribute, value)

    companion object {
        private val TAG = FirebaseTracer::class.java.simpleName
    }

    override fun traceProcess(tag: String) {
        LogHelper.v(TAG, "Trace new event '$tag'")
        // Restarting a tag that is still open logs an error, stops and drops the old trace, then
        // starts a new one. For example, calling traceProcess("x") twice leaves one entry for "x".
        traces[tag]?.let {
            LogHelper.e(TAG, IllegalStateException("Start unfinished trace $tag"))
            it.stop()
            traces.remove(tag)
        }
        LogHelper.v("$TAG#$tag", "---> START")
        traces[tag] = FirebasePerformance.startTrace(tag)
        LogHelper.v(TAG, "Event in trace right now: ${traces.size}")
    }
}
