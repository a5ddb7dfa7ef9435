package unnamed

import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.menu.BottomMenuItem

/**
 * The bottom menu's tabs, in the order of BottomMenuItem, each with its icon and no badge.
 */
class NavigationMenuInteractor @Inject constructor() {

    fun items(): List<TabBarItem> = BottomMenuItem.entries.map { TabBarItem(icon = iconOf(it), type = it) }

    private fun iconOf(item: BottomMenuItem): Int = when (item) {
        BottomMenuItem.ENCOUNTERS -> R.drawable.ic_bottom_nav_encounters
        BottomMenuItem.SEARCH -> R.drawable.ic_bottom_nav_search
        BottomMenuItem.CONTACTS -> R.drawable.ic_bottom_nav_messages
        BottomMenuItem.ACCOUNT_EVENTS -> R.drawable.ic_bottom_nav_events
        BottomMenuItem.ACCOUNT -> R.drawable.ic_appmenu_userpic
    }
}
