package unnamed

import androidx.compose.runtime.Composable

/**
 * One interval of a LazyCardStack's content, as LazyListBuilder records it: the key and content
 * type of each card by its index inside the interval, and the card's content for that index.
 */
internal class LazyListItemDescriptor(
    override val key: (Int) -> Any,
    override val type: (Int) -> Any?,
    val itemContent: @Composable LazyCardItemScope.(index: Int) -> Unit
) : LazyItemProvider.IntervalContent
