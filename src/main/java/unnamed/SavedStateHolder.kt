/*
 * Holds keyed state values and mirrors each write into any observer and flow holders registered
 * for that key. It can also export everything as a Bundle through savedStateProvider.
 */
package unnamed

import android.os.Bundle
import unnamed.StateRegistry.SavedStateProvider

class SavedStateHolder(
    initialState: Map<String, Any?> = emptyMap()
) {

    private val state = initialState.toMutableMap()

    private val savedStateProviders = mutableMapOf<String, SavedStateProvider>()
    private val valueObservers = mutableMapOf<String, CompareAndSetState<Any?>>()
    private val valueFlows = mutableMapOf<String, CompareAndSetState<Any?>>()

    val savedStateProvider = SavedStateProvider { toBundle(this@SavedStateHolder) }

    /**
     * Prefers the flow holder's value and falls back to the plain map when the key has no flow or
     * the flow's value is null.
     */
    fun <T> getValue4(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        return try {
            (valueFlows[key]?.value ?: state[key]) as T?
        } catch (cce: ClassCastException) {
            // A stored value of an unexpected type is dropped
            remove<T>(key)
            null
        }
    }

    fun <T> set(key: String, value: T) {
        state[key] = value
        // Present observer and flow holders get the same value, keeping them in step with state.
        valueObservers[key]?.value = value
        valueFlows[key]?.value = value
    }

    fun <T> remove(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        val oldValue = state.remove(key) as T?
        valueObservers.remove(key)
        // Removal also drops the key's observer and flow holders, not just the stored value.
        valueFlows.remove(key)
        return oldValue
    }

    companion object {

        /**
         * Saving first writes back into the holder, flow values before provider states, so a
         * provider's value wins over a flow's for a shared key. The bundle is then passed to
         * checkBundleForNonParcelableObjects.
         */
        fun toBundle(stateHolder: SavedStateHolder): Bundle {
            // Copy current flow values and provider states into the state before saving
            stateHolder.valueFlows.toMap().forEach { (key, flow) -> stateHolder.set(key, flow.value) }
            stateHolder.savedStateProviders.toMap().forEach { (key, provider) ->
                stateHolder.set(key, provider.saveState())
            }
            return bundleOf(
                *stateHolder.state.map { (key, value) -> key to value }.toTypedArray()
            ).apply {
                checkBundleForNonParcelableObjects(this)
            }
        }
    }
}
