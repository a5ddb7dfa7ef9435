package unnamed

import kotlinx.coroutines.selects.OnTimeout

/**
 * Adds a timeout clause that runs [block] after [timeMillis].
 */
fun <R > SelectionBuilder<R>.onTimeoutSelect(timeMillis: Long, block: suspend () -> R) {
    // The timeout is registered on this builder; block runs only if no other clause is selected
    // before timeMillis passes.
    this.addClause(OnTimeout(timeMillis).selectClause, block)
}
