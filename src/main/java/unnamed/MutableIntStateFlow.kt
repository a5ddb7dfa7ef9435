package unnamed

/**
 * A state flow that its holder sets (the settings presenters' state, the call participants):
 * kotlinx's [kotlinx.coroutines.flow.MutableStateFlow].
 */
typealias MutableIntStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
