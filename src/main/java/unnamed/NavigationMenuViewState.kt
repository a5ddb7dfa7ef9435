/*
 * Immutable tab bar state: its items and a selected position that defaults to -1.
 * transformItemsOfType returns a copy in which each item of the matching type is mapped, keeping
 * order and selection.
 */
package unnamed

import ru.lorrevio.client.v2.view.menu.BottomMenuItem

data class NavigationMenuViewState(
    val items: List<TabBarItem> = emptyList(),
    val selectedItemPosition: Int = -1,
) {
    inline fun transformItemsOfType(
        type: BottomMenuItem,
        transform: (TabBarItem) -> TabBarItem,
    ): NavigationMenuViewState = copy(items = items.map { item ->
        when {
            item.type == type -> transform(item)
            else -> item
        }
    })
}
