/*
 * Creates a LazySaveableStateHolder that is saved and restored through the current saveable
 * registry and starts with no saved values. It installs the holder as LocalSaveableStateRegistry
 * for content and also passes it to content as its SaveableStateHolder. A change of registry makes
 * rememberSaveable build a new holder.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder

@Composable
fun SaveableStateHolderProvider(content: @Composable (SaveableStateHolder) -> Unit) {
    val registry = LocalSaveableStateRegistry.current
    val wrappedHolder = rememberSaveableStateHolder()
    val holder = rememberSaveable(registry, saver = LazySaveableStateHolder.saver(registry, wrappedHolder)) {
        LazySaveableStateHolder(registry, emptyMap(), wrappedHolder)
    }

    CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
        content(holder)
    }
}
