package unnamed

import ru.lorrevio.client.navigation.NavigationStartPoint

/**
 * An activity that hosts screens and hands itself on as their navigation start point (the events
 * and feed activities pass themselves to AppsflyerDeeplinkInteractor.subscribe).
 */
interface NavigationHost : NavigationStartPoint
