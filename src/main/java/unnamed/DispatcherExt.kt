package unnamed

/**
 * Checks that the parallelism level is at least one.
 */
internal fun Int.requirePositiveParallelism() {
    // Zero and negative values are reported.
    if (this >= 1) {
        return
    }
    reportInvalidArgument("Expected positive parallelism level, but got ", this)
}

/**
 * A null name returns the same dispatcher unwrapped.
 */
fun TaskDispatcher.withName(name: String?): TaskDispatcher =
    if (name != null) NamedTaskDispatcher(this, name) else this
