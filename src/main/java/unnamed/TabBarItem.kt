/*
 * Bottom tab description: an icon value, the menu item type and a badge count that defaults to
 * zero.
 */
package unnamed

import ru.lorrevio.client.v2.view.menu.BottomMenuItem

data class TabBarItem(
    val icon: Int,
    val type: BottomMenuItem,
    val notificationsCount: Int = 0
)
