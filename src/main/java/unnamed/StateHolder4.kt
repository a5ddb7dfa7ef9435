package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a versioned value in a state flow.
 */
class StateHolder4<T> {
    /**
     * State flow holding the current value.
     */
    private val state = MutableStateFlow<VersionedValue<T>>(UnspecifiedValue.Instance)

    /**
     * Returns the current state.
     *
     * @return The current value of the state in the StateHolder4 class.
     */
    fun getState(): VersionedValue<T> = state.value

    /**
     * Returns the state flow that holds the current state of the state holder object.
     *
     * @return The state flow that holds the current state.
     */
    fun getStateFlow(): StateFlow<VersionedValue<T>> = state

    /**
     * Replaces the current state with [newState]. A success state is only replaced by a newer
     * version, a failure state is kept.
     *
     * @param newState The new state to set.
     * @return The state that is current after the call.
     */
    fun setStateIfNewer(newState: VersionedValue<T>): VersionedValue<T> {
        var oldState: VersionedValue<T>
        var updatedState: VersionedValue<T>
        // Retries until compareAndSet succeeds, so a concurrent update is never overwritten by a
        // choice made from a stale state.
        do {
            oldState = state.value
            updatedState = when (oldState) {
                is VersionedSuccess -> {
                    // An equal version keeps the old state, so re-sending the same version changes
                    // nothing.
                    if (newState.version > oldState.version) newState else oldState
                }

                is VersionedLoading -> {
                    newState
                }

                UnspecifiedValue.Instance -> {
                    newState
                }

                is Failure<*> -> {
                    // Once a failure is stored, this method never replaces it.
                    oldState
                }

                else -> {
                    // Any other state type is not expected here.
                    Unreachable.fail()
                }
            }
        } while (!state.compareAndSet(oldState, updatedState))

        return updatedState
    }
}
