package unnamed

/** Passes the count to the interactors in order until one of them handles it. */
class InteractorChain(val interactors: List<CountMatcher>) {

    /**
     * Stops at the first interactor whose matchesCount returns true. An empty list, or no match,
     * does nothing.
     */
    fun dispatch(count: Int) {
        interactors.forEach {
            if (it.matchesCount(count)) return
        }
    }
}
