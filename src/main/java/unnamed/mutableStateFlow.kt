package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A [MutableStateFlow] starting at [initial], under the name some view models create it by. */
fun <T> mutableStateFlow(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
