/*
 * Wraps an Int in an inline value class whose private constructor lets only the companion create 0
 * (polite) or 1 (assertive), while toString maps any other value to Unknown.
 */
package unnamed

/**
 * Mode of a live region: polite or assertive.
 */
@Immutable
@kotlin.jvm.JvmInline
value class LiveRegionMode private constructor(internal val value: Int) {
    companion object {

        val polite: LiveRegionMode get() = LiveRegionMode(0)
        val assertive: LiveRegionMode get() = LiveRegionMode(1)
    }

    override fun toString() =
        when (value) {
            0 -> "Polite"
            1 -> "Assertive"
            else -> "Unknown"
        }
}
