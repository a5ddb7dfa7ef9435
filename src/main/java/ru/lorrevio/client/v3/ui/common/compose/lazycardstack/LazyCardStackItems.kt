package ru.lorrevio.client.v3.ui.common.compose.lazycardstack

import androidx.compose.runtime.Composable
import unnamed.LazyCardStackScope

/**
 * Adds one card per element of [items], on the scope's `items(count, key, contentType, itemContent)`.
 * [key] and [contentType] get the card's index beside its element; a null key leaves the index as key.
 */
inline fun <T> LazyCardStackScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable (index: Int, item: T) -> Unit,
) = items(
    count = items.size,
    key = if (key != null) { index: Int -> key(index, items[index]) } else null,
    contentType = { index: Int -> contentType(index, items[index]) },
) { index: Int ->
    itemContent(index, items[index])
}
