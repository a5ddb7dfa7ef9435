package unnamed

import androidx.compose.runtime.Composable

/**
 * What a LazyCardStack's content declares: its cards, each with a key (stable across rebuilds) and
 * a content type, as LazyColumn's scope does.
 */
interface LazyCardStackScope {

    fun item(
        key: (Int) -> Any,
        contentType: (Int) -> Any,
        content: @Composable () -> Unit
    )

    fun <T> itemsIndexed(
        items: List<T>,
        key: (index: Int, item: T) -> Any,
        contentType: (index: Int, item: T) -> Any,
        itemContent: @Composable (index: Int, item: T) -> Unit
    )
}
