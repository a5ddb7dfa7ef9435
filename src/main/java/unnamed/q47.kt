package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The coroutine flow under the name that the account store and its neighbours use; it is Flow.
 */
typealias q47<T> = Flow<T>
