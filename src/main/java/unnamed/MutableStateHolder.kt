package unnamed

/**
 * A screen's UI state as its composable reads it (`state.value`; the callers pass a flow's
 * `collectAsState()`): Compose's [androidx.compose.runtime.State].
 */
typealias MutableStateHolder<T> = androidx.compose.runtime.State<T>
