/*
 * Lays out lazily built items through a SubcomposeLayout. LazyLayout keeps the latest content
 * lambda in state and opens a saveable state holder. LazyLayoutSubcompose creates the item factory
 * and layout state once and registers a prefetch request while a prefetch state is present. On
 * each measure pass it hands a new measure request to itemModifierProvider.valueAt.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

@Composable
public fun LazyLayout(
    content: () -> LazyLayoutItemProvider,
    modifier: Modifier = Modifier,
    prefetchState: LazyLayoutPrefetchState? = null,
    itemModifierProvider: TimedValueProvider
) {
    // Keeping content in updated state lets the factory, remembered once, always call the newest
    // lambda without being rebuilt.
    val currentContent = rememberUpdatedState(content)
    LazySaveableStateHolderProvider { saveableStateHolder ->
        LazyLayoutSubcompose(prefetchState, modifier, itemModifierProvider, currentContent, saveableStateHolder)
    }
}

@Composable
private fun LazyLayoutSubcompose(
    prefetchState: LazyLayoutPrefetchState?,
    modifier: Modifier,
    itemModifierProvider: TimedValueProvider,
    itemsProvider: State<() -> LazyLayoutItemProvider>,
    saveableStateHolder: LazySaveableStateHolder
) {
    val itemFactory = remember {
        LazyItemContentFactory(saveableStateHolder) { itemsProvider.value() }
    }
    val subcomposeLayoutState = remember { SubcomposeLayoutState(ItemSlotReusePolicy(itemFactory)) }
    if (prefetchState != null) {
        // When the prefetch state gives no handler, a remembered default scheduler is used
        // instead.
        val prefetchHandler = prefetchState.prefetchHandler()
            ?: rememberDefaultPrefetchScheduler()
        // When any key changes, LazyLayoutDisposable cancels and clears the old request before the
        // new one is set.
        DisposableEffect(
            prefetchState, itemFactory, subcomposeLayoutState, prefetchHandler
        ) {
            attachLazyLayoutEffect(prefetchState, itemFactory, subcomposeLayoutState, prefetchHandler, this)
        }
    }

    SubcomposeLayout(
        subcomposeLayoutState,
        modifier.withPrefetchState(prefetchState),
        remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(itemFactory, itemModifierProvider) {
            { constraints -> measureLazyLayout(itemFactory, itemModifierProvider, this, constraints) }
        }
    )
}

private fun measureLazyLayout(
    itemFactory: LazyItemContentFactory,
    itemModifierProvider: TimedValueProvider,
    scope: SubcomposeMeasureScope,
    constraints: Constraints
): MeasureResult {
    val measureRequest = LazyLayoutMeasureRequest(
        itemFactory,
        scope
    )

    return itemModifierProvider.valueAt(measureRequest, constraints)
}

private fun attachLazyLayoutEffect(
    prefetchState: LazyLayoutPrefetchState,
    itemFactory: LazyItemContentFactory,
    subcomposeLayoutState: SubcomposeLayoutState,
    prefetchHandler: PrefetchRequestHandler,
    effectScope: DisposableEffectScope
): DisposableEffectResult {
    // LazyLayoutDisposable later cancels and clears this stored request.
    prefetchState.setRequest(PrefetchRequest(itemFactory, subcomposeLayoutState, prefetchHandler))
    return LazyLayoutDisposable(prefetchState)
}
