package unnamed

/**
 * Holds either a segment or the closed marker.
 */
@JvmInline
internal value class SegmentState<S : ChainSegment<S>>(private val value: Any?) {
    val segment: S
        get() {
            // Compared by identity with the sentinel. Reading a closed state throws
            // IllegalStateException.
            if (value === closedSentinel) error("Does not contain segment")
            @Suppress("UNCHECKED_CAST")
            return value as S
        }

    val isClosed: Boolean
        get() = value === closedSentinel
}
