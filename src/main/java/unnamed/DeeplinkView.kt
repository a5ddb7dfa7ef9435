package unnamed

import ru.lorrevio.client.navigation.NavigationStartPoint

/**
 * A screen that may have been opened by a deep link (AccountActivity): deep links are followed
 * from it as a navigation start point, and [hasDeeplink] tells whether its own intent is one.
 */
interface DeeplinkView : NavigationStartPoint {

    fun hasDeeplink(): Boolean
}
