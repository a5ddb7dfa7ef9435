package ru.lorrevio.client.v3.ui.common.compose.lazycardstack

import androidx.compose.runtime.Composable
import unnamed.LazyCardStackScope

/**
 * Adds one card per element of [items], on the scope's itemsIndexed. [key] and [contentType] get the
 * card's index beside its element; a null key leaves the index as key, a null type is one shared type.
 */
inline fun <T> LazyCardStackScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable (index: Int, item: T) -> Unit,
): Unit = itemsIndexed(
    items = items,
    key = { index: Int, item: T -> key?.invoke(index, item) ?: index },
    contentType = { index: Int, item: T -> contentType(index, item) ?: Unit },
) { index: Int, item: T ->
    itemContent(index, item)
}
