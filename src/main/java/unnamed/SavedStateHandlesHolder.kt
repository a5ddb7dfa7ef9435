/*
 * Keeps state restored from savedStateRegistry and hands out each key's bundle once. When saving,
 * it merges entries nobody consumed with the current state of every entry in handles.
 */
package unnamed

import android.os.Bundle

class SavedStateHandlesHolder(
    val savedStateRegistry: she,
    viewModelStoreOwner: hgi,
) : she.b {
    val handlesHolder: Lazy<nhe> = lazy { androidx.lifecycle.v.e(viewModelStoreOwner) }
    var restoredState: Bundle? = null
    var isRestored = false

    val handles: nhe
        get() = handlesHolder.value

    /**
     * Returns null when the key is absent; otherwise it removes the key, so a second call also
     * returns null. When the last key is taken, restoredState is cleared.
     */
    fun consumeRestoredState(key: String): Bundle? {
        restoreStateIfNeeded()
        return restoredState?.run {
            if (!containsKey(key)) {
                return null
            }
            // A key holding no bundle still yields an empty state
            val state = getBundle(key) ?: Bundle()
            remove(key)
            if (isEmpty) {
                restoredState = null
            }
            state
        }
    }

    /**
     * Runs once per restore cycle. Entries still pending go in first, then oldState, so oldState
     * wins on duplicate keys. Reading handles forces its lazy creation.
     */
    fun restoreStateIfNeeded() {
        if (!isRestored) {
            val oldState: Bundle? = savedStateRegistry.a("androidx.lifecycle.internal.SavedStateHandlesProvider")
            val state = Bundle().apply {
                restoredState?.let { putAll(it) }
                oldState?.let { putAll(it) }
            }
            restoredState = state
            isRestored = true
            handles
        }
    }

    override fun saveState(): Bundle {
        val outState = Bundle()
        restoredState?.let { outState.putAll(it) }
        // Empty states are skipped, so consumeRestoredState returns null for those keys after
        // restore.
        handles.k0().forEach { (key, viewModel) ->
            val savedState = viewModel.b().saveState()
            if (!savedState.isEmpty) {
                outState.putBundle(key, savedState)
            }
        }
        // Resetting the flag makes the next consumeRestoredState read the registry again.
        isRestored = false
        return outState
    }
}
