/*
 * Integer-divides numeric input by 1_000_000 before calling delegate, so 2_500_000 becomes 2.
 */
package unnamed

class NanoToMillisMapper(private val delegate: (Long) -> Any?) : (Any?) -> Any? {
    fun applyNanos(nanos: Long): Any? = delegate.invoke(nanos / 1_000_000)
    override fun invoke(p1: Any?): Any? = applyNanos((p1 as Number).toLong())
}
