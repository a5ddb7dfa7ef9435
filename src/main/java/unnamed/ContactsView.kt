package unnamed

import ru.lorrevio.client.navigation.NavigationStartPoint

/**
 * The contacts screen's host (ContactsActivity): deep links are followed from it as a navigation
 * start point, and [isDeepLink] tells whether its own intent is one.
 */
interface ContactsView : NavigationStartPoint {

    fun isDeepLink(): Boolean
}
