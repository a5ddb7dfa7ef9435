package unnamed

/**
 * A flow that events are emitted into: kotlinx's [kotlinx.coroutines.flow.MutableSharedFlow].
 */
typealias MutableEventFlow<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
