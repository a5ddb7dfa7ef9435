package unnamed

/**
 * Decides whether a given count is accepted.
 */
interface CountMatcher {

    /**
     * Returns true when count is accepted. Each implementation decides which counts those are.
     */
    fun matchesCount(count: Int): Boolean
}
