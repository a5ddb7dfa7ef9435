package unnamed

/** [LogFilter] that logs only messages whose priority is at least [minPriority]. */
class PriorityLogFilter(
        private val minPriority: Int
) : LogFilter {
    override fun isLoggable(priority: Int, tag: String?): Boolean  {
        return priority >= minPriority
    }

    /**
     * The exact negation of isLoggable. Tag, message and throwable are ignored.
     */
    override fun shouldDrop(priority: Int, tag: String?, message: String, t:
    Throwable?): Boolean {
        return priority < minPriority
    }
}
