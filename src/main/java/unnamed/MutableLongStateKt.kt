package unnamed

import androidx.compose.runtime.l

/**
 * Creates a MutableLongHolder for the given Long by calling l.a.
 */
public fun mutableLongStateOf(value: Long): MutableLongHolder {
    val state = l.a(value)
    return state
}
