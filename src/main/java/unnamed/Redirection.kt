package unnamed

import ru.lorrevio.client.navigation.Navigator

/**
 * A link followed in two steps, as its redirections implement it: [prepare] does the work that
 * needs no screen (false when the link is not to be followed), then [redirect] opens its screen.
 */
interface Redirection {

    suspend fun prepare(): Boolean

    fun redirect(navigator: Navigator, startPoint: StartPoint)
}
