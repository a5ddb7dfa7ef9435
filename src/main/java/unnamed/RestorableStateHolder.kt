package unnamed

import androidx.collection.mutableScatterSetOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

internal class RestorableStateHolder(
    private val registry: SaveableStateRegistry,
    private val holder: SaveableStateHolder
) : SaveableStateRegistry by registry, SaveableStateHolder {

    constructor(
        parentRegistry: SaveableStateRegistry?,
        restored: Map<String, List<Any?>>?,
        holder: SaveableStateHolder
    ) : this(
        SaveableStateRegistry(restored) { savedState -> canSave(parentRegistry, savedState) },
        holder
    )

    // Keys whose providers have left the composition; their state is dropped on save.
    private val slots = mutableScatterSetOf<Any>()

    companion object {

        fun restore(
            parentRegistry: SaveableStateRegistry?,
            holder: SaveableStateHolder,
            restored: Map<String, List<Any?>>?
        ): RestorableStateHolder = RestorableStateHolder(parentRegistry, restored, holder)

        fun save(scope: SaverScope, holder: RestorableStateHolder): Map<String, List<Any?>>? {
            val values = holder.performSave()
            return if (values.isEmpty()) null else values
        }

        fun restorableSaver(
            parentRegistry: SaveableStateRegistry?,
            holder: SaveableStateHolder
        ): Saver<RestorableStateHolder, Map<String, List<Any?>>> = Saver(
            save = { restorableStateHolder: RestorableStateHolder ->
                save(
                    this,
                    restorableStateHolder
                )
            },
            restore = { restoredValues: Map<String, List<Any?>> ->
                restore(
                    parentRegistry,
                    holder,
                    restoredValues
                )
            }
        )

        private fun registerProvider(
            restorableStateHolder: RestorableStateHolder,
            key: Any,
            scope: DisposableEffectScope
        ): DisposableEffectResult {
            restorableStateHolder.slots.remove(key)
            return StateProviderDisposable(
                restorableStateHolder,
                key
            )
        }

        private fun canSave(registry: SaveableStateRegistry?, value: Any): Boolean {
            return registry?.canBeSaved(value) ?: true
        }
    }

    override fun canBeSaved(value: Any): Boolean = registry.canBeSaved(value)

    override fun performSave(): Map<String, List<Any?>> {
        slots.forEach { slot ->
            holder.removeState(slot)
        }
        return registry.performSave()
    }

    override fun removeState(key: Any) {
        holder.removeState(key)
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        holder.SaveableStateProvider(key, content)
        DisposableEffect(key) { registerProvider(this@RestorableStateHolder, key, this) }
    }

    private class StateProviderDisposable(
        private val owner: RestorableStateHolder,
        private val key: Any
    ) : DisposableEffectResult {
        override fun dispose() {
            owner.slots.add(key)
        }
    }

}
