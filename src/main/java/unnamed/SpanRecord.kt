/*
 * Record subtype whose tracker must be assigned before it is read.
 */
package unnamed

internal class SpanRecord : RecordBase() {
    lateinit var statement: TraceSpanTracker
}
