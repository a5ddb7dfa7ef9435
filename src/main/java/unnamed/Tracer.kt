/*
 * Event sink whose base record discards events; NoopTracer.NOOP is a shared do-nothing instance.
 */
package unnamed

internal open class Tracer {
    open fun record(event: Any) {}

    internal class NoopTracer : Tracer() {
        companion object {
            @JvmField
            val NOOP = NoopTracer()
        }
    }
}
