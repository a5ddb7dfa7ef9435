/*
 * Wraps a MutableStateFlow as a CompareAndSetState, so every flow member, value reads and writes,
 * and compareAndSet go straight to that one flow, and its collectors see each change.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A [CompareAndSetState] holding [initial], backed by a [MutableStateFlow]. */
fun <T> compareAndSetStateOf(initial: T): CompareAndSetState<T> = StateFlowCompareAndSetState(MutableStateFlow(initial))

private class StateFlowCompareAndSetState<T>(
    private val flow: MutableStateFlow<T>
) : CompareAndSetState<T>, MutableStateFlow<T> by flow {

    override var value: T
        get() = flow.value
        set(value) {
            flow.value = value
        }

    // Sets update and returns true only when the current value equals expect; otherwise it leaves
    // the value and returns false.
    override fun compareAndSet(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)
}
