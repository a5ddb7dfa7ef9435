package unnamed

/**
 * Registers [state] with its registry and unregisters it from there.
 */
class LifecycleRegistrar(
        val state: StateHolder2) {
    /**
     * Registers [state] with its registry.
     */
    fun register() {
        // The registry is looked up from state on every call.
        state.registry().register(state)
    }

    /**
     * Unregisters [state] from its registry.
     */
    fun unregister() {
        state.registry().unregister(state)
    }
}
