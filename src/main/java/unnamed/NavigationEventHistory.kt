/*
 * Holds a flat navigation history and the index of the current entry in it. The secondary
 * constructors create either an empty history with index -1 or one merged from back entries, the
 * current entry and forward entries. init rejects any index that does not fit the list. Equality,
 * hash and string form use both fields.
 */
package unnamed

class NavigationEventHistory internal constructor(
    val history: List<NavigationInfo>,
    val currentIndex: Int
) {
    internal constructor() :
        this(emptyList<NavigationInfo>(), -1)

    /**
     * Builds the history from the back stack, the current entry and the forward stack.
     */
    internal constructor(
        currentInfo: NavigationInfo,
        backInfo: List<NavigationInfo>,
        forwardInfo: List<NavigationInfo>
    ) :
        this(
            buildList {
                // Back entries come first, so the current entry ends up at index backInfo.size.
                // For example, back [A, B], current C and forward [D] give [A, B, C, D] with
                // currentIndex 2.
                addAll(backInfo)
                add(currentInfo)
                addAll(forwardInfo)
            },
            backInfo.size
        )

    init {
        // && binds tighter than ||. An empty list with -1 passes, an empty list with 0 fails, and
        // a non-empty list with -1 fails because -1 is outside its indices.
        require(history.isEmpty() && currentIndex == -1 || currentIndex in history.indices) {
            "Invalid 'NavigationEventHistory' state: " +
                " 'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty)." +
                " Received: currentIndex = '$currentIndex'," +
                " bounds = '${history.indices}'."
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NavigationEventHistory
        if (currentIndex != other.currentIndex) return false
        if (history != other.history) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal histories always hash alike.
     */
    override fun hashCode(): Int = currentIndex * 31 + history.hashCode()

    override fun toString(): String =
        "NavigationEventHistory(currentIndex=$currentIndex, mergedHistory=$history)"
}
