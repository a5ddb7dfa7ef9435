package unnamed

import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator

/**
 * Opens a stream of the stream list, or the stream settings, from the list's view
 * (StreamListPresenter), as the v2 stream list's mediators do through the navigator.
 */
class OpenStreamInteractor(private val navigator: Navigator) {

    fun openStream(view: NavigationStartPoint, streamId: Int) {
        navigator.openViewStream(view, streamId)
    }

    fun openStreamSettings(view: NavigationStartPoint) {
        navigator.openStreamSettings(view)
    }
}
