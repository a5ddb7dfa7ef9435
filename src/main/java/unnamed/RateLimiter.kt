package unnamed

/**
 * Lets at most [maxEvents] events through in any [periodMs] milliseconds of [clock]'s time
 * (a sliding window): StreamController drops glyphs sent faster than 3 a second.
 */
class RateLimiter(
    private val clock: Clock,
    private val maxEvents: Int,
    private val periodMs: Long
) {

    private val times = ArrayDeque<Long>()

    /**
     * True, and the event counted, when the window has room; false when the event must be dropped.
     */
    @Synchronized
    fun tryAcquire(): Boolean {
        val now = clock.now()
        while (times.isNotEmpty() && now - times.first() >= periodMs) {
            times.removeFirst()
        }
        if (times.size >= maxEvents) return false
        times.addLast(now)
        return true
    }
}
