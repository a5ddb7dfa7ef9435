/*
 * Backs MutableStateHolder.value with Compose mutableStateOf, so reads and writes go through
 * observable snapshot state.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class MutableStateValue<T>(value: T) : MutableStateHolder<T> {
    private val state = mutableStateOf(value)
    override var value: T
        get() = state.value
        set(value) {
            state.value = value
        }
}
