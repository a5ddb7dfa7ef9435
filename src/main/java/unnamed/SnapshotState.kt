/*
 * Helpers that create snapshot state lists and mutable state, plus a composable that keeps one
 * remembered state updated with the latest value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.q
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

fun <T> createSnapshotStateList(): SnapshotStateList<T> = SnapshotStateList()

/**
 * The elements are added to a new list.
 */
fun <T> createSnapshotStateListOf(vararg elements: T): SnapshotStateList<T> =
    SnapshotStateList<T>().apply { addAll(elements.asList()) }

fun <T> mutableStateOf(value: T, policy: StateMutationPolicy<T> = SnapshotStates.defaultPolicy()): MutableValueState<T> =
    q.a(value, policy)

/**
 * remember creates the state once for this call site, and every recomposition writes newValue into
 * it, so code holding the state reads the latest value.
 */
@Composable
fun <T : Any?> rememberUpdatedState(newValue: T): MutableStateHolder<T> {
    val ref = remember { mutableStateOf(newValue) }
    return ref.apply { value =  newValue }
}
