/*
 * Builds the item provider for a lazy card stack from the content lambda and the stack state. The
 * remembered lambda reads two derived states: one rebuilds the LazyListBuilder from the latest
 * content, and the other wraps it with a key-to-index map over a window around state.currentIndex.
 * Both use referential equality, so each rebuild yields a new object that consumers see as
 * changed.
 */
package ru.lorrevio.client.v3.ui.common.compose.lazycardstack

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlin.math.max
import unnamed.KeyIndexMap
import unnamed.LazyCardItemScope
import unnamed.LazyCardStackItemProvider
import unnamed.LazyCardStackScope
import unnamed.LazyListBuilder

@Composable
internal fun rememberLazyCardStackItemProviderLambda(
    state: LazyCardStackState,
    content: LazyCardStackScope.() -> Unit
): () -> LazyLayoutItemProvider {
    val scope = LazyCardItemScope()
    val latestContent = rememberUpdatedState(content)
    // The block is keyed on state only, so the LazyCardItemScope captured here is the one created
    // in the composition that first ran it.
    return remember(state) {
        val itemsHolder = derivedStateOf(referentialEqualityPolicy()) {
            createItemsHolder(latestContent.value)
        }
        val itemsProvider = derivedStateOf(referentialEqualityPolicy()) {
            createItemProvider(itemsHolder, state, scope)
        }
        itemsProvider::value
    }
}

internal fun createItemsHolder(
    content: LazyCardStackScope.() -> Unit
): LazyListBuilder {
    return LazyListBuilder(content)
}

internal fun createItemProvider(
    itemsHolder: State<LazyListBuilder>,
    state: LazyCardStackState,
    scope: LazyCardItemScope
): LazyCardStackItemProvider {
    val lazyListBuilder = itemsHolder.value

    // Keys are mapped from at most 10 indices before the current index to 10 indices after it
    val firstItemIndex = max(0, state.currentIndex - 10)
    // Example: currentIndex 3 gives 0 until 13, and currentIndex 25 gives 15 until 35.
    val interval = firstItemIndex until state.currentIndex + 10
    val keyIndexMap = KeyIndexMap(interval, lazyListBuilder)
    return LazyCardStackItemProvider(
        intervalContent = lazyListBuilder,
        keyIndexMap = keyIndexMap,
        lazyCardItemScope = scope
    )
}
